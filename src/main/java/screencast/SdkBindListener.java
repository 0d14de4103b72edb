package screencast;

import com.hpplay.sdk.source.api.IBindSdkListener;

/**
 * Hears the cast SDK's bind result: marks the manager bound and tells its callback.
 */
public class SdkBindListener implements IBindSdkListener {

    private final CastScreenManager manager;

    public SdkBindListener(CastScreenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        // Stored before the callback runs so it can read bound; a failed bind resets it to false.
        manager.bound = success;
        if (manager.callback != null) {
            manager.callback.onInitResult(success);
        }
    }
}
