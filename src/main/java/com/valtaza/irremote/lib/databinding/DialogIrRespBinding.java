package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The did-it-respond dialog: a is no, b is yes.
 */
public abstract class DialogIrRespBinding extends ViewDataBinding {

    @NonNull
    public final Button a;

    @NonNull
    public final Button b;

    public DialogIrRespBinding(DataBindingComponent _bindingComponent, View _root, Button a, Button b) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
    }
}
