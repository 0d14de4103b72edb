/*
 * Confirm listener for the dialogs RemoteCallback raises when a remote lookup fails or finds
 * nothing. Confirming finishes the callback's activity. Both mode branches do the same, so mode
 * only records which of the two cases raised the dialog.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class FinishOnConfirm implements OnConfirmListener {
    public final int mode;
    public final RemoteCallback owner;

    public FinishOnConfirm(RemoteCallback callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    @Override
    public final void onConfirm() {
        switch (mode) {
            case 0:
                this.owner.activity.finish();
                break;
            default:
                this.owner.activity.finish();
                break;
        }
    }
}
