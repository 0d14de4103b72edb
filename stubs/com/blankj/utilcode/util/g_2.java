// Stand-in for utilcode's obfuscated Utils bridge: hands on to the served Utils and friends.
package com.blankj.utilcode.util;

import android.app.Application;

public final class g_2 {

    /** The application context. */
    public static Application o() {
        return Utils.getApp();
    }
}
