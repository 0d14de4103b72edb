/*
 * Concrete binding for the air conditioner remote layout. It binds no variables and watches no
 * fields, so its only behaviour is to track one dirty flag: invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentIrAcRemoteBindingImpl extends FragmentIrAcRemoteBinding {

    /**
     * Maps each bound view's id to its index in the mapper's bindings array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        // Seventeen ids are mapped, but the binding has only sixteen view fields: irAcTempUnit
        // gets index 8 and no field holds it. The indexes do not follow the constructor's
        // parameter order; for example, irAcPower is index 12 but the fifth constructor argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcName, 1);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcModifyName, 2);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcStatusPanel, 3);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcSpeed, 4);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcSwingOff, 5);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcSweep, 6);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcTemp, 7);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcTempUnit, 8);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcMode, 9);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcPowerOff, 10);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcTempMinus, 11);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcPower, 12);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcTempAdd, 13);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcModeKey, 14);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcSpeedKey, 15);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcWindDirKey, 16);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irAcSweepKey, 17);
    }

    /**
     * Only 0 and 0x1 are ever written to this flag, and only under the instance lock.
     */
    public long dirtyFlags;

    public FragmentIrAcRemoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView irAcTempMinus, ImageView irAcModifyName, ImageView irAcTempAdd, ImageView irAcModeKey, ImageView irAcPower, ImageView irAcSweepKey, ImageView irAcWindDirKey, ImageView irAcSpeedKey, LinearLayout irAcStatusPanel, TextView irAcName, TextView irAcMode, TextView irAcPowerOff, TextView irAcSweep, TextView irAcTemp, TextView irAcSwingOff, TextView irAcSpeed) {
        super(bindingComponent, root, irAcTempMinus, irAcModifyName, irAcTempAdd, irAcModeKey, irAcPower, irAcSweepKey, irAcWindDirKey, irAcSpeedKey, irAcStatusPanel, irAcName, irAcMode, irAcPowerOff, irAcSweep, irAcTemp, irAcSwingOff, irAcSpeed);
    }

    @Override
    public final void executeBindings() {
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
        // Every variable id is reported as accepted and the value is dropped, so setting a
        // variable has no effect on the views from this class.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty or asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the flag is already set by the time
        // the scheduled pass calls executeBindings.
        requestRebind();
    }
}
