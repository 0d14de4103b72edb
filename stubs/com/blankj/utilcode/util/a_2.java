// Stand-in for utilcode's shrunk ActivityUtils name: finishes the open activities of a class, handing on to the served ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {

    public static void a(Class<? extends Activity> activityClass) {
        ActivityUtils.finishActivity(activityClass);
    }
}
