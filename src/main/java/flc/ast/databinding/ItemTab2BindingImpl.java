/*
 * Binding for a tab item with no bound variables; it keeps a static table of three view ids and
 * one dirty flag, which invalidateAll raises before asking for a rebind, hasPendingBindings
 * reports, and executeBindings lowers, all synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemTab2BindingImpl extends ItemTab2Binding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray tab2ViewIds;
    /**
     * Either 0 or 1; only touched under the instance lock in this class.
     */
    public long dirtyFlags;

    static {
        // Three views get indexes 1, 2 and 3.
        tab2ViewIds = new SparseIntArray();
        tab2ViewIds.put(R.id.rlHeader, 1);
        tab2ViewIds.put(R.id.tvName2, 2);
        tab2ViewIds.put(R.id.tvTime2, 3);
    }

    public ItemTab2BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // With the flag at 1, a pending check now returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Sets the flag back to 0; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never mark the binding dirty.
        return false;
    }
}
