/*
 * Binding for a brand-selection item with no bound variables: it keeps a static id-to-index table
 * and a dirty flag, where invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, all guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectBrandBindingImpl extends ItemSelectBrandBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray selectBrandViewIds;
    /**
     * 0 when clean; invalidateAll puts 1 here and executeBindings puts 0 back.
     */
    public long dirtyFlags;

    static {
        // Three views, numbered 1 to 3 in insertion order.
        selectBrandViewIds = new SparseIntArray();
        selectBrandViewIds.put(R.id.tvIdShot, 1);
        selectBrandViewIds.put(R.id.tvNameShot, 2);
        selectBrandViewIds.put(R.id.ivSelect, 3);
    }

    public ItemSelectBrandBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims success for any id although nothing is kept.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already 1.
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
            // Sequence invalidateAll then executeBindings leaves the flag 0, so hasPendingBindings
            // returns false again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored; false means no rebind is requested.
        return false;
    }
}
