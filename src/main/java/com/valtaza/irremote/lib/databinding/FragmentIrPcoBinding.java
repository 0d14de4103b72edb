/*
 * Exposes the screen's one recycler view as a final field set in the constructor. A local field
 * count of 0 tells ViewDataBinding that no observable objects are tracked.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The province, city or operator list.
 */
public abstract class FragmentIrPcoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView irPcoList;

    public FragmentIrPcoBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView irPcoList) {
        super((Object) _bindingComponent, _root, 0);
        this.irPcoList = irPcoList;
    }
}
