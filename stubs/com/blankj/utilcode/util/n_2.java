// Stand-in for utilcode's obfuscated NetworkUtils: hands on to the served NetworkUtils.
package com.blankj.utilcode.util;

public final class n_2 {

    /** Whether a network is connected. */
    public static boolean b() {
        return NetworkUtils.isConnected();
    }
}
