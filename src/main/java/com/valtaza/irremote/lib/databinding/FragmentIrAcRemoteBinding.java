/*
 * Holds the air conditioner remote's views as final fields, handed in by the data binding mapper,
 * so a controller can wire and update them without lookups: eight image views, one linear layout
 * and seven text views. Nothing in the binding sets their content, and its local field count of 0
 * means no observable object is watched.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The air conditioner remote: its keys and the rename button, the status panel with its mode, temperature, speed, swing and sweep views, the name and the powered-off view.
 */
public abstract class FragmentIrAcRemoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView irAcTempMinus;

    @NonNull
    public final ImageView irAcModifyName;

    @NonNull
    public final ImageView irAcTempAdd;

    @NonNull
    public final ImageView irAcModeKey;

    @NonNull
    public final ImageView irAcPower;

    @NonNull
    public final ImageView irAcSweepKey;

    @NonNull
    public final ImageView irAcWindDirKey;

    @NonNull
    public final ImageView irAcSpeedKey;

    @NonNull
    public final LinearLayout irAcStatusPanel;

    @NonNull
    public final TextView irAcName;

    @NonNull
    public final TextView irAcMode;

    @NonNull
    public final TextView irAcPowerOff;

    @NonNull
    public final TextView irAcSweep;

    @NonNull
    public final TextView irAcTemp;

    @NonNull
    public final TextView irAcSwingOff;

    @NonNull
    public final TextView irAcSpeed;

    /**
     * The sixteen views arrive in field order: the image views first, then the layout, then the
     * text views. Swapping two arguments of the same type still compiles but binds the wrong view
     * to a field.
     */
    public FragmentIrAcRemoteBinding(DataBindingComponent _bindingComponent, View _root, ImageView irAcTempMinus, ImageView irAcModifyName, ImageView irAcTempAdd, ImageView irAcModeKey, ImageView irAcPower, ImageView irAcSweepKey, ImageView irAcWindDirKey, ImageView irAcSpeedKey, LinearLayout irAcStatusPanel, TextView irAcName, TextView irAcMode, TextView irAcPowerOff, TextView irAcSweep, TextView irAcTemp, TextView irAcSwingOff, TextView irAcSpeed) {
        super((Object) _bindingComponent, _root, 0);
        this.irAcTempMinus = irAcTempMinus;
        this.irAcModifyName = irAcModifyName;
        this.irAcTempAdd = irAcTempAdd;
        this.irAcModeKey = irAcModeKey;
        this.irAcPower = irAcPower;
        this.irAcSweepKey = irAcSweepKey;
        this.irAcWindDirKey = irAcWindDirKey;
        this.irAcSpeedKey = irAcSpeedKey;
        this.irAcStatusPanel = irAcStatusPanel;
        this.irAcName = irAcName;
        this.irAcMode = irAcMode;
        this.irAcPowerOff = irAcPowerOff;
        this.irAcSweep = irAcSweep;
        this.irAcTemp = irAcTemp;
        this.irAcSwingOff = irAcSwingOff;
        this.irAcSpeed = irAcSpeed;
    }
}
