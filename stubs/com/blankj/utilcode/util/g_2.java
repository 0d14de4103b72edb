// Stand-in for utilcode's obfuscated Utils bridge: hands on to the served Utils and friends.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;

public final class g_2 {

    /** The application context. */
    public static Application o() {
        return Utils.getApp();
    }

    /** The app's signatures (SHA1). */
    public static ArrayList<String> t() {
        return new ArrayList<>(AppUtils.getAppSignaturesSHA1());
    }

    /** The string cached under the key, or null (disk cache). */
    public static String A(String key) {
        return CacheDiskUtils.getInstance().getString(key);
    }

    /** Caches the string under the key for saveTime seconds. */
    public static void K(int saveTime, String key, String value) {
        CacheDiskUtils.getInstance().put(key, value, saveTime);
    }

    /** Caches the string under the key with no expiry. */
    public static void M(String key, String value) {
        CacheDiskUtils.getInstance().put(key, value);
    }

    /** Whether the app is a debug build. */
    public static boolean G() {
        return AppUtils.isAppDebug();
    }

    /** Key-press feedback: a short vibration. */
    public static void S() {
        VibrateUtils.vibrate(30);
    }

    /** Writes the stream to the file at the path; false when it fails. */
    public static boolean V(String path, InputStream is) {
        return FileIOUtils.writeFileFromIS(path, is);
    }

    /** What the view shows, drawn into a bitmap. */
    public static Bitmap T(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
