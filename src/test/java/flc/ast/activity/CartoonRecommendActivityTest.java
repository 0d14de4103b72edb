/*
 * Drives the cartoon recommendation screen through BrowseTest's helpers. It waits for the sections
 * list and checks the banner and its dot row. It then follows the first section's more link into
 * MoreActivity and pages that list with swipes. A second test writes an empty data file and checks
 * that the list stays empty.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.BrowseTest;
import flc.ast.R;

public class CartoonRecommendActivityTest extends BrowseTest {

    @Test
    public void bannerAndSectionsShowAndMorePagesAndRefreshes() throws Exception {
        CartoonRecommendActivity cartoon = (CartoonRecommendActivity) tapOnHome(R.id.entryCartoon);
        RecyclerView sections = cartoon.findViewById(R.id.cartoonRecyclerView);
        // Sections load after the screen opens, so the test polls instead of asserting at once;
        // two children means both sections are bound.
        await(() -> sections.getChildCount() == 2);
        // The banner and its dots show the first section's first page (4 of 热门's 15).
        assertEquals(4, ((Banner) cartoon.findViewById(R.id.cartoonBanner)).getRealCount());
        // The dot row has one child per banner page, so its count matches the banner's real count.
        assertEquals(4, ((LinearLayout) cartoon.findViewById(R.id.cartoonDotRow)).getChildCount());
        assertEquals("国漫", ((TextView) sections.getChildAt(1).findViewById(R.id.cartoonItemName)).getText().toString());
        screenshot(cartoon, "cartoonRecommend");

        sections.getChildAt(0).findViewById(R.id.tvMore).performClick();
        MoreActivity more = (MoreActivity) start(shadowOf(cartoon).getNextStartedActivity());
        assertEquals("热门", ((TextView) more.findViewById(R.id.moreTitleView)).getText().toString());
        RecyclerView list = more.findViewById(R.id.moreRecyclerView);
        // The more screen starts with 12 of the section's 15 items.
        await(() -> list.getAdapter().getItemCount() == 12);

        View refresh = more.findViewById(R.id.moreRefreshLayout);
        // Scrolling to the last item puts the list at its bottom, so the upward drag below is read
        // as a load-more gesture and not as a scroll.
        list.scrollToPosition(11);
        await(() -> !list.canScrollVertically(1));
        // Dragging up from 600 to 200 at the bottom loads the next page: 12 shown plus the
        // remaining 3 gives 15.
        swipe(refresh, 600, 200);
        await(() -> list.getAdapter().getItemCount() == 15);
        list.scrollToPosition(0);
        await(() -> !list.canScrollVertically(-1));
        // Dragging down from 200 to 600 at the top refreshes, which drops back to the first page
        // of 12.
        swipe(refresh, 200, 600);
        await(() -> list.getAdapter().getItemCount() == 12);
        screenshot(more, "more");
    }

    @Test
    public void noSectionsShowAnEmptyScreen() throws Exception {
        // Overwrites BrowseTest's data file with no tags and no resources before the screen reads
        // it.
        Files.write(data.toPath(), "{\"tags\": [], \"resources\": []}".getBytes(StandardCharsets.UTF_8));
        CartoonRecommendActivity cartoon = (CartoonRecommendActivity) tapOnHome(R.id.entryCartoon);
        // The loading dialog closing marks the end of loading, so the zero count is checked after
        // the load and not before it.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) cartoon.findViewById(R.id.cartoonRecyclerView)).getAdapter().getItemCount());
    }

    /** A finger drawn over the view from fromY to toY. */
    private static void swipe(View view, float fromY, float toY) {
        // All three events share t as their down time, and their event times step by 50 ms. x
        // stays at 100, so only the vertical distance changes.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
