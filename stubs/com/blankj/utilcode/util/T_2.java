// Stand-in for utilcode's obfuscated toast class (ToastUtils under its shrunk name): shows the text as an Android toast.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class T_2 {

    /** The shared default toast maker. */
    public static final T_2 e = new T_2();

    /** Gravity, x offset and y offset; -1 leaves the system's placement. */
    public int a = -1;
    public int b = -1;
    public int c = -1;

    public static T_2 a() {
        return new T_2();
    }

    public static void c(int resId) {
        d(g_2.o().getString(resId));
    }

    public static void d(String text) {
        b(0, e, text);
    }

    /** Duration 0 is short, 1 is long. */
    public static void b(int duration, T_2 maker, String text) {
        Toast toast = Toast.makeText(g_2.o(), text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (maker.a != -1) {
            toast.setGravity(maker.a, maker.b, maker.c);
        }
        toast.show();
    }
}
