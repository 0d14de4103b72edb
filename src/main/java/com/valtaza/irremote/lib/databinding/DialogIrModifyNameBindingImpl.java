/*
 * Concrete binding for the rename dialog. It binds no variables, so its only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it while
 * it is set.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogIrModifyNameBindingImpl extends DialogIrModifyNameBinding {

    /**
     * Maps each bound view's id to its index in the mapper's bindings array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        // Indexes 1 to 3 follow the field order: name, cancel, save.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irNameEdit, 1);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irNameCancel, 2);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irNameSave, 3);
    }

    public long dirtyFlags;

    public DialogIrModifyNameBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText irNameEdit, StkTextView irNameCancel, StkTextView irNameSave) {
        super(bindingComponent, root, irNameEdit, irNameCancel, irNameSave);
    }

    @Override
    public final void executeBindings() {
        // This lock pairs with the ones in hasPendingBindings and invalidateAll, so a flag set on
        // one thread is seen cleared on another; nothing else is bound.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // Reports every variable id as accepted; the value is never stored or read anywhere in
        // this class.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
