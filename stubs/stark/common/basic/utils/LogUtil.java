// Stand-in for the stark framework's log helper: logs the parts under the tag.
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, TextUtils.join(" ", parts));
    }
}
