/*
 * Holds the remote list screen's two views, an image view and a recycler view, as final fields
 * that the data binding mapper fills through the constructor. The local field count of 0 means the
 * binding observes nothing.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved remotes: the grid rvRemote and the add button addRemote.
 */
public abstract class FragmentIrRemoteMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addRemote;

    @NonNull
    public final RecyclerView rvRemote;

    public FragmentIrRemoteMainBinding(DataBindingComponent _bindingComponent, View _root, ImageView addRemote, RecyclerView rvRemote) {
        super((Object) _bindingComponent, _root, 0);
        this.addRemote = addRemote;
        this.rvRemote = rvRemote;
    }
}
