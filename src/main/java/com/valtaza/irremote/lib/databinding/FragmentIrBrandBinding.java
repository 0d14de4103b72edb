package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;

/**
 * The brand list: a is the search field, b the letter index, c the list.
 */
public abstract class FragmentIrBrandBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText a;

    @NonNull
    public final IndexBar b;

    @NonNull
    public final RecyclerView c;

    public FragmentIrBrandBinding(DataBindingComponent _bindingComponent, View _root, StkEditText a, IndexBar b, RecyclerView c) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
