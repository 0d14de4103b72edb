package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The province, city or operator list a.
 */
public abstract class FragmentIrPcoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public FragmentIrPcoBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView a) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
    }
}
