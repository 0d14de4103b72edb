package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An item the list's provider fills by view id; the binding holds no field.
 */
public abstract class ItemIrBrandBinding extends ViewDataBinding {

    /**
     * localFieldCount passes through unchanged; the caller sets how many fields are observed.
     */
    public ItemIrBrandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
