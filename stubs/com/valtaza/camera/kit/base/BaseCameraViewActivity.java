// Stand-in for the camera kit module's base screen (com.valtaza.camera.kit, handed in by the kit; not in this repository).
package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the camera kit's screens: the sizes a camera may use, the open camera's options, and
 * the preview screen for each picture or video taken.
 */
public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** What the open camera supports; null while no camera is open. */
    public CameraOptions mCameraOptions;

    /** A size whose longer side is at most maxSide. */
    public static boolean acceptsSize(int maxSide, Size size) {
        return Math.max(size.getWidth(), size.getHeight()) <= maxSide;
    }

    public void onCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void onCameraClosed() {
        mCameraOptions = null;
    }

    public void onCameraError(CameraException exception) {
        mCameraOptions = null;
    }

    public void onPictureTaken(PictureResult result) {
        PicPreviewActivity.sPicResult = result;
        startActivity(PicPreviewActivity.class);
    }

    public void onVideoTaken(VideoResult result) {
        VideoPreviewActivity.sVideoResult = result;
        startActivity(VideoPreviewActivity.class);
    }

    /** The base screen shows no recording state of its own. */
    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
