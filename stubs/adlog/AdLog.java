// Stand-in for the ad SDK's adapter log: writes to the Android log under AdLog.
package adlog;

import android.util.Log;

public class AdLog {

    public static void log(String msg) {
        Log.d("AdLog", msg);
    }
}
