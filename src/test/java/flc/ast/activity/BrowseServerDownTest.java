/*
 * With the resource server stopped, opens the movie, cartoon, interpretation, find and more
 * screens in turn. Each screen must add exactly one toast and show no tabs or no items. The toast
 * count adds up from 1 to 5, so the order of the steps matters.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.BrowseTest;
import flc.ast.R;
import stark.common.api.ResourceServer;

/** With the resource server down, each browse screen says so and stays up. */
public class BrowseServerDownTest extends BrowseTest {

    @Test
    public void eachScreenShowsTheFailure() {
        // The base class started the server for this run, and it is stopped here before any screen
        // asks it.
        ResourceServer.stop();

        MovieRecommendActivity movie = (MovieRecommendActivity) tapOnHome(R.id.entryMovie);
        awaitToast(1);
        assertEquals(0, ((TabLayout) movie.findViewById(R.id.movieTabLayout)).getTabCount());
        // After the failure, the latest dialog is not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNoList(tapOnHome(R.id.entryCartoon).findViewById(R.id.cartoonRecyclerView), 2);
        assertNoList(tapOnHome(R.id.entryUnscramble).findViewById(R.id.unscrambleRecyclerView), 3);
        assertNoList(tapOnHome(R.id.tabFind).findViewById(R.id.findRecyclerView), 4);

        // moreHashId is a static field set before the screen starts, and it names the "hot"
        // section.
        MoreActivity.moreHashId = "hot";
        MoreActivity more = (MoreActivity) start(new Intent(movie, MoreActivity.class));
        assertNoList(more.findViewById(R.id.moreRecyclerView), 5);
    }

    /**
     * The toasts are awaited first, because the empty adapter only proves the failure once the
     * answer has arrived.
     */
    private static void assertNoList(RecyclerView list, int toasts) {
        awaitToast(toasts);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static void awaitToast(int count) {
        await(() -> ShadowToast.shownToastCount() == count);
    }
}
