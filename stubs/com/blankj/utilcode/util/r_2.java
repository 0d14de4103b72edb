// Stand-in for utilcode's shrunk PermissionUtils: asks, in the given transparent activity, for the permissions it holds.
package com.blankj.utilcode.util;

import androidx.core.app.ActivityCompat;

public final class r_2 {
    public final String[] a;

    public r_2(String... permissions) {
        this.a = permissions;
    }

    public static void b(r_2 utils, UtilsTransActivity activity) {
        ActivityCompat.requestPermissions(activity, utils.a, 1);
    }
}
