/*
 * Holds the key-grid remote's four views as final fields supplied by the data binding mapper: two
 * image views, a recycler view for the keys and a text view for the name. With a local field count
 * of 0, nothing in the binding updates them.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The key-grid remote: the rename button, the power key, the key grid and the name.
 */
public abstract class FragmentIrCommonRemoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView irComModifyName;

    @NonNull
    public final ImageView irComPower;

    @NonNull
    public final RecyclerView irComKeys;

    @NonNull
    public final TextView irComName;

    /**
     * The parameter order must match the field order; the two image views share a type, so
     * swapping them compiles without any warning.
     */
    public FragmentIrCommonRemoteBinding(DataBindingComponent _bindingComponent, View _root, ImageView irComModifyName, ImageView irComPower, RecyclerView irComKeys, TextView irComName) {
        super((Object) _bindingComponent, _root, 0);
        this.irComModifyName = irComModifyName;
        this.irComPower = irComPower;
        this.irComKeys = irComKeys;
        this.irComName = irComName;
    }
}
