/*
 * Checks the camera screen in two ways. The first is its recording timer, driven by calling the
 * camera view's first registered listener directly; the second is how it handles a taken video,
 * which must be copied to the public Movies folder and registered in TestMediaStore. Private
 * fields of the camera view are read by reflection through CameraResults.field, and time moves by
 * idling the main looper in one-second steps.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.listener.CameraResults;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class ShotActivityTest {

    /** The shot screen opens from the home; its seconds run while recording and stop with it. */
    @Test
    public void timerTicksWhileRecording() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryShot).performClick();
        // The shot screen is built from the intent that the home page started, so the entry
        // button's wiring is covered too.
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView time = shot.findViewById(R.id.tvTime);
        View badge = shot.findViewById(R.id.recordingView);
        // The recording badge starts hidden and must show once recording starts.
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // What the camera view tells the screen's listener when recording starts and ends.
        CameraListener listener = listener(shot);
        listener.onVideoRecordingStart();
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Three seconds of recording show "3s"; after recording ends, two more seconds leave it at
        // "3s", so the timer has stopped.
        seconds(3);
        assertEquals("3s", time.getText().toString());

        listener.onVideoRecordingEnd();
        seconds(2);
        assertEquals("3s", time.getText().toString());
    }

    /** The camera records at most 1920 on a side; the taken video is copied to the gallery with a toast. */
    @Test
    public void takenVideoGoesToGallery() throws Exception {
        // Registers the in-memory provider for the media authority before the activity is built,
        // so the gallery copy's insert lands in it.
        TestMediaStore.install();
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        // The engine is read from the camera view's private field so that its video size selector
        // can be tested directly.
        CameraEngine engine = (CameraEngine) CameraResults.field(shot.findViewById(R.id.shotCamera), "mCameraEngine");
        List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(1280, 720), new Size(3840, 2160), new Size(1920, 1080)));
        // Of the three sizes offered, 3840x2160 is dropped because it is over 1920 on a side, and
        // the other two come back largest first.
        assertEquals(Arrays.asList(new Size(1920, 1080), new Size(1280, 720)), engine.getVideoSizeSelector().select(sizes));

        File video = new File(shot.getFilesDir(), "clip.mp4");
        // Only the MP4 header bytes are written, and the copy is compared with them byte for byte
        // below.
        Files.write(video.toPath(), TestMediaStore.MP4);
        // A VideoResult whose file field points at the clip is handed to the listener as if the
        // camera had just finished recording.
        listener(shot).onVideoTaken(CameraResults.result(VideoResult.class, "file", video));
        assertEquals("视频已保存到相册", toastText());
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        assertTrue(Arrays.equals(TestMediaStore.MP4, Files.readAllBytes(copy.toPath())));
        // Exactly one video row is in the provider after the copy.
        assertEquals(1, shot.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
    }

    /**
     * Takes the first entry of the camera view's private listener list, which these tests treat as
     * the screen's own listener.
     */
    @SuppressWarnings("unchecked")
    private static CameraListener listener(ShotActivity shot) throws ReflectiveOperationException {
        CameraView camera = shot.findViewById(R.id.shotCamera);
        return ((List<CameraListener>) CameraResults.field(camera, "mListeners")).get(0);
    }

    /**
     * Advances the main looper n times by one second each, running the work that falls due in each
     * step.
     */
    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
