/*
 * Tests the "my remotes" screen against remotes inserted straight into the database. Category 2
 * remotes show on the television tab and category 3 on the set-top tab. Edit mode reveals a delete
 * button that removes a remote. Adding checks the installed infrared emitter, showing a tips
 * dialog when none is present and otherwise starting province selection. RemoteFlow opens the
 * screen and waits for lists to fill.
 */
package flc.ast.activity;

import static flc.ast.activity.RemoteFlow.item;
import static flc.ast.activity.RemoteFlow.openMyRemotes;
import static flc.ast.activity.RemoteFlow.savedRemotes;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.IrEmitter;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.R;
import flc.ast.dialog.RemoteTipsDialog;
import remotedb.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class RemoteAddActivityTest {

    private IrEmitter emitter;

    @Before
    public void setUp() {
        // install returns the emitter whose present flag the second test toggles.
        emitter = IrEmitter.install();
        // Drops the database held from the previous test.
        DatabaseHolder.instance = null;
    }

    /**
     * Inserts through the database helper and skips the add flow entirely.
     */
    private static void save(int categoryId, String name) {
        IrRemote remote = new IrRemote();
        remote.categoryId = categoryId;
        remote.name = name;
        IrRemoteDbHelper.insert(remote);
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.remoteItemName)).getText().toString();
    }

    @Test
    public void savedRemotesShowOnTheirTabsAndEditModeDeletesThem() {
        save(2, "客厅电视");
        save(3, "客厅机顶盒");
        save(2, "卧室电视");
        RemoteAddActivity remotes = openMyRemotes();
        RecyclerView list = remotes.findViewById(R.id.remoteAddList);
        View empty = remotes.findViewById(R.id.emptyView);
        // The first tab lists both category 2 remotes, with the later-saved one at position 1.
        assertEquals("卧室电视", name(item(list, 2, 1)));
        // Outside edit mode, each item's delete button is hidden.
        assertEquals(View.GONE, item(list, 2, 0).findViewById(R.id.tvDelete).getVisibility());

        remotes.findViewById(R.id.tvSetTop).performClick();
        assertEquals("客厅机顶盒", name(item(list, 1, 0)));
        remotes.findViewById(R.id.imgEdit).performClick();
        View delete = item(list, 1, 0).findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Three saved remotes minus the deleted one leaves 2.
        waitFor(() -> savedRemotes().size() == 2);
        // The set-top tab had a single remote, so deleting it shows the empty view.
        assertEquals(View.VISIBLE, empty.getVisibility());

        // the database change refills the lists without doubling them
        remotes.findViewById(R.id.tvTelevision).performClick();
        // The television tab's two remotes remain, and the empty view hides again.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("客厅电视", name(item(list, 2, 0)));
    }

    @Test
    public void addingNeedsAnInfraredEmitter() {
        RemoteAddActivity remotes = openMyRemotes();
        // The emitter is removed after the screen is open, so the check happens when add is
        // tapped.
        emitter.present = false;
        remotes.findViewById(R.id.linAdd).performClick();
        // Without an emitter, the tips dialog shows and no screen starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoteTipsDialog);
        assertNull(shadowOf(remotes).getNextStartedActivity());

        emitter.present = true;
        // With an emitter present, add starts province selection; the set-top tab is selected
        // first.
        remotes.findViewById(R.id.tvSetTop).performClick();
        remotes.findViewById(R.id.linAdd).performClick();
        assertEquals(SelectProvinceActivity.class.getName(), shadowOf(remotes).getNextStartedActivity().getComponent().getClassName());
    }
}
