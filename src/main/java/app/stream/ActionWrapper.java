package app.stream;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.media.BinDownloadListener;

/**
 * Carries a target to a listener. Kinds 24 (set-top box) and 25 (television) confirm a no-index
 * notice of a code-file download: the screen of that download closes.
 */
public final class ActionWrapper implements OnConfirmListener {
    public final Object target;
    public final int kind;

    public ActionWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 24:
            case 25:
                ((Activity) ((BinDownloadListener) target).secondary).finish();
                break;
        }
    }
}
