/*
 * Records video from a lifecycle-bound camera view into the app's files directory. The video size
 * is the biggest one that passes the filter built with MAX_VIDEO_SIDE. handleRecordingStart resets
 * the second counter, shows the badge at 0s and schedules the timer task one second later on a
 * main-thread handler; handleRecordingEnd cancels that task. The package-level static accessors
 * expose the counter, handler and task to other classes in this package. onDestroy cancels the
 * task as well.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.camera.listener.CameraEventListener;
import app.camera.listener.SizeFilterThread;

import com.blankj.utilcode.util.TimeUtils;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShotBinding;

import java.io.File;

/**
 * Records a video with the camera. While it records, ShotTimerTask counts the seconds into tvTime;
 * the recorded file is copied to the gallery.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {

    /** The longest video side the camera may record at (1080p). */
    private static final int MAX_VIDEO_SIDE = 1920;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mShotTimerTask = new ShotTimerTask(this);
    private int mSeconds;

    static void setSeconds(ShotActivity activity, int seconds) {
        activity.mSeconds = seconds;
    }

    static int getSeconds(ShotActivity activity) {
        return activity.mSeconds;
    }

    static Handler getHandler(ShotActivity activity) {
        return activity.mHandler;
    }

    static Runnable getShotTimerTask(ShotActivity activity) {
        return activity.mShotTimerTask;
    }

    /**
     * True when the longer side fits within the limit. 1920x1080 passes with a limit of 1920;
     * 3840x2160 fails because 3840 > 1920.
     */
    public static boolean acceptsSize(int maxSide, Size size) {
        return Math.max(size.getWidth(), size.getHeight()) <= maxSide;
    }

    /** Shows the badge at 0s and starts the seconds. */
    public static void handleRecordingStart(ShotActivity activity) {
        activity.mSeconds = 0;
        activity.mDataBinding.tvTime.setText("0s");
        activity.mDataBinding.recordingView.setVisibility(View.VISIBLE);
        activity.mHandler.postDelayed(activity.mShotTimerTask, 1000);
    }

    /**
     * Only removes the pending tick; the badge stays visible and tvTime keeps the last count.
     */
    public static void handleRecordingEnd(ShotActivity activity) {
        activity.mHandler.removeCallbacks(activity.mShotTimerTask);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // and() applies the filter first, then biggest() keeps the largest size that is left.
        mDataBinding.cameraView.setVideoSize(SizeSelectors.and(
                SizeSelectors.withFilter(new SizeFilterThread(MAX_VIDEO_SIDE, 2)), SizeSelectors.biggest()));
        // The camera's recording events: CameraEventListener's default branch serves this screen.
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.recordView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.shotRecord:
                // The same button stops a running recording or starts a new one.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    // The name is the current local time in yyyyMMdd-HHmmss form plus .mp4, placed
                    // under getFilesDir().
                    String name = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd-HHmmss") + ".mp4";
                    mDataBinding.cameraView.takeVideo(new File(getFilesDir(), name));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any tick still queued on the main looper so it cannot run after the activity is
        // gone.
        mHandler.removeCallbacks(mShotTimerTask);
    }
}
