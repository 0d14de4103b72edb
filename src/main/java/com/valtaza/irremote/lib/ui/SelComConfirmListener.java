/*
 * Confirm handler for BaseSelComRemoteFragment popups. Type 0 calls closeHostActivityOnResult and
 * any other value calls closeHostActivity, with the type fixed when the listener is built.
 */
package com.valtaza.irremote.lib.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class SelComConfirmListener implements OnConfirmListener {
    public final BaseSelComRemoteFragment fragment;
    public final int type;

    public SelComConfirmListener(BaseSelComRemoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            case 0:
                fragment.closeHostActivityOnResult();
                break;
            default:
                fragment.closeHostActivity();
                break;
        }
    }
}
