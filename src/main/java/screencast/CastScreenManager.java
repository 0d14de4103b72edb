package screencast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import cast.CastListenerBase;

/**
 * The app's one link to the cast SDK: holds its bind state and the connected receiver, and passes
 * what the SDK reports on to the callback of the screen in front.
 */
public class CastScreenManager implements IBrowseListener, IConnectListener {

    /** The app's key pair with the cast SDK (placeholders; the real pair comes with the SDK's licence). */
    public static final String APP_ID = "cast-app-id";
    public static final String APP_SECRET = "cast-app-secret";

    private static CastScreenManager sInstance;

    public final Application app = Utils.getApp();
    public final LelinkSourceSDK sourceSdk = LelinkSourceSDK.getInstance();
    public CastListenerBase callback;
    public boolean bound;
    public LelinkServiceInfo connectedDevice;

    private CastScreenManager() {
        // Registered only once, since the constructor runs only on the first getInstance.
        sourceSdk.setBrowseResultListener(this);
        sourceSdk.setConnectListener(this);
    }

    /**
     * Synchronized so two threads cannot each build a manager and register its listeners twice.
     */
    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    public boolean isConnected() {
        // Connected means a receiver is held; onDisconnect clears it.
        return connectedDevice != null;
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        // With no screen callback set, search results are dropped.
        if (callback != null) {
            callback.onSearchResult(resultCode, list);
        }
    }

    @Override
    public void onConnect(LelinkServiceInfo serviceInfo, int protocol) {
        // Set before the callback runs, so the callback already sees isConnected() true.
        connectedDevice = serviceInfo;
        if (callback != null) {
            callback.onConnected(serviceInfo, protocol);
        }
    }

    @Override
    public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
        // Identity check: a report about any other receiver leaves the held one in place.
        if (serviceInfo == connectedDevice) {
            connectedDevice = null;
        }
        if (callback != null) {
            callback.onDisconnected(serviceInfo, what, extra);
        }
    }
}
