/*
 * Concrete binding for ActivitySelectOperatorBinding that adds dirty-flag bookkeeping to the three
 * forwarded views. invalidateAll marks the binding dirty and requests a rebind. hasPendingBindings
 * reports whether the flag is nonzero. executeBindings clears the flag, leaving the views
 * untouched because nothing is bound to them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectOperatorBindingImpl extends ActivitySelectOperatorBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three entries pair int keys with indices 1 to 3. The middle key is shared with the city
        // and province tables.
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363440, 3);
    }

    public ActivitySelectOperatorBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView iconView, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, iconView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock is released, so a rebind sees the binding as
        // dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                // Reads the flag under the same lock that invalidateAll and executeBindings use to
                // write it.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, and the call still reports success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, since no view has bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
