/*
 * Concrete binding with no variables; invalidateAll sets its dirty flag and requests a rebind, and
 * executeBindings only clears it, leaving every view as it is.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemMovieFindBindingImpl extends ItemMovieFindBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Two keys at indices 1 and 2.
        sViewsWithIds.put(2131362404, 1);
        sViewsWithIds.put(2131363700, 2);
    }

    public ItemMovieFindBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before this call so the scheduled pass finds something pending.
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
            // True for any variableId; the value is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this the flag is 0 and hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
