// Stand-in for the collections library's list multimap: each key's values in order, keys in the order first added.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMultimap {
    public final Map<String, List<String>> map = new LinkedHashMap<String, List<String>>() {
        @Override
        public Set<String> keySet() {
            return new KeySet(super.keySet());
        }
    };

    public List<String> get(String key) {
        List<String> values = map.get(key);
        // This list is read-only when the key is absent; the library returns a live, writable
        // view.
        return values != null ? values : Collections.<String>emptyList();
    }

    public void put(String key, String value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
