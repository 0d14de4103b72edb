/*
 * Wraps the category screen's layout and exposes its single recycler view as a final field. The
 * local field count of 0 passed to ViewDataBinding means no observable data is tracked.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The category grid.
 */
public abstract class FragmentIrCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView irCategoryList;

    public FragmentIrCategoryBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView irCategoryList) {
        super((Object) _bindingComponent, _root, 0);
        this.irCategoryList = irCategoryList;
    }
}
