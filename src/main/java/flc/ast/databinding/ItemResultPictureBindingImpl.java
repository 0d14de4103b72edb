/*
 * Concrete binding over the round image and text view of ItemResultPictureBinding. It has no
 * variables, so its work is a dirty flag: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemResultPictureBindingImpl extends ItemResultPictureBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Three keys get indices 1 to 3.
        sViewsWithIds.put(2131362431, 1);
        sViewsWithIds.put(2131362430, 2);
        sViewsWithIds.put(2131363715, 3);
    }

    public ItemResultPictureBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            TextView nameText) {
        // Views are forwarded image first, then text, matching the superclass.
        super(bindingComponent, root, roundImage, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is already 1 when the rebind is requested, so the pass has work to find.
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
        // No local fields exist, so there is never a change to act on.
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
