/*
 * Concrete binding that keeps no variables and writes to no views; its single dirty flag is raised
 * by invalidateAll, which then requests a rebind, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemLocalPlayBindingImpl extends ItemLocalPlayBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Four keys, indices 1 to 4, are added when the class loads.
        sViewsWithIds.put(2131362395, 1);
        sViewsWithIds.put(2131363695, 2);
        sViewsWithIds.put(2131363694, 3);
        sViewsWithIds.put(2131363696, 4);
    }

    public ItemLocalPlayBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raising the flag first means the rebind requested next sees pending work.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so an observed change never triggers a rebind.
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
