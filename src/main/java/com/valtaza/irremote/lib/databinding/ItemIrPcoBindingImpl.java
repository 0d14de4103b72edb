/*
 * Tracks and clears a single dirty bit for this item layout without binding any values, since no
 * variables are declared: invalidateAll sets the bit and requests a rebind, executeBindings resets
 * it, and hasPendingBindings reports it.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIrPcoBindingImpl extends ItemIrPcoBinding {

    /**
     * Static map from the tv_dev_name view id to 1, filled once when the class is loaded.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.tv_dev_name, 1);
    }

    /**
     * Bit set of pending rebinds; only 0x1 is ever set, and every read and write in this class
     * happens inside synchronized(this).
     */
    public long dirtyFlags;

    public ItemIrPcoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // Accepts any variable id and ignores the value, since there is nothing to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
