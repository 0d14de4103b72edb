/*
 * Air-conditioner remote for a saved remote passed in the arguments under "data". It builds the
 * controller, shows the rename button and sends the key stored in each clicked view's tag.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;

public class IrAcRemoteFragment extends BaseAcRemoteFragment {

    private IrRemote mRemote;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments or a remote, no controller is made, so every key press is ignored.
            return;
        }
        mRemote = (IrRemote) arguments.getSerializable("data");
        if (mRemote == null) {
            return;
        }

        mDataBinding.irAcName.setText(mRemote.name);
        mAcRemoteController = IrAcRemoteController.create(mRemote);
        mAcRemoteController.setListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.irAcModifyName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);

        Object tag = v.getTag();
        // Views without an IrAcKey tag, such as the rename button, send no key.
        if (tag != null && tag instanceof IrAcKey) {
            IrAcKey irAcKey = (IrAcKey) tag;
            handleIrKey(irAcKey);
        }

        if (v == mDataBinding.irAcModifyName) {
            showModifyNameDialog();
        }
    }
}
