/*
 * Concrete binding for ActivitySelectBrandBinding that adds only dirty-flag bookkeeping on top of
 * the three forwarded views. invalidateAll marks the binding dirty and asks the framework to
 * rebind. hasPendingBindings answers from the same flag. executeBindings just clears the flag,
 * because this layout has no variables or expressions to apply.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

public class ActivitySelectBrandBindingImpl extends ActivitySelectBrandBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three int keys are paired with indices 1 to 3, the same count as the views the
        // constructor forwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362453, 1);
        sViewsWithIds.put(2131363438, 2);
        sViewsWithIds.put(2131362331, 3);
    }

    public ActivitySelectBrandBindingImpl(DataBindingComponent bindingComponent, View root, IndexBar indexBar,
            ImageView iconView, RecyclerView recyclerView) {
        super(bindingComponent, root, indexBar, iconView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with the locked reads in
            // hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the scheduling call runs without
        // this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A zero flag means nothing is pending. Any other value, in practice 0x1, means a
            // rebind is still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id even though no value is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all that binding does here; the forwarded views are never written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
