/*
 * Closes the set-top-box activity when the user confirms a no-remote-index dialog. The mode passed
 * in by SetTopBoxCallback is stored, but mode 0 and every other value both call finish.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class DialogConfirmListener implements OnConfirmListener {
    public final int mode;
    public final SetTopBoxCallback parent;

    public DialogConfirmListener(SetTopBoxCallback parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void onConfirm() {
        switch (mode) {
            case 0:
                parent.activity.finish();
                break;
            default:
                parent.activity.finish();
        }
    }
}
