/*
 * Gives the brand screen's controller direct access to its search field, letter index bar and
 * list, as passed in by the data binding mapper. A local field count of 0 means nothing observable
 * is watched.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;

/**
 * The brand list: the search field, the letter index and the list.
 */
public abstract class FragmentIrBrandBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText irBrandSearch;

    @NonNull
    public final IndexBar irBrandIndex;

    @NonNull
    public final RecyclerView irBrandList;

    /**
     * The fields are final and set once here, so the views cannot be swapped after construction.
     */
    public FragmentIrBrandBinding(DataBindingComponent _bindingComponent, View _root, StkEditText irBrandSearch, IndexBar irBrandIndex, RecyclerView irBrandList) {
        super((Object) _bindingComponent, _root, 0);
        this.irBrandSearch = irBrandSearch;
        this.irBrandIndex = irBrandIndex;
        this.irBrandList = irBrandList;
    }
}
