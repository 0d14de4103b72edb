// Stand-in for the collections library's Iterables helper: the last element of a list.
package collect;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object last(List<?> list) {
        // An empty list throws IndexOutOfBoundsException here, not the library's
        // NoSuchElementException.
        return list.get(list.size() - 1);
    }
}
