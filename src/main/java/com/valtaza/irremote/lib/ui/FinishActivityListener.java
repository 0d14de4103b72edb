/*
 * Confirm handler for a popup that finishes the activity hosting the fragment held by the given
 * SelAcRemoteCallback; the type is fixed at construction and picks the branch taken in onConfirm.
 */
package com.valtaza.irremote.lib.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class FinishActivityListener implements OnConfirmListener {
    public final SelAcRemoteCallback owner;
    public final int type;

    public FinishActivityListener(SelAcRemoteCallback owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            case 0:
                owner.fragment.getActivity().finish();
                break;
            default:
                owner.fragment.getActivity().finish();
                break;
        }
    }
}
