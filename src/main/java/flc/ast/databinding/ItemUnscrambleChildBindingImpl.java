/*
 * Binding for an unscramble child item with no bound variables; it keeps a static table of three
 * view ids by index and one dirty flag, raised by invalidateAll before a rebind request, reported
 * by hasPendingBindings and lowered by executeBindings, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemUnscrambleChildBindingImpl extends ItemUnscrambleChildBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray unscrambleChildViewIds;
    /**
     * 0 means clean; only invalidateAll in this class stores 1.
     */
    public long dirtyFlags;

    static {
        // Three views, indexes 1, 2 and 3 in insertion order.
        unscrambleChildViewIds = new SparseIntArray();
        unscrambleChildViewIds.put(R.id.viewTop2, 1);
        unscrambleChildViewIds.put(R.id.tvTimer, 2);
        unscrambleChildViewIds.put(R.id.tvR10, 3);
    }

    public ItemUnscrambleChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always true for any id, with the value discarded.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, with the flag already at 1.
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
            // Calling invalidateAll then this method leaves the flag at 0, so hasPendingBindings
            // returns false again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }
}
