// Stand-in for the collections library's immutable key set: a multimap's keys in the order first added.
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class KeySet extends AbstractSet<String> {
    private final Set<String> keys;

    KeySet(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<String> iterator() {
        return readOnlyIterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    public Iterator<String> readOnlyIterator() {
        return Collections.unmodifiableSet(keys).iterator();
    }
}
