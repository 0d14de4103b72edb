/*
 * Filters log output for a video module: nothing is forwarded to pl until xj() turns the xj flag
 * on, and each forwarding method then also compares the level held in hf with its own fixed bar of
 * 4, 5 or 6. A null message, or a null message together with a null throwable where one is taken,
 * is dropped. The tag gets a bracketed prefix when w is non-empty.
 */
package com.bykv.vk.openvk.component.video.api.y;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.pl;

/**
 * 视频模块日志输出，按级别过滤
 */
public class w_2 {
    private static boolean xj = false;
    /**
     * Methods forward only when this is at or below their bar, so the default 4 lets all through,
     * 5 silences the bar-4 methods, and 7 silences all.
     */
    private static int hf = 4;
    private static String w = "";

    public static boolean hf() {
        return xj;
    }

    public static void xj(int newLevel) {
        hf = newLevel;
    }

    public static void xj() {
        xj = true;
        // Level 3 is below every bar, so enabling also lets every method through.
        xj(3);
    }

    public static void xj(String msg) {
        if (!xj) return;
        xj("Logger", msg);
    }

    public static void hf(String msg) {
        if (!xj) return;
        // Goes through the bar-6 method w, not an hf overload.
        w("Logger", msg);
    }

    public static void xj(String tag, String msg) {
        if (!xj) return;
        if (msg == null) return;
        if (hf <= 4) pl.xj(w(tag), msg);
    }

    public static void w(String tag, String msg) {
        if (!xj) return;
        if (msg == null) return;
        if (hf <= 6) pl.u(w(tag), msg);
    }

    public static void hf(String tag, String msg) {
        if (!xj) return;
        if (msg == null) return;
        if (hf <= 5) pl.hf(w(tag), msg);
    }

    public static void xj(String tag, String msg, Throwable e) {
        if (!xj) return;
        // Proceeds when either the message or the throwable is present.
        if (msg == null && e == null) return;
        if (hf <= 4) pl.xj(w(tag), msg, e);
    }

    public static void w(String tag, String msg, Throwable e) {
        if (!xj) return;
        if (msg == null && e == null) return;
        if (hf <= 6) pl.w(w(tag), msg, e);
    }

    public static void hf(String tag, String msg, Throwable e) {
        if (!xj) return;
        if (msg == null && e == null) return;
        if (hf <= 5) pl.hf(w(tag), msg, e);
    }

    public static void xj(String tag, Object... args) {
        if (!xj) return;
        if (args == null) return;
        if (hf <= 4) {
            // The arguments are joined by xj(Object...) before forwarding.
            pl.xj(w(tag), xj(args));
        }
    }

    public static void hf(String tag, Object... args) {
        if (!xj) return;
        if (args == null) return;
        if (hf <= 5) {
            pl.hf(w(tag), xj(args));
        }
    }

    private static String w(String baseTag) {
        if (TextUtils.isEmpty(w)) {
            return baseTag;
        }
        // The prefix also passes through the joiner, which appends a space: w "Net" and tag
        // "Logger" give "[Net]-[Logger] ".
        return xj(new Object[]{"[" + w + "]-[" + baseTag + "]"});
    }

    private static String xj(Object... args) {
        if (args == null || args.length == 0) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        // Each argument is followed by a space and a null one becomes " null ", so ("a", null)
        // gives "a  null  ".
        for (Object a : args) {
            if (a != null) {
                s.append(a.toString());
            } else {
                s.append(" null ");
            }

            s.append(" ");
        }
        return s.toString();
    }
}
