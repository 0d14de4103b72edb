/*
 * Concrete binding for the round image and text view of ItemResultVideoBinding; with no variables,
 * invalidateAll sets a dirty flag and requests a rebind, and executeBindings clears the flag
 * without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemResultVideoBindingImpl extends ItemResultVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Two keys, indices 1 and 2.
        sViewsWithIds.put(2131362432, 1);
        sViewsWithIds.put(2131363716, 2);
    }

    public ItemResultVideoBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            TextView nameText) {
        // Image before text, the superclass's order.
        super(bindingComponent, root, roundImage, nameText);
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
            // Same lock as the writers, so a flag set on another thread is seen here.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // For example 1 becomes 0, and hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
