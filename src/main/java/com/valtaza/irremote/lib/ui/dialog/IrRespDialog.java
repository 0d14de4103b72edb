/*
 * Bottom yes/no dialog whose cancelable() returns false. Each button dismisses the dialog and then
 * reports true for yes or false for no to the RespChoiceListener, if one is set.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.databinding.DialogIrRespBinding;

import stark.common.basic.base.BaseSmartDialog;

@Keep
public class IrRespDialog extends BaseSmartDialog<DialogIrRespBinding> {

    private RespChoiceListener listener;

    public IrRespDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ir_resp;
    }

    @Override
    public void initView(View v) {
        mDataBinding.irRespYes.setOnClickListener(view -> confirmClick(view));
        mDataBinding.irRespNo.setOnClickListener(view -> cancelClick(view));
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(RespChoiceListener listener) {
        this.listener = listener;
    }

    private void confirmClick(View v) {
        // The dialog is dismissed before the callback, so a listener that opens another dialog
        // does so with this one already closed.
        dismiss();
        if (listener != null) {
            listener.onChoice(true);
        }
    }

    private void cancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onChoice(false);
        }
    }
}
