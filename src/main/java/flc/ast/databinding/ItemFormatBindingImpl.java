/*
 * Concrete ItemFormatBinding that keeps no variables and updates no views; invalidateAll marks a
 * dirty flag and requests a rebind, and executeBindings clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemFormatBindingImpl extends ItemFormatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Two keys are registered, at indices 1 and 2.
        sViewsWithIds.put(2131363680, 1);
        sViewsWithIds.put(2131362369, 2);
    }

    public ItemFormatBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller's local field count is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // For example a flag of 1 becomes 0 here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
