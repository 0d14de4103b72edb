/*
 * Covers the TV remote screen in three cases: adding a remote by brand, picking a brand that has
 * no index, and reopening a saved remote to send keys and rename it. Setup installs the recording
 * IR emitter, nulls the database holder and starts the index server, and tearDown stops the
 * server. pickBrand is the shared path from the remotes list through the brand list to a
 * TelevisionActivity whose tips dialog has been tapped away. The tests then use waitFor to poll
 * for the controller, the dialogs and the saved names, which arrive later.
 */
package flc.ast.activity;

import static flc.ast.activity.RemoteFlow.item;
import static flc.ast.activity.RemoteFlow.next;
import static flc.ast.activity.RemoteFlow.openMyRemotes;
import static flc.ast.activity.RemoteFlow.savedRemotes;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrEmitter;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;
import irserver.IrIndexServer;
import remotedb.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class TelevisionActivityTest {

    /**
     * Recording emitter: its patterns list gets one entry for each key press checked here, and its
     * frequency field is also asserted.
     */
    private IrEmitter emitter;

    @Before
    public void setUp() throws Exception {
        emitter = IrEmitter.install();
        DatabaseHolder.instance = null;
        IrIndexServer.start();
    }

    @After
    public void tearDown() {
        IrIndexServer.stop();
    }

    /** From the TV tab of my remotes to the brand list, then to the remote of the brand named so. */
    private static TelevisionActivity pickBrand(String name) {
        RemoteAddActivity remotes = openMyRemotes();
        remotes.findViewById(R.id.linAdd).performClick();
        SelectBrandActivity brands = (SelectBrandActivity) next(remotes);
        RecyclerView list = brands.findViewById(R.id.selectBrandList);
        // The row this first call returns is discarded; the call runs before the adapter's data is
        // read below.
        item(list, 7, 0);
        List<IrBrand> shown = SelectBrandActivity.getSelectBrandAdapter(brands).getData();
        // Linear search for the brand by name with no bounds check, so a name that is absent makes
        // get throw IndexOutOfBoundsException.
        int position = 0;
        while (!shown.get(position).name.equals(name)) {
            position++;
        }
        // Tapping the matching row finishes the brand list and opens the TV screen.
        item(list, 7, position).performClick();
        assertTrue(brands.isFinishing());
        TelevisionActivity tv = (TelevisionActivity) next(brands);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof TipsDialog);
        tips.findViewById(R.id.remoteTipsImage).performClick();
        return tv;
    }

    @Test
    public void addATvRemoteByBrand() {
        TelevisionActivity tv = pickBrand("小米");
        // The controller is polled for after the tips dialog; once it is set, the title shows the
        // brand's remote name.
        waitFor(() -> TelevisionActivity.getRemoteController(tv) != null);
        assertEquals("小米电视", ((TextView) tv.findViewById(R.id.ivTvMenu)).getText().toString());

        tv.findViewById(R.id.ivTvOk).performClick();
        tv.findViewById(R.id.ivTvLightness).performClick();
        // Two key presses give two patterns, with the emitter's frequency at 38000.
        assertEquals(2, emitter.patterns.size());
        assertEquals(38000, emitter.frequency);

        // Power is the third press and brings up the save prompt; confirming stores one remote
        // under the shown name with index id 101.
        tv.findViewById(R.id.ivTvOn).performClick();
        assertEquals(3, emitter.patterns.size());
        Dialog preserve = ShadowDialog.getLatestDialog();
        assertTrue(preserve instanceof PreserveDialog);
        preserve.findViewById(R.id.remotePreserveYes).performClick();
        List<IrRemote> saved = savedRemotes();
        assertEquals(1, saved.size());
        assertEquals("小米电视", saved.get(0).name);
        assertEquals(101, saved.get(0).remoteIdxId);

        // once saved, power no longer asks
        tv.findViewById(R.id.ivTvOn).performClick();
        // Pressing power again after saving opens no new dialog, so the latest dialog is still the
        // same save prompt.
        assertSame(preserve, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBrandWithNoIndexShowsTheNoIndexNoticeThatClosesTheScreen() {
        TelevisionActivity tv = pickBrand("飞利浦");
        String hint = tv.getString(R.string.tv_no_remote_idx_hint);
        // Waits until the newest dialog is an AlertDialog whose message equals the no-index hint;
        // String.valueOf turns the CharSequence message into a String for equals.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && hint.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button finishes the screen, which is polled for.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(tv::isFinishing);
    }

    @Test
    public void aSavedTvRemoteSendsItsKeysAndIsRenamed() {
        // A remote index built by hand is downloaded and then saved as a named controller, so the
        // remotes list holds one saved TV remote before any screen opens.
        IrRemoteIndex index = new IrRemoteIndex();
        index.id = 103;
        index.categoryId = 2;
        index.remoteMap = "tv_hisense";
        index.subCate = 1;
        index.binary_md5 = "45ae14be56e78fdff749d33a9d5f90e9";
        boolean[] downloaded = {false};
        // The lambda cannot assign a local variable, so the success flag goes into a one-element
        // array that waitFor polls.
        IRextReqManager.irextApi().downloadBin(index, (ok, msg, path) -> downloaded[0] = ok);
        waitFor(() -> downloaded[0]);
        IrComRemoteController.create(index).saveRemote("客厅电视");

        RemoteAddActivity remotes = openMyRemotes();
        // The TV entry in the list's first row opens the screen, with the saved name as its title.
        item(remotes.findViewById(R.id.remoteAddList), 1, 0).findViewById(R.id.linTv).performClick();
        TelevisionActivity tv = (TelevisionActivity) next(remotes);
        TextView title = tv.findViewById(R.id.ivTvMenu);
        assertEquals("客厅电视", title.getText().toString());
        tv.findViewById(R.id.ivNumber0).performClick();
        tv.findViewById(R.id.ivNumber9).performClick();
        tv.findViewById(R.id.ivTvUp).performClick();
        // Three keys give three patterns, and the patterns for 0 and 9 differ, so those keys send
        // different codes.
        assertEquals(3, emitter.patterns.size());
        assertFalse(Arrays.equals(emitter.patterns.get(0), emitter.patterns.get(1)));

        // Tapping the title opens a RenameDialog; the new name shows at once and is polled for in
        // storage.
        title.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename instanceof RenameDialog);
        ((EditText) rename.findViewById(R.id.renameEdit)).setText("卧室电视");
        rename.findViewById(R.id.renameConfirm).performClick();
        assertEquals("卧室电视", title.getText().toString());
        waitFor(() -> "卧室电视".equals(savedRemotes().get(0).name));
    }
}
