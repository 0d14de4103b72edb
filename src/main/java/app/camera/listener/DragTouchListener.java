/*
 * Lets the user drag the watermark view around inside the camera preview container. It tracks the
 * last raw screen coordinates between touch events and moves the view by the difference. Each axis
 * is held back separately whenever a move would push the view past the container's edges.
 */
package app.camera.listener;

import android.view.MotionEvent;
import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class DragTouchListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * Raw screen position from the previous down or move event. The deltas are measured from it,
     * so it has to be reset on each down.
     */
    public float lastX;
    public float lastY;

    public DragTouchListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only down and move are acted on. Down just records the starting point, so the first move
        // measures from where the finger landed.
        int action = motionEvent.getAction();
        // Other actions, such as up, leave the state unchanged.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Raw coordinates are used because the view itself moves, so coordinates relative
                // to the view would shift under the finger.
                float dx = motionEvent.getRawX() - this.lastX;
                float dy = motionEvent.getRawY() - this.lastY;
                CameraActivity cameraActivity = this.activity;
                float left = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getLeft() + dx;
                float top = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getTop() + dy;
                // The bounds are checked per axis. With a 1000-wide container and a 200-wide
                // watermark, left may range from 0 to 800: at left 790, dx 20 gives 810, so dx
                // becomes 0 while dy can still apply.
                if (left < 0.0f || left > ((ActivityCkCameraBinding) cameraActivity.mDataBinding).previewContainer.getWidth() - ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getWidth()) {
                    dx = 0.0f;
                }
                if (top < 0.0f || top > ((ActivityCkCameraBinding) cameraActivity.mDataBinding).previewContainer.getHeight() - ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getHeight()) {
                    dy = 0.0f;
                }
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.offsetLeftAndRight((int) dx);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.offsetTopAndBottom((int) dy);
                this.lastX = motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
            }
        } else {
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        }
        // Returns true for every action so the view keeps receiving the rest of the gesture after
        // the down.
        return true;
    }
}
