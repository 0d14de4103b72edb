// Stand-in for the mediation SDK's GDT adapter log: writes to the Android log.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public class MediationApiLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
