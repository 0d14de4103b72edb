// Stand-in for the ad SDK's log: writes to the Android log, xj at info, hf at warn, u and w at error.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {

    public static void xj(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void xj(String tag, String msg, Throwable e) {
        Log.i(tag, msg, e);
    }

    public static void xj(Throwable e) {
        Log.i("pl", String.valueOf(e.getMessage()), e);
    }

    public static void hf(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void hf(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    public static void u(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
