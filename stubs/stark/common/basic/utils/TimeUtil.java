// Stand-in for the framework's time helper: a duration as minutes and seconds.
package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {

    /** A duration in milliseconds as mm:ss, e.g. 75000 as 01:15. */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
