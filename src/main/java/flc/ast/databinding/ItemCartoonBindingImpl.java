/*
 * Concrete binding with no variables or view fields; its only state is a dirty flag, set to 1 by
 * invalidateAll together with a rebind request and reset to 0 by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCartoonBindingImpl extends ItemCartoonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Three keys are registered, indices 1 to 3, once at class load.
        sViewsWithIds.put(2131363664, 1);
        sViewsWithIds.put(2131362352, 2);
        sViewsWithIds.put(2131363419, 3);
    }

    public ItemCartoonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the dialog and fragment bindings, the local field count comes from the caller
        // instead of being fixed at 0.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change is reported as needing a rebind.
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
