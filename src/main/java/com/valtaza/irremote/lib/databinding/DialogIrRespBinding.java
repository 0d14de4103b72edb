/*
 * Gives callers the dialog's no and yes buttons directly, as the data binding mapper hands them
 * in. No fields are observed, since the local field count is 0.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The did-it-respond dialog: the no and yes buttons.
 */
public abstract class DialogIrRespBinding extends ViewDataBinding {

    @NonNull
    public final Button irRespNo;

    @NonNull
    public final Button irRespYes;

    public DialogIrRespBinding(DataBindingComponent _bindingComponent, View _root, Button irRespNo, Button irRespYes) {
        super((Object) _bindingComponent, _root, 0);
        this.irRespNo = irRespNo;
        this.irRespYes = irRespYes;
    }
}
