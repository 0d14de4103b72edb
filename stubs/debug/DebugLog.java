// Stand-in for the ad SDK's debug log: writes a label and its value to the Android log under DebugLog.
package debug;

import android.util.Log;

public class DebugLog {

    public static void logValue(String label, Object value) {
        Log.d("DebugLog", label + value);
    }
}
