/*
 * Bottom dialog for renaming. The caller sets the current name and a ModifyNameListener, and the
 * dialog shows that name in its edit box. Save reports a trimmed, non-empty name to the listener
 * only when it differs from the current name, while Cancel just dismisses.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.databinding.DialogIrModifyNameBinding;

import stark.common.basic.base.BaseSmartDialog;

public class IrModifyNameDialog extends BaseSmartDialog<DialogIrModifyNameBinding> {

    ModifyNameListener listener;

    /**
     * The current name is kept so it can go into the edit box once the view exists, and so the
     * edited text can be compared with it on save.
     */
    private String name;

    public IrModifyNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ir_modify_name;
    }

    @Override
    public void initView(View v) {
        // This covers setName having been called before the binding existed.
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.irNameEdit.setText(name);
        }
        mDataBinding.irNameCancel.setOnClickListener(view -> cancelClick(view));
        mDataBinding.irNameSave.setOnClickListener(view -> saveClick(view));
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(ModifyNameListener listener) {
        this.listener = listener;
    }

    private void cancelClick(View v) {
        dismiss();
    }

    private void saveClick(View v) {
        clickSave();
    }

    private void clickSave() {
        String newName = mDataBinding.irNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.ir_input_empty_tip);
            mDataBinding.irNameEdit.requestFocus();
            return;
        }
        dismiss();
        // Unchanged text, such as "TV" typed as " TV " and then trimmed, closes the dialog without
        // a callback.
        if (!newName.equals(name) && listener != null) {
            listener.onNameChanged(newName);
        }
    }

    public void setName(String name) {
        this.name = name;
        // Before initView the binding is null, so the name is only stored here and applied later
        // in initView.
        if (mDataBinding != null) {
            mDataBinding.irNameEdit.setText(name);
        }
    }
}
