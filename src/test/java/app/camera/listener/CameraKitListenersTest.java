package app.camera.listener;

import static app.camera.listener.CameraResults.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.AppStartTest;
import flc.ast.activity.TestMediaStore;
import stark.common.basic.utils.RxUtil;

/** The camera kit's screens hand these listeners in; each test does the kit's part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraKitListenersTest {

    /** Type 0: the camera's options, recording with the shot button's images and timer, a picture with the dragged watermark; type 1. */
    @Test
    public void cameraScreenEvents() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        var views = camera.mDataBinding;
        CameraEventListener events = new CameraEventListener(camera, 0);
        CameraOptions options = new CameraOptions() { };
        events.onCameraOpened(options);
        assertSame(options, camera.mCameraOptions);
        events.onCameraError(new CameraException(new RuntimeException()));
        assertNull(camera.mCameraOptions);

        events.onVideoRecordingStart();
        assertEquals(0xFFE53935, shotColor(camera));
        assertEquals(View.INVISIBLE, views.toolBar.toolLayout.getVisibility());
        seconds(65);
        assertEquals("01:05", views.recordTimeView.getText().toString());
        events.onVideoRecordingEnd();
        assertEquals(Color.WHITE, shotColor(camera));
        assertEquals(View.GONE, views.recordTimeView.getVisibility());
        seconds(3);
        assertEquals("01:05", views.recordTimeView.getText().toString());

        // The watermark shows, is dragged 40 right and 30 down; a drag past the left edge moves only down.
        new CameraClickListener(camera, 5).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        DragTouchListener drag = new DragTouchListener(camera);
        touch(drag, MotionEvent.ACTION_DOWN, 100, 100);
        touch(drag, MotionEvent.ACTION_MOVE, 140, 130);
        touch(drag, MotionEvent.ACTION_MOVE, 40, 150);
        assertEquals(40, views.watermarkView.getLeft());
        assertEquals(50, views.watermarkView.getTop());

        PictureResult picture = result(PictureResult.class);
        events.onPictureTaken(picture);
        assertSame(picture, PicPreviewActivity.sPicResult);
        assertEquals(40f / views.previewContainer.getWidth(), PicPreviewActivity.watermarkLeftRate, 1e-6);
        assertEquals(50f / views.previewContainer.getHeight(), PicPreviewActivity.watermarkTopRate, 1e-6);
        assertEquals(views.watermarkView.getWidth(), PicPreviewActivity.watermarkBitmap.getWidth());
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        VideoResult video = result(VideoResult.class);
        events.onVideoTaken(video);
        assertSame(video, VideoPreviewActivity.sVideoResult);
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        new CameraEventListener(camera, 1).onCameraOpened(options);
        assertSame(options, camera.mCameraOptions);
    }

    /** The buttons: flash, switch camera, filter panel, watermark, video and picture mode, back. */
    @Test
    public void cameraButtons() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        var view = camera.mDataBinding.cameraView;
        click(camera, 1);
        assertEquals(Flash.ON, view.getFlash());
        click(camera, 2);
        assertEquals(Facing.FRONT, view.getFacing());
        click(camera, 4);
        assertEquals(View.VISIBLE, camera.mDataBinding.optionPanel.getVisibility());
        click(camera, 5);
        assertEquals(View.VISIBLE, camera.mDataBinding.watermarkView.getVisibility());
        click(camera, 7);
        assertEquals(Mode.VIDEO, view.getMode());
        click(camera, 6);
        assertEquals(Mode.PICTURE, view.getMode());
        click(camera, 0);
        assertTrue(camera.isFinishing());
    }

    /** The previews save in the background: saved (and closed) or failed, each with its toast. */
    @Test
    public void previewsSave() throws Exception {
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PicPreviewActivity.sPicResult = result(PictureResult.class, "data", jpeg.toByteArray(), "format", PictureFormat.JPEG);
        PicPreviewActivity pic = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        AppStartTest.waitFor(() -> pic.mRetBitmap != null);
        RxUtil.create(new PicSaveCallback(pic));
        AppStartTest.waitFor(pic::isFinishing);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        pic.mRetBitmap = null;
        RxUtil.create(new PicSaveCallback(pic));
        AppStartTest.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));

        File clip = new File(pic.getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        VideoPreviewActivity.sVideoResult = result(VideoResult.class, "file", clip);
        VideoPreviewActivity video = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        video.mVideoFile = new File(pic.getFilesDir(), "none.mp4");
        RxUtil.create(new VideoSaveCallback(video));
        AppStartTest.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(video.isFinishing());
        video.mVideoFile = clip;
        RxUtil.create(new VideoSaveCallback(video));
        AppStartTest.waitFor(video::isFinishing);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4").exists());
    }

    private static void click(CameraActivity camera, int button) {
        new CameraClickListener(camera, button).onClick(null);
    }

    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static int shotColor(CameraActivity camera) {
        Bitmap image = ((BitmapDrawable) camera.mDataBinding.shotControls.shotButton.getDrawable()).getBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    private static void touch(DragTouchListener drag, int action, float x, float y) {
        drag.onTouch(null, MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
