// Stand-in for the Lelink cast SDK's sender (a device link): binds, finds the receivers the hpplay.receivers setting names, connects, and keeps what was last cast.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LelinkSourceSDK {

    /** Comma-separated names of the receivers on this network; none when unset. */
    public static final String RECEIVERS_SETTING = "hpplay.receivers";
    /** The protocol this stand-in speaks to a receiver (the SDK's own). */
    private static final int PROTOCOL_LELINK = 1;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Map<String, LelinkServiceInfo> mReceivers = new LinkedHashMap<>();
    private IBrowseListener mBrowseListener;
    private IConnectListener mConnectListener;
    private boolean mBound;
    private boolean mBrowsing;
    private LelinkServiceInfo mConnected;
    private LelinkPlayerInfo mLastCast;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Binding needs the app's id and secret; the result is reported on the main thread. */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        // This only checks that both are non-empty; the SDK itself checks them with its service.
        mBound = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        boolean bound = mBound;
        post(() -> listener.onBindCallback(bound));
    }

    /** Unbinding drops the connection too. */
    public void unBindSdk() {
        mBound = false;
        if (mConnected != null) {
            disConnect(mConnected);
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        mBrowseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    /** Reports the receivers the setting names; with none, nothing answers. */
    public void startBrowse() {
        mBrowsing = true;
        if (!mBound) {
            post(() -> report(IBrowseListener.BROWSE_ERROR_AUTH, new ArrayList<>()));
            return;
        }
        List<LelinkServiceInfo> found = new ArrayList<>();
        for (String name : System.getProperty(RECEIVERS_SETTING, "").split(",")) {
            name = name.trim();
            if (!name.isEmpty()) {
                if (!mReceivers.containsKey(name)) {
                    mReceivers.put(name, new LelinkServiceInfo(name));
                }
                found.add(mReceivers.get(name));
            }
        }
        if (!found.isEmpty()) {
            post(() -> report(IBrowseListener.BROWSE_SUCCESS, found));
        }
    }

    /** Reports come on the main thread, as the SDK's do. */
    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    private void report(int code, List<LelinkServiceInfo> list) {
        if (mBrowsing && mBrowseListener != null) {
            mBrowseListener.onBrowse(code, list);
        }
    }

    public void stopBrowse() {
        mBrowsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        mConnected = info;
        post(() -> {
            if (mConnectListener != null) {
                mConnectListener.onConnect(info, PROTOCOL_LELINK);
            }
        });
    }

    public void disConnect(LelinkServiceInfo info) {
        if (info != mConnected) {
            return;
        }
        mConnected = null;
        post(() -> {
            if (mConnectListener != null) {
                mConnectListener.onDisconnect(info, IConnectListener.CONNECT_INFO_DISCONNECT,
                        IConnectListener.CONNECT_INFO_DISCONNECT_SUCCESS);
            }
        });
    }

    /** Casts to the connected receiver; with none connected nothing is cast. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (mConnected == null) {
            return;
        }
        // Nothing reaches the receiver here; the SDK sends the media to it to play.
        mLastCast = info;
        Log.i("LelinkSourceSDK", "cast to " + mConnected.getName() + ": type " + info.getType() + ", "
                + (info.getLocalUri() != null ? info.getLocalUri() : info.getLocalPath()));
    }

    /** The receiver stops playing; what was last cast stays on record. */
    public void stopPlay() {
    }

    /** What was last cast, for a run to see. */
    public LelinkPlayerInfo getLastCast() {
        return mLastCast;
    }
}
