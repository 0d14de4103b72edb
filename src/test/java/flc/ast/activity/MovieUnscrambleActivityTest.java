/*
 * Opens the movie commentary screen through BrowseTest and checks the section rows and the
 * articles under them. It then rewrites the data and taps reload, expecting the first section's
 * name to change while the section count stays at 2.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import flc.ast.BrowseTest;
import flc.ast.R;

public class MovieUnscrambleActivityTest extends BrowseTest {

    @Test
    public void sectionsShowWithTheirArticlesAndReloadAsksAgain() throws Exception {
        MovieUnscrambleActivity unscramble = (MovieUnscrambleActivity) tapOnHome(R.id.entryUnscramble);
        RecyclerView sections = unscramble.findViewById(R.id.unscrambleRecyclerView);
        // Two sections a page, each over its articles.
        await(() -> sections.getChildCount() == 2);
        assertEquals("影评", sectionName(sections.getChildAt(0)));
        // The second section row shows its first article in tvR10.
        assertEquals("解说1", ((TextView) sections.getChildAt(1).findViewById(R.id.tvR10)).getText().toString());
        screenshot(unscramble, "movieUnscramble");

        // Changes the backing data, so the name can change only if reload reads the data again.
        writeData("新影评");
        unscramble.findViewById(R.id.reloadView).performClick();
        await(() -> "新影评".equals(sectionName(sections.getChildAt(0))));
        // Still two sections after reloading, so the new data replaces the old rows and does not
        // add to them.
        assertEquals(2, sections.getAdapter().getItemCount());
    }

    private static String sectionName(View section) {
        return ((TextView) section.findViewById(R.id.tvUnscrambleWords)).getText().toString();
    }
}
