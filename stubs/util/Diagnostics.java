// Stand-in for the media player's assertion, trace and log helpers.
package util;

import android.os.Trace;
import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void beginTrace(String section) {
        Trace.beginSection(section);
    }

    public static void endTrace() {
        Trace.endSection();
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
