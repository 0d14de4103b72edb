// Stand-in for the camera kit module's filter camera screen (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import java.io.File;

import app.camera.listener.CameraClickListener;
import app.camera.listener.CameraEventListener;
import app.camera.listener.DragTouchListener;
import app.tasks.BackgroundTask;
import flc.ast.R;
import stark.common.basic.utils.TimeUtil;

/**
 * The camera kit's filter camera: keeps the filter picked in its filter list, runs the camera
 * view and its buttons, and counts the record time while a video records. As in the kit, the
 * screen registers the listeners that serve it: the camera's events, its eight controls (each
 * with its code) and the watermark's drag.
 */
public class CameraActivity extends BaseCameraViewActivity<ActivityCkCameraBinding> {

    public Filter filter;
    /** Seconds recorded so far, shown as mm:ss in the record time view. */
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Each second: one more second shown, and the next tick posted. */
    public final Runnable mUpdateRecordTimeTask = new BackgroundTask(this, 5);

    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.filter = filter;
    }

    @Override
    protected int onCreate() {
        return R.layout.ck_activity_camera;
    }

    @Override
    protected void initView() {
        mDataBinding = new ActivityCkCameraBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 0));
        int[] controls = {R.id.ckBack, R.id.ckFlash, R.id.ckSwitchCamera, R.id.ckShotButton, R.id.ckFilter,
                R.id.ckWatermarkButton, R.id.ckPictureMode, R.id.ckVideoMode};
        for (int code = 0; code < controls.length; code++) {
            findViewById(controls[code]).setOnClickListener(new CameraClickListener(this, code));
        }
        mDataBinding.watermarkView.setOnTouchListener(new DragTouchListener(this));
    }

    @Override
    protected void initData() {
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        showRecordTime();
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void showRecordTime() {
        mDataBinding.recordTimeView.setText(TimeUtil.getMmss(mRecordTime * 1000L));
    }

    public static void onBackClick(CameraActivity activity, View view) {
        activity.finish();
    }

    /** The next flash mode: off, on, auto, torch, then off again. */
    public static void onFlashClick(CameraActivity activity, View view) {
        CameraView camera = activity.mDataBinding.cameraView;
        camera.setFlash(Flash.values()[(camera.getFlash().ordinal() + 1) % Flash.values().length]);
    }

    public static void onSwitchCameraClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.toggleFacing();
    }

    /** Takes a picture, or starts or stops a video in video mode. */
    public static void onShotClick(CameraActivity activity, View view) {
        CameraView camera = activity.mDataBinding.cameraView;
        if (camera.getMode() == Mode.PICTURE) {
            camera.takePicture();
        } else if (camera.isTakingVideo()) {
            camera.stopVideo();
        } else {
            camera.takeVideo(new File(activity.getFilesDir(), System.currentTimeMillis() + ".mp4"));
        }
    }

    /** Shows or hides the option panel with the filter list. */
    public static void onFilterClick(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.optionPanel);
    }

    public static void onWatermarkClick(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.watermarkView);
    }

    public static void onPictureModeClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.setMode(Mode.PICTURE);
    }

    public static void onVideoModeClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.setMode(Mode.VIDEO);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
