/*
 * Once permission is granted, opens SelectVideoActivity from ScreenActivity.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScreenSelectVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScreenActivity activity;

    public ScreenSelectVideoPermissionCallback(ScreenActivity screenActivity) {
        super();
        this.activity = screenActivity;
    }

    @Override
    public final void onGranted() {
        // The static field is set before the start call, so it already holds 5 when
        // SelectVideoActivity is launched.
        SelectVideoActivity.selectVideoType = 5;
        this.activity.startActivity(SelectVideoActivity.class);
    }
}
