/*
 * Handles a request whose result is a file path for one IrRemoteIndex, and turns success into a
 * controller on the fragment that asked. Type 0 treats the fragment as a BaseSelComRemoteFragment
 * and sets its mRemoteController. Any other type treats it as an IrSelAcRemoteFragment, sets
 * mAcRemoteController and registers that fragment as the controller's listener. In both cases the
 * fragment's loading dialog is dismissed before the result is checked.
 */
package com.valtaza.irremote.lib.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;

public final class RemoteCreateCallback implements IReqRetCallback {
    public final BaseNoModelFragment fragment;
    public final IrRemoteIndex index;
    public final int type;

    public RemoteCreateCallback(BaseNoModelFragment fragment, IrRemoteIndex index, int type) {
        this.type = type;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        // The cast has to match the type: an IrSelAcRemoteFragment passed with type 0, or the
        // reverse, throws ClassCastException.
        switch (type) {
            case 0: {
                String filePath = (String) result;
                BaseSelComRemoteFragment comFragment = (BaseSelComRemoteFragment) fragment;
                comFragment.dismissDialog();
                // A null path is treated as failure whatever the success flag says; msg is then
                // shown as a toast and no controller is set.
                if (filePath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    comFragment.mRemoteController = IrComRemoteController.create(index);
                }
                break;
            }
            default: {
                String path = (String) result;
                IrSelAcRemoteFragment acFragment = (IrSelAcRemoteFragment) fragment;
                acFragment.dismissDialog();
                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    IrAcRemoteController controller = IrAcRemoteController.create(index);
                    acFragment.mAcRemoteController = controller;
                    // create can return null, so the listener is only attached when a controller
                    // exists.
                    if (controller != null) {
                        controller.setListener(acFragment);
                    }
                }
                break;
            }
        }
    }
}
