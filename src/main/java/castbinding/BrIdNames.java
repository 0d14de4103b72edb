package castbinding;

import android.util.SparseArray;

/**
 * Binding variable names of the cast module; no layout declares a variable, so only "_all".
 */
public class BrIdNames {

    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        // Id 0 is _all, the only binding id this module names.
        keys.put(0, "_all");
    }
}
