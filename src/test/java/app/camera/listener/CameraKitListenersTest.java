/*
 * Drives the camera kit's capture and preview screens under Robolectric with native graphics and
 * checks what the listeners they register do. The first test takes the screen's listener out of
 * the camera view's private list and feeds it camera events, then checks fields, views and which
 * preview screen starts. The second taps each control. The third runs the previews' save buttons
 * against a test media store, waiting on the background work with AppStartTest.waitFor and the
 * toast text. Time passes only when the main looper is idled, and CameraResults builds the picture
 * and video results by reflection.
 */
package app.camera.listener;

import static app.camera.listener.CameraResults.result;
import static flc.ast.AppStartTest.toastText;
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
import com.otaliastudios.cameraview.CameraListener;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import flc.ast.AppStartTest;
import flc.ast.R;
import flc.ast.activity.TestMediaStore;

/** The camera kit's screens register these listeners; each test acts on the screen as a user and its camera would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraKitListenersTest {

    /** Type 0 through the camera view's listener list: options, recording with the shot button's images and timer, a picture with the dragged watermark; type 1. */
    @Test
    public void cameraScreenEvents() throws Exception {
        // setup() runs the screen through resume, so its binding exists and its listener is
        // registered.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        var views = camera.mDataBinding;
        CameraListener events = events(camera);
        // An empty anonymous subclass is enough, since only its identity is checked.
        CameraOptions options = new CameraOptions() { };
        events.onCameraOpened(options);
        assertSame(options, camera.mCameraOptions);
        events.onCameraError(new CameraException(new RuntimeException()));
        // A camera error clears the options stored on open.
        assertNull(camera.mCameraOptions);

        events.onVideoRecordingStart();
        // shotColor reads the centre pixel of the shot button's image, which changes colour while
        // recording.
        assertEquals(0xFFE53935, shotColor(camera));
        assertEquals(View.INVISIBLE, views.toolBar.toolLayout.getVisibility());
        seconds(65);
        // 65 seconds shows as minutes and seconds: 01:05.
        assertEquals("01:05", views.recordTimeView.getText().toString());
        events.onVideoRecordingEnd();
        assertEquals(Color.WHITE, shotColor(camera));
        assertEquals(View.GONE, views.recordTimeView.getVisibility());
        seconds(3);
        // After recording ends, three more seconds leave the text at 01:05, so the timer has
        // stopped.
        assertEquals("01:05", views.recordTimeView.getText().toString());

        // The watermark shows, is dragged 40 right and 30 down; a drag past the left edge moves only down.
        camera.findViewById(R.id.ckWatermarkButton).performClick();
        // Runs what the click posted to the main looper, so the watermark is shown and laid out
        // before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(views.watermarkView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(views.watermarkView, MotionEvent.ACTION_MOVE, 140, 130);
        // From (140,130) to (40,150) would take left from 40 to -60, so left stays 40 while top
        // goes from 30 to 50.
        touch(views.watermarkView, MotionEvent.ACTION_MOVE, 40, 150);
        assertEquals(40, views.watermarkView.getLeft());
        assertEquals(50, views.watermarkView.getTop());

        PictureResult picture = result(PictureResult.class);
        events.onPictureTaken(picture);
        assertSame(picture, PicPreviewActivity.sPicResult);
        // The watermark position is handed over as a fraction of the preview container's size: 40
        // over its width and 50 over its height.
        assertEquals(40f / views.previewContainer.getWidth(), PicPreviewActivity.watermarkLeftRate, 1e-6);
        assertEquals(50f / views.previewContainer.getHeight(), PicPreviewActivity.watermarkTopRate, 1e-6);
        assertEquals(views.watermarkView.getWidth(), PicPreviewActivity.watermarkBitmap.getWidth());
        // getNextStartedActivity takes the intent off the queue, so the next call sees the video
        // preview's intent.
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        VideoResult video = result(VideoResult.class);
        events.onVideoTaken(video);
        assertSame(video, VideoPreviewActivity.sVideoResult);
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        // the kit's other screens forward to their base screen
        new CameraEventListener(camera, 1).onCameraOpened(options);
        assertSame(options, camera.mCameraOptions);
    }

    /** The controls: flash, switch camera, filter panel, watermark, video mode and shot, picture mode, back. */
    @Test
    public void cameraControls() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        var view = camera.mDataBinding.cameraView;
        // Each control is a plain click on its view; the camera view's own state is then asserted.
        tap(camera, R.id.ckFlash);
        assertEquals(Flash.ON, view.getFlash());
        tap(camera, R.id.ckSwitchCamera);
        assertEquals(Facing.FRONT, view.getFacing());
        tap(camera, R.id.ckFilter);
        assertEquals(View.VISIBLE, camera.mDataBinding.optionPanel.getVisibility());
        tap(camera, R.id.ckWatermarkButton);
        assertEquals(View.VISIBLE, camera.mDataBinding.watermarkView.getVisibility());
        tap(camera, R.id.ckVideoMode);
        assertEquals(Mode.VIDEO, view.getMode());
        // in video mode the shot starts a video, and the camera view keeps the screen on
        tap(camera, R.id.ckShotButton);
        // Lets the posted start of the recording run before the keep-screen-on flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getKeepScreenOn());
        tap(camera, R.id.ckPictureMode);
        assertEquals(Mode.PICTURE, view.getMode());
        tap(camera, R.id.ckBack);
        assertTrue(camera.isFinishing());
    }

    /** The previews' save buttons save in the background: saved (and closed) or failed, each with its toast. */
    @Test
    public void previewsSave() throws Exception {
        // Saves insert through the media authority, so this test provider takes the records.
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x6 JPEG becomes the picture result's data.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PicPreviewActivity.sPicResult = result(PictureResult.class, "data", jpeg.toByteArray(), "format", PictureFormat.JPEG);
        PicPreviewActivity pic = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        // The preview decodes the picture off the main thread, so the test waits for the bitmap
        // before saving.
        AppStartTest.waitFor(() -> pic.mRetBitmap != null);
        pic.findViewById(R.id.ckPreviewSave).performClick();
        AppStartTest.waitFor(pic::isFinishing);
        assertEquals("已保存到相册", toastText());
        // The progress dialog shown while saving is dismissed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no bitmap, the same button takes the failure path.
        pic.mRetBitmap = null;
        pic.findViewById(R.id.ckPreviewSave).performClick();
        AppStartTest.waitFor(() -> "保存失败".equals(toastText()));

        File clip = new File(pic.getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        VideoPreviewActivity.sVideoResult = result(VideoResult.class, "file", clip);
        VideoPreviewActivity video = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        // A file that does not exist makes the save fail, and the screen stays open.
        video.mVideoFile = new File(pic.getFilesDir(), "none.mp4");
        video.findViewById(R.id.ckPreviewSave).performClick();
        AppStartTest.waitFor(() -> "保存失败".equals(toastText()));
        assertFalse(video.isFinishing());
        video.mVideoFile = clip;
        video.findViewById(R.id.ckPreviewSave).performClick();
        AppStartTest.waitFor(video::isFinishing);
        assertEquals("已保存到相册", toastText());
        // The saved copy keeps its file name under the public Movies directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4").exists());
    }

    /** The listener the screen added to its camera view. */
    @SuppressWarnings("unchecked")
    private static CameraListener events(CameraActivity camera) throws ReflectiveOperationException {
        // The screen's listener is the first one in the camera view's private list, read by
        // reflection.
        return ((List<CameraListener>) CameraResults.field(camera.mDataBinding.cameraView, "mListeners")).get(0);
    }

    private static void tap(CameraActivity camera, int control) {
        camera.findViewById(control).performClick();
    }

    private static void seconds(int n) {
        // Advances the main looper's clock one second per step, running whatever falls due.
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static int shotColor(CameraActivity camera) {
        // Reading pixels from the drawable's bitmap needs the native graphics mode set on the
        // class.
        Bitmap image = ((BitmapDrawable) camera.mDataBinding.shotControls.shotButton.getDrawable()).getBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    private static void touch(View view, int action, float x, float y) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both times
        // are 0 here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
