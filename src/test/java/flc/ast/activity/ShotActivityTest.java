package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class ShotActivityTest {

    /** The shot screen opens from the home; its seconds run while recording and stop with it. */
    @Test
    public void timerTicksWhileRecording() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryShot).performClick();
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView time = shot.findViewById(R.id.tvTime);
        View badge = shot.findViewById(R.id.recordingView);
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // What the camera listener's default branch calls when recording starts and ends.
        ShotActivity.handleRecordingStart(shot);
        assertEquals(View.VISIBLE, badge.getVisibility());
        seconds(3);
        assertEquals("3s", time.getText().toString());

        ShotActivity.handleRecordingEnd(shot);
        seconds(2);
        assertEquals("3s", time.getText().toString());
    }

    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
