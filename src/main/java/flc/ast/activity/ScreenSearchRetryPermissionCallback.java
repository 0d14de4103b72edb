/*
 * On grant, starts SearchActivity from ScreenActivity, the same target that
 * ScreenSearchPermissionCallback opens; nothing is overridden for denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScreenSearchRetryPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScreenActivity activity;

    public ScreenSearchRetryPermissionCallback(ScreenActivity screenActivity) {
        super();
        this.activity = screenActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(SearchActivity.class);
    }
}
