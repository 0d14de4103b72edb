package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The key-grid remote: a renames, b is power, c the key grid, d the name.
 */
public abstract class FragmentIrCommonRemoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final TextView d;

    public FragmentIrCommonRemoteBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, ImageView b, RecyclerView c, TextView d) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
