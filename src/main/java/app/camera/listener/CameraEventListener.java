/*
 * Adapts the camera library's callbacks to one of three screens, chosen by a type code. Type 0
 * drives the kit CameraActivity and type 1 forwards to BaseCameraViewActivity. Any other type
 * serves ShotActivity, but only for the video callbacks; the rest fall back to the base listener.
 * Captured pictures and videos reach the preview screens through static fields that are written
 * just before those screens start.
 */
package app.camera.listener;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.ActivityShotBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileP2pUtil;

public final class CameraEventListener extends CameraListener {
    /**
     * Selects the target screen. The activity field is cast to the matching class on every
     * callback, so the two must be supplied as a consistent pair or a ClassCastException follows.
     */
    public final int type;
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraClosed() {
        switch (this.type) {
            // For type 0, closing the camera clears the activity's stored camera options.
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
            default:
                super.onCameraClosed();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraError(CameraException cameraException) {
        switch (this.type) {
            // Type 0 treats an error like a close: the options are cleared and the exception goes
            // no further.
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
            default:
                super.onCameraError(cameraException);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.type) {
            // Type 0 hands the new options to the activity's own update method rather than
            // assigning the field directly.
            case 0:
                ((CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
            // Types other than 0 and 1 use the base listener for open, close, error and picture
            // events. Only the video callbacks route them to ShotActivity.
            default:
                super.onCameraOpened(cameraOptions);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onPictureTaken(PictureResult pictureResult) {
        switch (this.type) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // The watermark is captured only when it shows on screen.
                if (((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getVisibility() == View.VISIBLE) {
                    // watermark position as a fraction of the preview size
                    float leftRate = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getLeft() * 1.0f
                            / ((ActivityCkCameraBinding) cameraActivity.mDataBinding).previewContainer.getWidth();
                    // For example, a watermark left of 150 in a 600-wide container gives 0.25, a
                    // position that does not depend on the pixel size of the captured image.
                    float topRate = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getTop() * 1.0f
                            / ((ActivityCkCameraBinding) cameraActivity.mDataBinding).previewContainer.getHeight();
                    // The watermark statics and the result must be written before startActivity,
                    // because the static fields are the only way this data reaches the preview
                    // screen.
                    PicPreviewActivity.watermarkLeftRate = leftRate;
                    PicPreviewActivity.watermarkTopRate = topRate;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView);
                }
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(pictureResult);
                return;
            default:
                super.onPictureTaken(pictureResult);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingEnd() {
        switch (this.type) {
            case 0:
                // Type 0 swaps the shot button back to its normal icon and undoes the visibility
                // changes made when recording started.
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).shotControls.shotButton.setImageResource(R.drawable.ck_shot_normal);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).toolBar.toolLayout.setVisibility(View.VISIBLE);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).recordTimeView.setVisibility(View.GONE);
                // The view is restored in the reverse order of the start handler: the tool bar
                // shows again and the timer view hides.
                cameraActivity.stopRecordTime();
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
            default:
                // ShotActivity handles its own end-of-recording UI through a static helper.
                ShotActivity.handleRecordingEnd((ShotActivity) this.activity);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingStart() {
        switch (this.type) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).shotControls.shotButton.setImageResource(R.drawable.ck_shot_recording);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).toolBar.toolLayout.setVisibility(View.INVISIBLE);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).recordTimeView.setVisibility(View.VISIBLE);
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).optionPanel.setVisibility(View.GONE);
                // The tool bar is only made invisible so the layout does not shift, and the
                // option panel is hidden while recording.
                cameraActivity.startRecordTime();
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
            default:
                ShotActivity.handleRecordingStart((ShotActivity) this.activity);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.type) {
            case 0:
                // As with pictures, the result is stored in a static field before the preview
                // screen is launched.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
            default:
                // ShotActivity has no preview step. It hides its recording indicator, copies the
                // recorded file from private to public storage by path, and shows a toast.
                ShotActivity shotActivity = (ShotActivity) this.activity;
                ((ActivityShotBinding) shotActivity.mDataBinding).recordingView.setVisibility(View.INVISIBLE);
                FileP2pUtil.copyPrivateVideoToPublic(shotActivity.mContext, videoResult.getFile().getPath());
                ToastUtils.showShort("视频已保存到相册");
                return;
        }
    }
}
