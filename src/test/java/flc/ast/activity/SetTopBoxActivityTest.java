/*
 * Walks the set-top-box add flow from the remotes list through the province, city and operator
 * pickers into the remote screen, then presses keys, saves the remote and renames it. Each test
 * installs the recording IR emitter, nulls the shared database holder and starts the index server,
 * which tearDown stops. The RemoteFlow helpers open the screens and fetch list rows and saved
 * remotes.
 */
package flc.ast.activity;

import static flc.ast.activity.RemoteFlow.item;
import static flc.ast.activity.RemoteFlow.next;
import static flc.ast.activity.RemoteFlow.openMyRemotes;
import static flc.ast.activity.RemoteFlow.savedRemotes;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.irremote.lib.base.IrEmitter;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.R;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.TipsDialog;
import irserver.IrIndexServer;
import remotedb.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class SetTopBoxActivityTest {

    /**
     * The emitter returned by IrEmitter.install(); in this test three key presses leave three
     * entries in its patterns list.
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

    @Test
    public void addASetTopBoxRemoteByProvinceCityAndOperatorThenRenameIt() {
        RemoteAddActivity remotes = openMyRemotes();
        remotes.findViewById(R.id.tvSetTop).performClick();
        remotes.findViewById(R.id.linAdd).performClick();
        SelectProvinceActivity provinces = (SelectProvinceActivity) next(remotes);
        // 北京, 广东
        item(provinces.findViewById(R.id.selectProvinceList), 2, 1).performClick();
        SelectCityActivity cities = (SelectCityActivity) next(provinces);
        // 广州, 深圳
        item(cities.findViewById(R.id.selectCityList), 2, 0).performClick();
        SelectOperatorActivity operators = (SelectOperatorActivity) next(cities);
        View operator = item(operators.findViewById(R.id.selectOperatorList), 1, 0);
        // The operator row's name is checked before the row is tapped.
        assertEquals("广州广电", ((TextView) operator.findViewById(R.id.tvProvince)).getText().toString());
        operator.performClick();
        // Choosing an operator finishes all three picker screens.
        assertTrue(provinces.isFinishing());
        assertTrue(cities.isFinishing());
        assertTrue(operators.isFinishing());

        SetTopBoxActivity box = (SetTopBoxActivity) next(operators);
        // The remote screen opens with a tips dialog; its image is tapped, and then the controller
        // is polled for until it is set.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof TipsDialog);
        tips.findViewById(R.id.remoteTipsImage).performClick();
        waitFor(() -> SetTopBoxActivity.getRemoteController(box) != null);
        box.findViewById(R.id.ivSetTopBoxResolution).performClick();
        box.findViewById(R.id.ivNumber5).performClick();
        box.findViewById(R.id.ivSetTopBoxOn).performClick();
        // Resolution, number 5 and power each send one pattern; after the power press the latest
        // dialog is the save prompt.
        assertEquals(3, emitter.patterns.size());
        Dialog preserve = ShadowDialog.getLatestDialog();
        assertTrue(preserve instanceof PreserveDialog);
        preserve.findViewById(R.id.remotePreserveYes).performClick();
        List<IrRemote> saved = savedRemotes();
        assertEquals(1, saved.size());
        // Confirming saves exactly one remote with the default name and index id 303.
        assertEquals("机顶盒", saved.get(0).name);
        assertEquals(303, saved.get(0).remoteIdxId);

        // Tapping the title opens the rename dialog. The title changes at once, but the stored
        // name is polled for because it is written later.
        box.findViewById(R.id.ivSetTopBoxMenu).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.renameEdit)).setText("客厅机顶盒");
        rename.findViewById(R.id.renameConfirm).performClick();
        assertEquals("客厅机顶盒", ((TextView) box.findViewById(R.id.ivSetTopBoxMenu)).getText().toString());
        waitFor(() -> "客厅机顶盒".equals(savedRemotes().get(0).name));
    }
}
