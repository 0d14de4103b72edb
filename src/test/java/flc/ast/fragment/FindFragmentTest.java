/*
 * Opens the find tab from the home page through BrowseTest's tapOnHome, waits until its list has
 * three rows, checks the first row's name and takes a screenshot.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import flc.ast.BrowseTest;
import flc.ast.R;
import flc.ast.activity.HomeActivity;

public class FindFragmentTest extends BrowseTest {

    @Test
    public void findTabListsTheMovieResources() throws Exception {
        HomeActivity home = (HomeActivity) tapOnHome(R.id.tabFind);
        RecyclerView list = home.findViewById(R.id.findRecyclerView);
        // The rows appear later, so the child count is polled with await instead of asserted at
        // once.
        await(() -> list.getChildCount() == 3);
        assertEquals("动作1", ((TextView) list.getChildAt(0).findViewById(R.id.findItemName)).getText().toString());
        screenshot(home, "find");
    }
}
