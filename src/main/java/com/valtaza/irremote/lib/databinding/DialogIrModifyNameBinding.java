package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * The rename dialog: a is the name field, b cancels, c saves.
 */
public abstract class DialogIrModifyNameBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText a;

    @NonNull
    public final StkTextView b;

    @NonNull
    public final StkTextView c;

    public DialogIrModifyNameBinding(DataBindingComponent _bindingComponent, View _root, StkEditText a, StkTextView b, StkTextView c) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
