// Stand-in for the ad mediation's KS adapter log, an ad service: writes to Android's log.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public final class MediationApiLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
