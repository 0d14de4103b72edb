/*
 * Drives IR remote controllers against IrEmitter, a test consumer IR service. It checks which
 * patterns are sent, how the air conditioner's status changes per key and mode, and how saved
 * remotes behave in the database. Before each test, a new emitter is installed and
 * DatabaseHolder.instance is cleared. downloaded() fetches a shipped code file through IRextApi
 * and waits for its callback before a controller is built from the index. toastText and waitFor
 * come from AppStartTest.
 */
package com.valtaza.irremote.lib.base;

import static flc.ast.AppStartTest.toastText;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants.ACMode;
import net.irext.decode.sdk.utils.Constants.ACPower;
import net.irext.decode.sdk.utils.Constants.ACWindSpeed;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import remotedb.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteControllerTest {

    private IrEmitter emitter;

    @Before
    public void setUp() {
        // Installed before any controller looks up the IR manager, so the controllers find this
        // emitter.
        emitter = IrEmitter.install();
        // each test has its own app and files: open the database anew
        DatabaseHolder.instance = null;
    }

    /** An index whose code file (shipped in assets/irbin) has been downloaded. */
    private static IrRemoteIndex downloaded(int id, int categoryId, String remoteMap, String md5) {
        IrRemoteIndex index = new IrRemoteIndex();
        index.id = id;
        index.categoryId = categoryId;
        index.brandName = "格力";
        index.remoteMap = remoteMap;
        index.subCate = 1;
        index.binary_md5 = md5;
        // The callback sets the flag, and waitFor blocks until a successful download reports true.
        boolean[] done = {false};
        new IRextApi("https://api.remote-service.example/v1/").downloadBin(index, (ok, msg, path) -> done[0] = ok);
        waitFor(() -> done[0]);
        return index;
    }

    @Test
    public void tvControllerSendsAPatternPerKeyAndNothingWithoutAnEmitter() {
        IrComRemoteController controller = IrComRemoteController.create(downloaded(101, 2, "tv_xiaomi", "48bddb597e87429fcc9f7274c01acb9c"));
        assertNotNull(controller);
        // Two different keys send two patterns, both at a 38000 Hz carrier, and the patterns must
        // differ.
        controller.handleIrKey(IrTvKey.POWER.getValue());
        controller.handleIrKey(IrTvKey.VOL_ADD.getValue());
        assertEquals(2, emitter.patterns.size());
        assertEquals(38000, emitter.frequency);
        assertFalse(Arrays.equals(emitter.patterns.get(0), emitter.patterns.get(1)));

        // With no emitter reported, a key sends nothing, so the count stays at 2.
        emitter.present = false;
        controller.handleIrKey(IrTvKey.OK.getValue());
        assertEquals(2, emitter.patterns.size());
        // a phone with no IR service at all: the lookup gave null
        controller.mIrManager = null;
        // Without an IR manager, the key is ignored without an exception.
        controller.handleIrKey(IrTvKey.OK.getValue());
        assertEquals(2, emitter.patterns.size());

        IrRemoteIndex notDownloaded = new IrRemoteIndex();
        notDownloaded.id = 103;
        notDownloaded.categoryId = 2;
        notDownloaded.remoteMap = "tv_hisense";
        // Without a downloaded code file, create returns null and shows the second-match failure
        // toast.
        assertNull(IrComRemoteController.create(notDownloaded));
        assertEquals(Utils.getApp().getString(R.string.irlib_second_match_failed_tip), toastText());
    }

    @Test
    public void acControllerRefusesChangesWhileOffAndKeepsSettingsPerMode() {
        // the code file has cool (temperatures 0-14, every speed, swing) and fan (low to high speed only)
        IrAcRemoteController controller = IrAcRemoteController.create(downloaded(202, 1, "ac_gree", "931fc8aef7e7925131cd1c7d98cfd736"));
        // A new AC controller starts powered off, in cool mode, at temperature 7, with automatic
        // wind speed.
        ACStatus status = controller.getAcStatus();
        assertEquals(ACPower.POWER_OFF.getValue(), status.getAcPower());
        assertEquals(ACMode.MODE_COOL.getValue(), status.getAcMode());
        assertEquals(7, status.getAcTemp());
        assertEquals(ACWindSpeed.SPEED_AUTO.getValue(), status.getAcWindSpeed());

        // While off, the key is refused with a toast: the temperature stays at 7 and no pattern is
        // sent.
        controller.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        assertEquals(Utils.getApp().getString(R.string.irlib_ac_in_power_off_tip), toastText());
        assertEquals(7, controller.getAcStatus().getAcTemp());
        assertTrue(emitter.patterns.isEmpty());

        // Worked example: power, two TEMP_ADD presses and one WIND_SPEED send 4 patterns. The
        // temperature goes from 7 to 9 and the speed from auto to low.
        controller.handleIrKey(IrAcKey.POWER.getValue());
        controller.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        controller.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        controller.handleIrKey(IrAcKey.WIND_SPEED.getValue());
        assertEquals(4, emitter.patterns.size());
        assertEquals(9, controller.getAcStatus().getAcTemp());
        assertEquals(ACWindSpeed.SPEED_LOW.getValue(), controller.getAcStatus().getAcWindSpeed());

        controller.handleIrKey(IrAcKey.MODE.getValue());
        status = controller.getAcStatus();
        assertEquals(ACMode.MODE_FAN.getValue(), status.getAcMode());
        // Fan mode reports -1 because it has no temperatures, so TEMP_ADD is refused with its own
        // toast.
        assertEquals(-1, status.getAcTemp());
        controller.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        assertEquals(Utils.getApp().getString(R.string.irlib_ac_not_support_add_temp), toastText());
        // Fan allows only low to high speeds, and one press here must end on medium.
        controller.handleIrKey(IrAcKey.WIND_SPEED.getValue());
        assertEquals(ACWindSpeed.SPEED_MEDIUM.getValue(), controller.getAcStatus().getAcWindSpeed());

        controller.handleIrKey(IrAcKey.MODE.getValue());
        status = controller.getAcStatus();
        assertEquals(ACMode.MODE_COOL.getValue(), status.getAcMode());
        // Returning to cool restores that mode's own settings, 9 and low. The pattern count is 4 +
        // MODE + WIND_SPEED + MODE = 7, because the refused TEMP_ADD sent nothing.
        assertEquals(9, status.getAcTemp());
        assertEquals(ACWindSpeed.SPEED_LOW.getValue(), status.getAcWindSpeed());
        assertEquals(7, emitter.patterns.size());

        // the saved remote keeps the status and opens with it
        controller.saveRemote("客厅空调");
        // MODE is pressed after saving, yet the reopened remote is in fan mode, so the stored
        // status follows changes made after the save.
        controller.handleIrKey(IrAcKey.MODE.getValue());
        IrRemote saved = all().get(0);
        IrAcRemoteController reopened = IrAcRemoteController.create(saved);
        assertEquals(ACMode.MODE_FAN.getValue(), reopened.getAcStatus().getAcMode());
        reopened.handleIrKey(IrAcKey.MODE.getValue());
        // Switching the reopened remote back to cool gives 9 again, so the per-mode settings
        // survive reopening.
        assertEquals(9, reopened.getAcStatus().getAcTemp());
    }

    private static List<IrRemote> all() {
        // Returns the first non-null list the LiveData delivers, waiting until it arrives.
        List<IrRemote>[] latest = new List[1];
        IrRemoteDbHelper.getAllRemotes().observeForever(list -> latest[0] = list);
        waitFor(() -> latest[0] != null);
        return latest[0];
    }

    @Test
    public void savedRemotesInsertRenameDeleteAndTheLiveDataFollows() {
        List<IrRemote>[] latest = new List[1];
        IrRemoteDbHelper.getAllRemotes().observeForever(list -> latest[0] = list);
        // The database is fresh for each test, so the first list to wait for is an empty one.
        waitFor(() -> latest[0] != null && latest[0].isEmpty());

        IrComRemoteController controller = IrComRemoteController.create(downloaded(101, 2, "tv_xiaomi", "48bddb597e87429fcc9f7274c01acb9c"));
        controller.saveRemote("客厅电视");
        waitFor(() -> latest[0].size() == 1 && "客厅电视".equals(latest[0].get(0).name));
        // The saved row keeps the index id it was made from.
        assertEquals(101, latest[0].get(0).remoteIdxId);

        controller.updateRemote("卧室电视");
        waitFor(() -> latest[0].size() == 1 && "卧室电视".equals(latest[0].get(0).name));

        // Deleting the row must bring the observed list back to empty.
        IrRemoteDbHelper.delete(latest[0].get(0));
        waitFor(() -> latest[0].isEmpty());
    }
}
