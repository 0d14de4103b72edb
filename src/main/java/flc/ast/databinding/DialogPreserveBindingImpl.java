/*
 * Concrete binding for DialogPreserveBinding that forwards two ImageViews and keeps one dirty bit.
 * invalidateAll sets the bit and schedules a rebind. hasPendingBindings reads it under the lock.
 * executeBindings clears it without touching either image, since no values are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class DialogPreserveBindingImpl extends DialogPreserveBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs two int keys with indices 1 and 2. The keys differ from those in the delete
        // dialog's table, though both classes have the same fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362413, 1);
        sViewsWithIds.put(2131362414, 2);
    }

    public DialogPreserveBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftIconView,
            ImageView rightIconView) {
        super(bindingComponent, root, leftIconView, rightIconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is dropped, so the monitor is not held while calling into the base
        // class.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, keeps nothing, and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; the image views are not written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
