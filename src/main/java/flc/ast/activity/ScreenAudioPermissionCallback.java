/*
 * Permission callback for ScreenActivity: once access is granted, it opens ScreenAudioActivity. No
 * denial handling is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScreenAudioPermissionCallback
        extends StkPermissionHelper.ACallback {
    public final ScreenActivity activity;

    public ScreenAudioPermissionCallback(ScreenActivity screenActivity) {
        super();
        this.activity = screenActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(ScreenAudioActivity.class);
    }
}
