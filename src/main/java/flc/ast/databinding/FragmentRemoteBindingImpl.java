/*
 * Concrete binding for the three image views of FragmentRemoteBinding. It keeps no variables;
 * invalidateAll sets a dirty flag to 1 and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class FragmentRemoteBindingImpl extends FragmentRemoteBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Five entries are registered, indices 1 through 5; those at 2 and 5 reuse keys that
        // FragmentFindBindingImpl maps to 2 and 4.
        sViewsWithIds.put(2131362419, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131362427, 3);
        sViewsWithIds.put(2131362426, 4);
        sViewsWithIds.put(2131362009, 5);
    }

    public FragmentRemoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage);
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
            // Any nonzero value counts as pending; this class only ever writes 0 and 1.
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
        // Returns false since no local fields exist to change.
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
