/*
 * Concrete no-data binding that keeps only one dirty bit: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reads it
 * under the same lock.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LayoutIrNoDataBindingImpl extends LayoutIrNoDataBinding  {

    public LayoutIrNoDataBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll either runs first and is
            // consumed here, or runs after and stays pending.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags;
}
