/*
 * Binding for one brand list item, with no fields of its own. Its three views are mapped by id
 * only, and its state is a dirty flag raised by invalidateAll and cleared by executeBindings.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIrBrandBindingImpl extends ItemIrBrandBinding {

    /**
     * Maps each bound view's id to its index in the mapper's bindings array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // irBrandLetter, irBrandName and irBrandNameEn take indexes 1 to 3; no field holds them,
        // so they are found by id.
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irBrandLetter, 1);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irBrandName, 2);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irBrandNameEn, 3);
    }

    public long dirtyFlags;

    public ItemIrBrandBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is passed straight through here, rather than fixed at 0 as in the screen
        // bindings.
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
