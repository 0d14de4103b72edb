// Stand-in for utilcode's obfuscated SPUtils: one named preferences file of the app.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the file as SPUtils.getInstance(name) does; the preferences are taken from the current app
 * each time, since SPUtils keeps the first app's in a static map.
 */
public final class w_2 {

    public final SharedPreferences a;

    private w_2(String name) {
        a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static w_2 a(String name) {
        return new w_2(name);
    }

    public void b(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
