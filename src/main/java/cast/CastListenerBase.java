package cast;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * What the cast SDK reports to the cast screens, passed on by CastScreenManager to its callback;
 * a screen's listener overrides what it handles.
 */
public abstract class CastListenerBase {

    /**
     * Every method is empty, so a screen overrides only what it handles and the rest is ignored.
     */
    public void onInitResult(boolean success) {
    }

    public void onSearchResult(int code, List<LelinkServiceInfo> list) {
    }

    public void onConnected(LelinkServiceInfo serviceInfo, int protocol) {
    }

    public void onDisconnected(LelinkServiceInfo serviceInfo, int what, int extra) {
    }
}
