// Stand-in for utilcode's obfuscated TimeUtils: hands on to the served TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class N_2 {

    /** The time in milliseconds written with the pattern. */
    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /** A date format for the pattern. */
    public static DateFormat a(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }
}
