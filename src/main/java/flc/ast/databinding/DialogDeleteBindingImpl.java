/*
 * Concrete binding for DialogDeleteBinding that forwards its two ImageViews and tracks one dirty
 * bit. invalidateAll sets the bit and schedules a rebind. hasPendingBindings reports it.
 * executeBindings clears it without changing either view, since the layout binds no values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two int keys are paired with indices 1 and 2, one per forwarded view by count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362359, 1);
        sViewsWithIds.put(2131362360, 2);
    }

    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftIconView,
            ImageView rightIconView) {
        super(bindingComponent, root, leftIconView, rightIconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, so this marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        // Called once the lock is released, so the base class schedules work without this monitor
        // held.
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
        // Accepts any id and value without storing them, and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
