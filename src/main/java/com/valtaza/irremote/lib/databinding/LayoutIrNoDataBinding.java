/*
 * Abstract binding for the no-data layout that exposes its root LinearLayout; it passes zero local
 * fields to the base class, so no observable fields are tracked.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutIrNoDataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LayoutIrNoDataBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout linearLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = linearLayout;
    }
}
