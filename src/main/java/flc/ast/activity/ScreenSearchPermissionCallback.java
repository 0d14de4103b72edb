/*
 * Once the permission is granted, opens SearchActivity from ScreenActivity; nothing is overridden
 * for denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScreenSearchPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScreenActivity activity;

    public ScreenSearchPermissionCallback(ScreenActivity screenActivity) {
        super();
        this.activity = screenActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(SearchActivity.class);
    }
}
