/*
 * Puts four videos into the test MediaStore, opens the local player list from the home and checks
 * what it lists and plays. Two rows have no file behind them and are left out. A real MP4 plays
 * with no toast, and a file holding plain text makes the player toast its error and finish.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.toastText;
import static flc.ast.AppStartTest.waitFor;
import static flc.ast.activity.TestMediaStore.MP4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class LocalPlayActivityTest {

    /** Lists the existing videos from the home; a playable one plays, a broken one toasts and closes. */
    @Test
    public void listedVideoPlaysAndBrokenOneToastsError() throws Exception {
        TestMediaStore.install();
        TestMediaStore.addVideo("good.mp4", MP4, 4);
        // Null content leaves these two rows without files, which is why the list ends up with 2
        // items and not 4.
        TestMediaStore.addVideo("gone1.mp4", null, 3);
        TestMediaStore.addVideo("gone2.mp4", null, 2);
        TestMediaStore.addVideo("broken.mp4", "not a video".getBytes(StandardCharsets.UTF_8), 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryLocalPlay).performClick();
        LocalPlayActivity local = Robolectric.buildActivity(LocalPlayActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = local.findViewById(R.id.localRecyclerView);
        // Waits for child views as well as items, because getChildAt is used below and children
        // appear only after layout.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("good.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.localPlayName)).getText().toString());
        assertEquals("01:05", ((TextView) list.getChildAt(0).findViewById(R.id.localPlayDuration)).getText().toString());

        // The first row is good.mp4, as asserted above.
        list.getChildAt(0).performClick();
        SeeVideoActivity good = play(local);
        // A playable file raises no toast and leaves the player open.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(good.isFinishing());

        // With both missing files dropped, the second row is broken.mp4.
        list.getChildAt(1).performClick();
        SeeVideoActivity broken = play(local);
        assertEquals(local.getString(R.string.play_err_str), toastText());
        // The unplayable file toasts the play error and closes the player.
        assertTrue(broken.isFinishing());
    }

    /**
     * Builds the player from the intent the list started, checks its target and idles so the
     * player's start work runs.
     */
    private static SeeVideoActivity play(LocalPlayActivity local) {
        Intent next = shadowOf(local).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), next.getComponent().getClassName());
        SeeVideoActivity see = Robolectric.buildActivity(SeeVideoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return see;
    }
}
