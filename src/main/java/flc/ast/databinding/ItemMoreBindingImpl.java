/*
 * Concrete ItemMoreBinding with no variables or view updates; its binding state is a dirty flag
 * that invalidateAll sets to 1 before requesting a rebind and executeBindings returns to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemMoreBindingImpl extends ItemMoreBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Three keys get indices 1, 2 and 3.
        sViewsWithIds.put(2131362403, 1);
        sViewsWithIds.put(2131363699, 2);
        sViewsWithIds.put(2131363698, 3);
    }

    public ItemMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released before this call, so it is not held while the rebind is scheduled.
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
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever said to need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
