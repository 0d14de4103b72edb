/*
 * Concrete binding for ActivitySelectVideoBinding that forwards four views and keeps one dirty
 * bit. invalidateAll sets the bit and requests a rebind. hasPendingBindings reports it.
 * executeBindings clears it without changing any view. Its constructor mirrors the parent's
 * unusual argument order, with the root first and the component in fourth position.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four int keys are paired with indices 1 to 4, one per forwarded view by count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362460, 1);
        sViewsWithIds.put(2131362461, 2);
        sViewsWithIds.put(2131363443, 3);
        sViewsWithIds.put(2131363432, 4);
    }

    public ActivitySelectVideoBindingImpl(View root, ImageView leftIconView, ImageView rightIconView,
            DataBindingComponent bindingComponent, RecyclerView leftRecyclerView, RecyclerView rightRecyclerView) {
        // Arguments are passed in exactly the parent's order. Swapping the component and a
        // RecyclerView would not compile, because the types differ.
        super(root, leftIconView, rightIconView, bindingComponent, leftRecyclerView, rightRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit, so marking everything dirty is just this assignment.
            mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released, so the base class schedules the rebind without this
        // monitor held.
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
        // Any id is accepted, nothing is kept, and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines to trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state; the icon and list views are not modified.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
