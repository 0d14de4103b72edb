/*
 * Concrete binding that holds no variables and updates no views; invalidateAll raises a dirty flag
 * and requests a rebind, hasPendingBindings reads the flag, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemScreenAudioBindingImpl extends ItemScreenAudioBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Three keys get indices 1, 2 and 3 at class load.
        sViewsWithIds.put(2131363719, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131362436, 3);
    }

    public ItemScreenAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind lets the scheduled pass see pending work.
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
        // Returns true for every variableId but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind.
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
