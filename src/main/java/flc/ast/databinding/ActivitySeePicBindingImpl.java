/*
 * Concrete binding for a layout with two ImageViews and no binding variables. It passes those
 * views up to ActivitySeePicBinding and keeps its binding state in one dirty bit. invalidateAll
 * sets the bit and schedules a rebind, and hasPendingBindings reports it. executeBindings clears
 * the bit without writing to any view, so a rebind cycle leaves the UI as it was.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivitySeePicBindingImpl extends ActivitySeePicBinding {

    /**
     * Static table pairing two int keys with the indices 1 and 2. It is filled once in the static
     * initializer, before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362451, 1);
        sViewsWithIds.put(2131362452, 2);
    }

    public ActivitySeePicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
            ImageView secondImageView) {
        super(bindingComponent, root, firstImageView, secondImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class sets, so any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so scheduling the rebind does not hold this
        // object's monitor.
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
        // Accepts any id and value, stores nothing and reports true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
