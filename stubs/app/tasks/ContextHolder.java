// Stand-in for the APM SDK's network state holder (renamed): keeps the last network check.
package app.tasks;

import android.content.Context;

public class ContextHolder {
    public static boolean connected;
    public Context context;

    public void onNetworkChecked(boolean connected) {
        ContextHolder.connected = connected;
    }
}
