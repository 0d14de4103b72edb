/*
 * Drives the IR remote library's screens end to end under Robolectric. It covers the saved-remote
 * list reached from the home's remote tab, and the add flow through the category list and then
 * either the brand list or the province, city and operator lists. It also covers the matching
 * screens for TV, set-top box and air conditioner, and reopening saved remotes. Each test installs
 * a recording IrEmitter, drops the held database and starts the index server, which tearDown
 * stops. Screens are chained by building an IrContentActivity from the intent that each tap
 * starts. Background work and server answers are let through with AppStartTest.waitFor, and
 * progress dialogs are waited out before each key press. Saved remotes are read back through the
 * LiveData of IrRemoteDbHelper.
 */
package com.valtaza.irremote.lib.ui;

import static flc.ast.AppStartTest.toastText;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.IrEmitter;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import flc.ast.activity.HomeActivity;
import irserver.IrIndexServer;
import remotedb.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteScreensTest {

    /**
     * Only the no-remote test uses this folder, to hold its edited copy of the server data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * It records every pattern sent, so each count of patterns below is the number of key presses
     * that reached it. Its present flag decides whether an emitter seems to exist.
     */
    private IrEmitter emitter;

    @Before
    public void setUp() throws Exception {
        // It is installed before any screen opens, so the patterns those screens send land in this
        // emitter's list.
        emitter = IrEmitter.install();
        // Clearing the held database lets each test's counts of saved remotes start from what that
        // test inserts itself.
        DatabaseHolder.instance = null;
        IrIndexServer.start();
    }

    @After
    public void tearDown() {
        IrIndexServer.stop();
    }

    @Test
    public void savedRemotesOpenByCategoryDeleteAfterConfirmingAndAddNeedsAnEmitter() {
        // Category 1 is an air conditioner and category 2 a TV. The list below shows the air
        // conditioner at position 0.
        save(201, 1, "ac_gree", "88ae52c07ca552bd58e9bca3b525c514", "客厅空调");
        save(101, 2, "tv_xiaomi", "48bddb597e87429fcc9f7274c01acb9c", "客厅电视");
        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.irRemoteList);
        waitFor(() -> shows(list, 2));
        assertEquals("客厅空调", ((TextView) item(list, 0).findViewById(R.id.irCategoryName)).getText().toString());

        // click() returns the list's activity, and next() opens the screen that the click started.
        // The AC remote opens its own fragment and the TV opens the common one.
        assertTrue(next(click(list, 0)).getSupportFragmentManager().getFragments().get(0) instanceof IrAcRemoteFragment);
        assertTrue(next(click(list, 1)).getSupportFragmentManager().getFragments().get(0) instanceof IrComRemoteFragment);

        // A long press on the TV asks for confirmation, and the positive button deletes it. That
        // leaves one remote, the air conditioner.
        item(list, 1).performLongClick();
        latest(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shows(list, 1));
        assertEquals("客厅空调", saved().get(0).name);

        // With no emitter, the add button starts no screen and shows a dialog with the no-emitter
        // text instead.
        emitter.present = false;
        main.findViewById(R.id.irAddRemote).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shown(latest(AlertDialog.class)).contains(main.getString(R.string.ir_no_emitter)));
        emitter.present = true;
        main.findViewById(R.id.irAddRemote).performClick();
        assertTrue(next(main).getSupportFragmentManager().getFragments().get(0) instanceof IrCategoryFragment);
    }

    @Test
    public void tvRemoteMatchesByCategoryAndBrandAndSavesTheIndexThatResponds() {
        // Category position 1 is the TV category. Passing -1 waits for the brand list without
        // tapping, so the search can be typed first.
        FragmentActivity brands = pick(pick(addRemote(), R.id.irCategoryList, 1), R.id.irBrandList, -1);
        RecyclerView brandList = brands.findViewById(R.id.irBrandList);
        ((EditText) brands.findViewById(R.id.irBrandSearch)).setText("小");
        waitFor(() -> shows(brandList, 1));
        FragmentActivity match = pick(brands, R.id.irBrandList, 0);
        assertEquals("小米电视", ((TextView) match.findViewById(R.id.irComName)).getText().toString());
        RecyclerView keys = match.findViewById(R.id.irComKeys);
        waitFor(() -> item(keys, 0) != null);
        // The key starts out disabled because no remote has been matched and saved yet.
        assertFalse(item(keys, 0).findViewById(R.id.irKeyName).isEnabled());

        // the first index does not answer, the second does not either, then the second does
        View power = match.findViewById(R.id.irComPower);
        answer(power, R.id.irRespNo);
        answer(power, R.id.irRespNo);
        // Two No answers use up the indexes. The screen then stays on the last one, and the Yes
        // below saves 102.
        assertEquals(match.getString(R.string.ir_no_more_remote), toastText());
        answer(power, R.id.irRespYes);
        // There are three presses of the power key, one per answer, and each sends one pattern.
        assertEquals(3, emitter.patterns.size());
        waitFor(() -> saved().size() == 1);
        assertEquals(102, saved().get(0).remoteIdxId);
        assertEquals("小米电视", saved().get(0).name);
        // The rename button appears once the match has been saved.
        assertEquals(View.VISIBLE, match.findViewById(R.id.irComModifyName).getVisibility());
        // The keys enable after the save, and tapping one sends a fourth pattern.
        waitFor(() -> item(keys, 0).findViewById(R.id.irKeyName).isEnabled());
        item(keys, 0).performClick();
        assertEquals(4, emitter.patterns.size());
    }

    @Test
    public void setTopBoxGoesThroughProvinceCityAndOperator() {
        // Category position 2 leads to the province list, which is titled with the set-top box
        // string.
        FragmentActivity provinces = pick(addRemote(), R.id.irCategoryList, 2);
        assertEquals(provinces.getString(R.string.ir_stb), title(provinces));
        FragmentActivity cities = pick(provinces, R.id.irPcoList, 1);
        // The check is made without waitFor because start() has already idled the looper, which
        // lets the city list fill in time.
        assertTrue(shows(cities.findViewById(R.id.irPcoList), 2));
        FragmentActivity operators = pick(cities, R.id.irPcoList, 1);
        assertEquals("天威视讯", ((TextView) item(operators.findViewById(R.id.irPcoList), 0)
                .findViewById(R.id.tv_dev_name)).getText().toString());
        FragmentActivity match = pick(operators, R.id.irPcoList, 0);
        // A single Yes on the first operator's first index saves index 304 under category 3.
        answer(match.findViewById(R.id.irComPower), R.id.irRespYes);
        waitFor(() -> saved().size() == 1);
        assertEquals(304, saved().get(0).remoteIdxId);
        assertEquals(3, saved().get(0).categoryId);
    }

    @Test
    public void acRemoteIsMatchedByGuidingThroughFourKeys() {
        FragmentActivity match = pick(pick(addRemote(), R.id.irCategoryList, 0), R.id.irBrandList, 0);
        // The positive button of the dialog shown when the AC match screen opens has to be pressed
        // before any key works.
        latest(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View[] guided = {match.findViewById(R.id.irAcPower), match.findViewById(R.id.irAcTempAdd),
                match.findViewById(R.id.irAcTempMinus), match.findViewById(R.id.irAcModeKey)};

        // a key the guide does not show sends nothing; the first index does not answer
        waitFor(() -> !loading());
        // The speed key is not one of the guided keys, so pressing it sends nothing.
        match.findViewById(R.id.irAcSpeedKey).performClick();
        assertTrue(emitter.patterns.isEmpty());
        answer(guided[0], R.id.irRespNo);
        for (View key : guided) {
            answer(key, R.id.irRespYes);
        }
        // One No and four Yes answers make five patterns. The speed key added none.
        assertEquals(5, emitter.patterns.size());
        waitFor(() -> saved().size() == 1);
        assertEquals(202, saved().get(0).remoteIdxId);
        assertEquals("格力空调", saved().get(0).name);
        assertEquals(View.VISIBLE, match.findViewById(R.id.irAcModifyName).getVisibility());
    }

    /**
     * Serves a copy of the index data with the "indexes" array emptied, so every brand has no
     * remote to offer.
     */
    @Test
    public void matchingScreensOfferToCloseWhenTheBrandHasNoRemote() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(IrIndexServer.DATA.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("indexes", new JsonArray());
        File file = folder.newFile("ir-index.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        IrIndexServer.start(file);

        FragmentActivity categories = addRemote();
        // Each case pairs a category position (1 for TV, 0 for AC) with the message its match
        // screen must show.
        int[][] cases = {{1, R.string.ir_no_available_osd_remote}, {0, R.string.ir_no_remote_index_tip}};
        for (int[] c : cases) {
            // The same categories screen is reused, so its list is tapped once for each case.
            FragmentActivity match = pick(pick(categories, R.id.irCategoryList, c[0]), R.id.irBrandList, 0);
            waitFor(() -> !loading());
            AlertDialog notice = latest(AlertDialog.class);
            assertEquals(match.getString(c[1]), shown(notice));
            // The dialog's positive button must finish the match screen.
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(match::isFinishing);
        }
    }

    @Test
    public void acPanelFollowsTheKeysAndKeepsThemAfterReopening() {
        save(201, 1, "ac_gree", "88ae52c07ca552bd58e9bca3b525c514", "客厅空调");
        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.irRemoteList);
        waitFor(() -> shows(list, 1));
        FragmentActivity ac = next(click(list, 0));
        // The power-off view shows before any key has been pressed.
        assertEquals(View.VISIBLE, ac.findViewById(R.id.irAcPowerOff).getVisibility());
        for (int key : new int[]{R.id.irAcPower, R.id.irAcTempAdd, R.id.irAcSpeedKey, R.id.irAcModeKey}) {
            ac.findViewById(key).performClick();
        }
        assertEquals(View.VISIBLE, ac.findViewById(R.id.irAcStatusPanel).getVisibility());
        assertEquals(4, emitter.patterns.size());
        // After power, temperature up, speed and mode, the panel shows the heat mode at 23.
        assertPanel(ac, R.string.ir_mode_ac_hot, R.drawable.ic_ir_mode_ac_hot, "23");

        // The test waits until the status JSON with acMode 1 is stored. Without that, the reopened
        // screen could read the record before the keys' state was saved.
        waitFor(() -> saved().get(0).statusInfo != null && saved().get(0).statusInfo.contains("\"acMode\":1"));
        FragmentActivity reopened = next(click(list, 0));
        assertPanel(reopened, R.string.ir_mode_ac_hot, R.drawable.ic_ir_mode_ac_hot, "23");
        // From heat, one mode press gives auto with "NA" as the temperature, and three more give
        // cool at 24.
        reopened.findViewById(R.id.irAcModeKey).performClick();
        assertPanel(reopened, R.string.ir_mode_ac_auto, R.drawable.ic_ir_mode_ac_auto, "NA");
        reopened.findViewById(R.id.irAcModeKey).performClick();
        reopened.findViewById(R.id.irAcModeKey).performClick();
        reopened.findViewById(R.id.irAcModeKey).performClick();
        assertPanel(reopened, R.string.ir_mode_ac_cool, R.drawable.ic_ir_mode_ac_cold, "24");
        // Index 2 of the relative drawables is the end drawable. assertPanel checks the bottom
        // one, at index 3.
        assertSame(R.drawable.ic_ir_ac_sweep_wind_low,
                ((TextView) reopened.findViewById(R.id.irAcSpeed)).getCompoundDrawablesRelative()[2]);
    }

    @Test
    public void savedRemoteSendsItsKeysAndRenamingStoresTheName() {
        save(101, 2, "tv_xiaomi", "48bddb597e87429fcc9f7274c01acb9c", "客厅电视");
        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.irRemoteList);
        waitFor(() -> shows(list, 1));
        FragmentActivity tv = next(click(list, 0));
        RecyclerView keys = tv.findViewById(R.id.irComKeys);
        // The test waits until the key at position 3 is laid out, which also means the code file
        // has loaded.
        waitFor(() -> item(keys, 3) != null);
        item(keys, 3).performClick();
        tv.findViewById(R.id.irComPower).performClick();
        // One list key and the power key give two patterns.
        assertEquals(2, emitter.patterns.size());

        tv.findViewById(R.id.irComModifyName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.irNameEdit)).setText("卧室电视");
        rename.findViewById(R.id.irNameSave).performClick();
        // The new name shows on the screen at once and is then stored. The count of 1 shows the
        // record was updated, not added.
        assertEquals("卧室电视", ((TextView) tv.findViewById(R.id.irComName)).getText().toString());
        waitFor(() -> "卧室电视".equals(saved().get(0).name));
        assertEquals(1, saved().size());
    }

    /** The library's main screen, opened from the home's remote tab. */
    private Activity openMain() {
        // setup() runs the activity through create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(flc.ast.R.id.tabRemote).performClick();
        // Idling lets the tab switch run before the remote tab's image is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(flc.ast.R.id.remoteFirstImage).performClick();
        FragmentActivity main = next(home);
        assertEquals(main.getString(R.string.ir_remote), title(main));
        return main;
    }

    /**
     * This opens the category list, which only works while emitter.present is true.
     */
    private FragmentActivity addRemote() {
        Activity main = openMain();
        main.findViewById(R.id.irAddRemote).performClick();
        return next(main);
    }

    /** Taps the item at position of the list once it shows (-1: only waits for the list). */
    private FragmentActivity pick(FragmentActivity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // Math.max maps -1 to 0, so a -1 call still waits for the first item. Both the adapter's
        // data and the laid-out row are needed because the data arrives from the server later.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > Math.max(position, 0)
                && item(list, Math.max(position, 0)) != null);
        return position < 0 ? screen : next(click(list, position));
    }

    /**
     * Returns the list's activity so that next() can read the intent the tap started. This relies
     * on the list's context being that activity.
     */
    private static Activity click(RecyclerView list, int position) {
        item(list, position).performClick();
        return (Activity) list.getContext();
    }

    /** Whether the list holds count items (not its empty view) and has laid them out. */
    private static boolean shows(RecyclerView list, int count) {
        // With a count of 0 there is no last row to check, so only the data size is compared.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                && (count == 0 || item(list, count - 1) != null);
    }

    /**
     * The result is null while the row has not been laid out.
     */
    private static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Presses the key once its code file is open, then answers the did-it-respond dialog. */
    private static void answer(View key, int answerId) {
        // Waiting first keeps the press from landing while a code file is still loading. The wait
        // after the answer lets the next index load.
        waitFor(() -> !loading());
        key.performClick();
        // The newest dialog is the one the key press opened.
        ShadowDialog.getLatestDialog().findViewById(answerId).performClick();
        waitFor(() -> !loading());
    }

    /**
     * Only a ProgressDialog that is still showing counts as loading.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static FragmentActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The test fails here if the tap started no screen.
        assertNotNull(intent);
        return (FragmentActivity) start(intent);
    }

    private static Activity start(Intent intent) {
        // Whatever the intent's component is, the library screen is always built as
        // IrContentActivity. The looper is then idled so its posted work runs.
        Activity activity = Robolectric.buildActivity(IrContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.irContentTitle)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T latest(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && !(dialogs.get(i) instanceof ProgressDialog)) {
                return (T) dialogs.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static String shown(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertPanel(Activity ac, int modeText, int modeIcon, String temp) {
        TextView mode = ac.findViewById(R.id.irAcMode);
        assertEquals(ac.getString(modeText), mode.getText().toString());
        // Index 3 of the relative drawables is the bottom one, where the mode icon sits.
        assertSame(modeIcon, mode.getCompoundDrawablesRelative()[3]);
        assertEquals(temp, ((TextView) ac.findViewById(R.id.irAcTemp)).getText().toString());
    }

    private static void assertSame(int drawableId, Drawable shown) {
        // Every getDrawable call returns a new Drawable, so two drawables are matched by their
        // shared ConstantState.
        assertEquals(RuntimeEnvironment.getApplication().getDrawable(drawableId).getConstantState(), shown.getConstantState());
    }

    /** A remote saved from an index whose code file has been downloaded. */
    private static void save(int id, int categoryId, String remoteMap, String md5, String name) {
        IrRemoteIndex index = new IrRemoteIndex();
        index.id = id;
        index.categoryId = categoryId;
        index.remoteMap = remoteMap;
        index.subCate = 1;
        index.binary_md5 = md5;
        // The one-element array lets the callback set the flag. A download that fails never sets
        // it, so waitFor fails after its loop.
        boolean[] done = {false};
        IRextReqManager.irextApi().downloadBin(index, (ok, msg, path) -> done[0] = ok);
        waitFor(() -> done[0]);
        // The remote is built from the index whose code file is now on disk and then inserted with
        // the given name.
        IrRemote remote = IrUtil.convertRemoteIdx2Remote(index);
        remote.name = name;
        IrRemoteDbHelper.insert(remote);
    }

    private static List<IrRemote> saved() {
        List<IrRemote>[] latest = new List[1];
        // The observer runs on the main looper, which waitFor idles, so the first delivered list
        // fills latest[0].
        IrRemoteDbHelper.getAllRemotes().observeForever(list -> latest[0] = list);
        waitFor(() -> latest[0] != null);
        return latest[0];
    }
}
