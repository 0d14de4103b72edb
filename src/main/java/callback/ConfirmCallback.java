package callback;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.ui.IrSelAcRemoteFragment;

/**
 * Confirm of the AC matching tip (kind 23): starts the key guide.
 */
public final class ConfirmCallback implements OnConfirmListener {

    public final IrSelAcRemoteFragment fragment;
    public final int kind;

    public ConfirmCallback(IrSelAcRemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        // Starts the guide whatever kind holds; kind is only carried.
        IrSelAcRemoteFragment.startGuideFromDialog(fragment);
    }
}
