/*
 * Opens the movie recommendation screen through BrowseTest. It checks the tab titles and each
 * tab's list, switches tabs, and taps an item to open a reader that shows the item's title and
 * loads its link in a WebView.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import flc.ast.BrowseTest;
import flc.ast.R;

public class MovieRecommendActivityTest extends BrowseTest {

    @Test
    public void tabsShowTheirTagsListsAndATapOpensTheReader() throws Exception {
        MovieRecommendActivity movie = (MovieRecommendActivity) tapOnHome(R.id.entryMovie);
        TabLayout tabs = movie.findViewById(R.id.movieTabLayout);
        // Tabs are added after the data loads, so the test polls for all three.
        await(() -> tabs.getTabCount() == 3);
        assertEquals("精选", tabText(tabs, 0));
        assertEquals("动作", tabText(tabs, 1));
        // The featured tab lists every resource of the movie tag; a tag's tab lists its own.
        await(() -> list(movie, 0).getAdapter().getItemCount() == 3);

        // Tapping the tab's view moves the pager to page 1 and marks the custom tab view as
        // selected.
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, ((ViewPager) movie.findViewById(R.id.movieViewPager)).getCurrentItem());
        assertTrue(tabs.getTabAt(1).getCustomView().isSelected());
        RecyclerView actionList = list(movie, 1);
        // Waits for two laid-out children so that getChildAt(1) below exists.
        await(() -> actionList.getAdapter().getItemCount() == 2 && actionList.getChildCount() == 2);
        screenshot(movie, "movieRecommend");

        actionList.getChildAt(1).performClick();
        Activity reader = start(shadowOf(movie).getNextStartedActivity());
        // The reader's content root holds a layout whose first child is the title and whose second
        // is the WebView.
        ViewGroup page = (ViewGroup) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("动作2", ((TextView) page.getChildAt(0)).getText().toString());
        // The shadow WebView records the last URL it was asked to load.
        assertEquals("https://resource.example/read/act2", shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
    }

    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
    }

    private static RecyclerView list(MovieRecommendActivity movie, int tab) {
        // Each tab's fragment has the list as its root view.
        return (RecyclerView) MovieRecommendActivity.getFragments(movie).get(tab).getView();
    }
}
