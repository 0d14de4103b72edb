/*
 * Concrete binding for DialogFormatBinding that adds dirty-flag bookkeeping to its list and two
 * text views. invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports
 * whether the flag is nonzero. executeBindings clears the flag without writing to any view,
 * because nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogFormatBindingImpl extends DialogFormatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three int keys are paired with indices 1 to 3, the same count as the forwarded views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363678, 1);
        sViewsWithIds.put(2131363679, 2);
        sViewsWithIds.put(2131363424, 3);
    }

    public DialogFormatBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            TextView titleView, TextView contentView) {
        super(bindingComponent, root, recyclerView, titleView, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings never reads a half-updated value
            // alongside executeBindings.
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block.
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
        // Reports true for any id, even though no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared; the list and text views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
