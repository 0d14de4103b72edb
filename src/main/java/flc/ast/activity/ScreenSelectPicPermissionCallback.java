/*
 * Permission callback for ScreenActivity that starts SelectPicActivity once access is granted; it
 * overrides no denial handling.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScreenSelectPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScreenActivity activity;

    public ScreenSelectPicPermissionCallback(ScreenActivity screenActivity) {
        super();
        this.activity = screenActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(SelectPicActivity.class);
    }
}
