/*
 * Holds the rename dialog's three views as final fields, handed in by the data binding mapper, so
 * callers reach the name field and both text buttons without looking them up by id.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * The rename dialog: the name field, cancel and save.
 */
public abstract class DialogIrModifyNameBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText irNameEdit;

    @NonNull
    public final StkTextView irNameCancel;

    @NonNull
    public final StkTextView irNameSave;

    public DialogIrModifyNameBinding(DataBindingComponent _bindingComponent, View _root, StkEditText irNameEdit, StkTextView irNameCancel, StkTextView irNameSave) {
        // A local field count of 0 means this binding watches no observable objects.
        super((Object) _bindingComponent, _root, 0);
        this.irNameEdit = irNameEdit;
        this.irNameCancel = irNameCancel;
        this.irNameSave = irNameSave;
    }
}
