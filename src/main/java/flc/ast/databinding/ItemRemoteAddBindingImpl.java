/*
 * Concrete binding keeping no variables and writing no views; a dirty flag set by invalidateAll
 * and cleared by executeBindings is its only state, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemRemoteAddBindingImpl extends ItemRemoteAddBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Four keys get indices 1 through 4 once at class load.
        sViewsWithIds.put(2131362179, 1);
        sViewsWithIds.put(2131362423, 2);
        sViewsWithIds.put(2131363710, 3);
        sViewsWithIds.put(2131362422, 4);
    }

    public ItemRemoteAddBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count is whatever the caller supplies.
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
                // Any nonzero flag means a rebind is still owed; this class writes only 1 and 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without updating views, e.g. 1 to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
