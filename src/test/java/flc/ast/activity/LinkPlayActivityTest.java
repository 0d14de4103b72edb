/*
 * Opens LinkPlayActivity with the intent the home entry starts and checks its play button. An
 * empty link toasts and starts nothing. A typed link starts SeeVideoActivity and leaves the name
 * and path in its static fields. With no active network, the network error toast comes first.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayActivityTest {

    private LinkPlayActivity link;

    @Before
    public void openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryLinkPlay).performClick();
        // Reuses the intent the home started, so the screen gets exactly what the home sends.
        link = Robolectric.buildActivity(LinkPlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** An empty link is refused with its toast; a typed link opens the player, which prepares it. */
    @Test
    public void emptyLinkToastsAndLinkPlays() {
        link.findViewById(R.id.playView).performClick();
        assertEquals(link.getString(R.string.please_enter_url), toastText());
        // A null next intent means no screen was started.
        assertNull(shadowOf(link).getNextStartedActivity());

        ((EditText) link.findViewById(R.id.linkPlayInput)).setText("http://localhost/clip.mp4");
        link.findViewById(R.id.playView).performClick();
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), next.getComponent().getClassName());
        // The player's title is a fixed string resource, not text taken from the link.
        assertEquals(link.getString(R.string.link_obtain), SeeVideoActivity.seeVideoName);
        SeeVideoActivity see = Robolectric.buildActivity(SeeVideoActivity.class, next).setup().get();
        // Idling lets the player run its posted start work; it must still be running afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(see.isFinishing());
        assertEquals("http://localhost/clip.mp4", SeeVideoActivity.seeVideoPath);
    }

    /** With no network the play button toasts the network error before looking at the link. */
    @Test
    public void offlineToastsNetworkError() {
        ConnectivityManager manager = (ConnectivityManager) link.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // The input is still empty here, so getting the network toast and not the empty-link toast
        // shows the network check runs first.
        link.findViewById(R.id.playView).performClick();
        assertEquals(link.getString(R.string.error_network), toastText());
        assertNull(shadowOf(link).getNextStartedActivity());
    }
}
