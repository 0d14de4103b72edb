/*
 * Routes clicks on the camera screen's controls to static handlers on CameraActivity. Each control
 * gets its own listener instance, and the type code given at construction picks which handler
 * runs.
 */
package app.camera.listener;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. It is the only input that decides which handler onClick calls.
     */
    public final int type;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 6 each map to one handler. Any other value, negatives included, falls through
        // to the video-mode handler, so a new control needs its own case placed before default.
        switch (this.type) {
            case 0:
                CameraActivity.onBackClick(this.activity, view);
                return;
            case 1:
                CameraActivity.onFlashClick(this.activity, view);
                return;
            case 2:
                CameraActivity.onSwitchCameraClick(this.activity, view);
                return;
            case 3:
                CameraActivity.onShotClick(this.activity, view);
                return;
            case 4:
                CameraActivity.onFilterClick(this.activity, view);
                return;
            case 5:
                CameraActivity.onWatermarkClick(this.activity, view);
                return;
            case 6:
                CameraActivity.onPictureModeClick(this.activity, view);
                return;
            default:
                CameraActivity.onVideoModeClick(this.activity, view);
                return;
        }
    }
}
