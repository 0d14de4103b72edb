/*
 * Base screen for an air-conditioner remote: it binds the AC layout, tags each control button with
 * its IrAcKey, and redraws the status panel from an ACStatus. A subclass creates
 * mAcRemoteController and registers this fragment as its AcStatusListener. Key presses go through
 * handleIrKey to the controller, and the controller reports new state back through
 * onAcStatusChanged into updateViewByAcStatus. Clicks here only vibrate, so a subclass reads the
 * view tags and sends the keys.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.AcStatusListener;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBinding;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseAcRemoteFragment extends BaseNoModelFragment<FragmentIrAcRemoteBinding> implements AcStatusListener {

    /**
     * Stays null until a subclass creates it; while null, key presses and the rename dialog do
     * nothing.
     */
    protected IrAcRemoteController mAcRemoteController;

    /**
     * Created on first use and then reused for every rename.
     */
    private IrModifyNameDialog mModifyNameDialog;

    /**
     * Sends the key's numeric value to the controller; a no-op when no remote was loaded.
     */
    public void handleIrKey(IrAcKey irKey) {
        if (mAcRemoteController != null) {
            mAcRemoteController.handleIrKey(irKey.getValue());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_ac_remote;
    }

    @Override
    public void initView() {
        mDataBinding.irAcModifyName.setOnClickListener(this);
        mDataBinding.irAcTempMinus.setOnClickListener(this);
        mDataBinding.irAcPower.setOnClickListener(this);
        mDataBinding.irAcTempAdd.setOnClickListener(this);
        mDataBinding.irAcModeKey.setOnClickListener(this);
        mDataBinding.irAcSpeedKey.setOnClickListener(this);
        mDataBinding.irAcWindDirKey.setOnClickListener(this);
        mDataBinding.irAcSweepKey.setOnClickListener(this);

        // The rename button gets no tag, so tag-based dispatch in a subclass never sends a key for
        // it.
        mDataBinding.irAcTempMinus.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.irAcPower.setTag(IrAcKey.POWER);
        mDataBinding.irAcTempAdd.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.irAcModeKey.setTag(IrAcKey.MODE);
        mDataBinding.irAcSpeedKey.setTag(IrAcKey.WIND_SPEED);
        mDataBinding.irAcWindDirKey.setTag(IrAcKey.WIND_DIR);
        mDataBinding.irAcSweepKey.setTag(IrAcKey.SWEEP_WIND);
    }

    @Override
    public void onClickCallback(View v) {
        // Gives 30 ms of haptic feedback for every click; subclasses call super first and then act
        // on the view.
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the IRDecode singleton's loaded binary each time the view is torn down.
        IRDecode.getInstance().closeBinary();
    }

    public void updateViewByAcStatus(ACStatus acStatus) {
        // When powered off, the off label replaces the panel and the method returns, so the mode,
        // temperature, wind and swing views keep their last values; INVISIBLE keeps the panel's
        // space in the layout.
        if (acStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.irAcPowerOff.setVisibility(View.VISIBLE);
            mDataBinding.irAcStatusPanel.setVisibility(View.INVISIBLE);
            return;
        }
        mDataBinding.irAcPowerOff.setVisibility(View.GONE);
        mDataBinding.irAcStatusPanel.setVisibility(View.VISIBLE);

        int acMode = acStatus.getAcMode();
        @StringRes
        int modeText;
        @DrawableRes
        int modeIcon;
        // Any mode value other than cool, heat, auto or fan falls through to the dry label and
        // icon.
        if (acMode == Constants.ACMode.MODE_COOL.getValue()) {
            modeText = R.string.ir_mode_ac_cool;
            modeIcon = R.drawable.ic_ir_mode_ac_cold;

        } else if (acMode == Constants.ACMode.MODE_HEAT.getValue()) {
            modeText = R.string.ir_mode_ac_hot;
            modeIcon = R.drawable.ic_ir_mode_ac_hot;

        } else if (acMode == Constants.ACMode.MODE_AUTO.getValue()) {
            modeText = R.string.ir_mode_ac_auto;
            modeIcon = R.drawable.ic_ir_mode_ac_auto;

        } else if (acMode == Constants.ACMode.MODE_FAN.getValue()) {
            modeText = R.string.ir_mode_wind;
            modeIcon = R.drawable.ic_ir_mode_ac_wind;
        } else {
            modeText = R.string.ir_mode_ac_dry;
            modeIcon = R.drawable.ic_ir_mode_ac_dry;
        }
        mDataBinding.irAcMode.setText(modeText);
        // The mode icon goes in the bottom slot of the text view.
        mDataBinding.irAcMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, modeIcon);


        int acTemp = acStatus.getAcTemp();
        //温度值从16度起算
        String tempText = String.valueOf(acTemp + 16);
        // -1 means no temperature, so "NA" replaces the offset value; otherwise a value of 10
        // shows as "26".
        if (acTemp == -1) {
            tempText = "NA";
        }
        mDataBinding.irAcTemp.setText(tempText);

        int acWindSpeed = acStatus.getAcWindSpeed();
        // -1 hides the speed view; INVISIBLE keeps its space.
        if (acWindSpeed == -1) {
            mDataBinding.irAcSpeed.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.irAcSpeed.setVisibility(View.VISIBLE);
            // The auto icon stays for any speed that is not low, medium or high.
            int windSpeedIcon = R.drawable.ic_ir_mode_ac_auto;
            Constants.ACWindSpeed speedByValue = Constants.ACWindSpeed.getSpeedByValue(acWindSpeed);
            switch (speedByValue) {
                case SPEED_LOW:
                    windSpeedIcon = R.drawable.ic_ir_ac_sweep_wind_low;
                    break;
                case SPEED_MEDIUM:
                    windSpeedIcon = R.drawable.ic_ir_ac_sweep_wind_medium;
                    break;
                case SPEED_HIGH:
                    windSpeedIcon = R.drawable.ic_ir_ac_sweep_wind_high;
                    break;
                default:
                    break;
            }
            mDataBinding.irAcSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, windSpeedIcon, 0);
        }

        int acSwing = acStatus.getAcWindDir();
        // 0 clears the end drawable, so the off icon shows only for SWING_OFF.
        int swingIcon = 0;
        if (acSwing == Constants.ACSwing.SWING_OFF.getValue()) {
            swingIcon = R.drawable.ic_ir_ac_wind_off;
        }
        mDataBinding.irAcSwingOff.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, swingIcon, 0);

        if (acSwing == -1) {
            mDataBinding.irAcSweep.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.irAcSweep.setVisibility(View.VISIBLE);
            int sweepIcon;
            // Every other value, SWING_OFF included, gets the on/off sweep icon.
            if (acSwing == Constants.ACSwing.SWING_ON.getValue()) {
                sweepIcon = R.drawable.ic_ir_ac_sweep_wind_on;
            } else {
                sweepIcon = R.drawable.ic_ir_ac_sweep_wind_on_off;
            }
            mDataBinding.irAcSweep.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sweepIcon, 0);
        }
    }

    @Override
    public void onAcStatusChanged(@NonNull ACStatus acStatus) {
        // Called by the controller once this fragment is its listener; redraws the whole panel
        // from the new state.
        updateViewByAcStatus(acStatus);
    }

    public void showModifyNameDialog() {
        if (mAcRemoteController == null) {
            return;
        }
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            mModifyNameDialog.setListener(new DispatchCallback(this, 0));
        }
        // On each opening the dialog is prefilled with the name currently displayed, not with the
        // name from when it was first created.
        mModifyNameDialog.setName(mDataBinding.irAcName.getText().toString());
        mModifyNameDialog.show();
    }
}
