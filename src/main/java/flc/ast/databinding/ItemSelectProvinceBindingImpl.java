/*
 * Binding for a province item with no bound variables; a static table records its single view id,
 * and a dirty flag set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, all under the instance lock, tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectProvinceBindingImpl extends ItemSelectProvinceBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray selectProvinceViewIds;
    /**
     * 0 means clean; invalidateAll stores 1.
     */
    public long dirtyFlags;

    static {
        // One entry only, at index 1.
        selectProvinceViewIds = new SparseIntArray();
        selectProvinceViewIds.put(R.id.tvProvince, 1);
    }

    public ItemSelectProvinceBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, yet nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is 1 before this call, so hasPendingBindings returns true until the rebind
        // runs.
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
            // The pass has nothing to bind and just resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to observed fields are never acted on.
        return false;
    }
}
