/*
 * Drives the cast-screen activity under Robolectric with the shared CastRig helpers, which reset
 * cast state before each test. One test opens the screen from the home page and checks the loading
 * dialog, the initial state and the stored history. Another lists a receiver in the search screen
 * and connects, then disconnects, by tapping it. A third lets an empty search run out of time and
 * then retries. The last taps history items before and after connecting, then clears the history.
 * History is seeded through SPUtil under the HISTORY list type, and the screen then shows those
 * entries.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.toastText;
import static flc.ast.activity.CastRig.app;
import static flc.ast.activity.CastRig.clickItem;
import static flc.ast.activity.CastRig.idle;
import static flc.ast.activity.CastRig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppStartTest;
import flc.ast.R;
import flc.ast.bean.HistoryBean;
import screencast.CastScreenManager;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenActivityTest {

    /**
     * Gson type token for List<HistoryBean>, needed because the element type is erased at runtime;
     * SPUtil is given it both to store the history and to read it back.
     */
    private static final Type HISTORY = new TypeToken<List<HistoryBean>>() {
    }.getType();

    @Before
    public void setUp() {
        CastRig.reset();
    }

    /**
     * Returns the drawable resource id that the view's current drawable was created from, so state
     * icons can be compared with R.drawable ids.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void castScreenBindsThenShowsStateAndHistory() throws Exception {
        // One video entry is seeded before the home page is built, and the history list is
        // expected to show exactly that one row.
        SPUtil.putObject(app(), Arrays.asList(new HistoryBean("/sdcard/a.mp4", "a.mp4", "00:05", 2)), HISTORY);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryScreen).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Only create() runs here, so the loading dialog can be checked while it is still showing,
        // before start and resume.
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class, intent).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        ScreenActivity screen = controller.start().resume().visible().get();
        // Running the queued main-thread work lets initialisation finish; after that the dialog is
        // gone, the expected toast has been shown and the start icon is set.
        idle();
        assertFalse(loading.isShowing());
        assertEquals("初始化成功", toastText());
        assertEquals(R.drawable.icon_qstart, iconOf(screen.mDataBinding.ivCastState));
        assertEquals(View.VISIBLE, screen.mDataBinding.rvHistory.getVisibility());
        assertEquals(1, screen.mDataBinding.rvHistory.getAdapter().getItemCount());
        AppStartTest.screenshot(screen, "screen");
    }

    @Test
    public void searchListsTheReceiverAndTappingConnectsThenDisconnects() throws Exception {
        // The receiver name set in this system property is the one later expected in the cast-name
        // field after connecting.
        System.setProperty("hpplay.receivers", "客厅电视");
        ScreenActivity screen = CastRig.openCastScreen();
        screen.findViewById(R.id.layoutScreenDevice).performClick();
        SearchActivity search = next(screen, SearchActivity.class);
        assertEquals(View.GONE, search.mDataBinding.searchingView.getVisibility());
        assertEquals(View.VISIBLE, search.mDataBinding.deviceHeaderView.getVisibility());
        assertEquals(1, search.mDataBinding.deviceListView.getAdapter().getItemCount());
        AppStartTest.screenshot(search, "search");

        // Tapping the only listed receiver connects. Tapping the same row again disconnects, which
        // clears the name and restores the start icon.
        clickItem(search.mDataBinding.deviceListView, 0, 0);
        idle();
        assertTrue(CastScreenManager.getInstance().isConnected());
        assertEquals("客厅电视", screen.mDataBinding.tvCastName.getText().toString());
        assertEquals(R.drawable.icon_qsconnect_ing, iconOf(screen.mDataBinding.ivCastState));

        clickItem(search.mDataBinding.deviceListView, 0, 0);
        idle();
        assertFalse(CastScreenManager.getInstance().isConnected());
        assertEquals("", screen.mDataBinding.tvCastName.getText().toString());
        assertEquals(R.drawable.icon_qstart, iconOf(screen.mDataBinding.ivCastState));
    }

    @Test
    public void searchWithNoReceiverTimesOutIntoRetry() {
        ScreenActivity screen = CastRig.openCastScreen();
        screen.findViewById(R.id.layoutScreenDevice).performClick();
        SearchActivity search = next(screen, SearchActivity.class);
        assertEquals(View.VISIBLE, search.mDataBinding.searchingView.getVisibility());

        // Per these assertions, sixteen seconds on the main looper's clock is enough for the empty
        // search to stop and show the retry and no-device views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.VISIBLE, search.mDataBinding.retryView.getVisibility());
        assertEquals(View.VISIBLE, search.mDataBinding.noDeviceView.getVisibility());
        assertEquals(View.GONE, search.mDataBinding.searchingView.getVisibility());

        // Retrying switches straight back to the searching view without advancing the clock.
        search.mDataBinding.retryView.performClick();
        assertEquals(View.VISIBLE, search.mDataBinding.searchingView.getVisibility());
        assertEquals(View.GONE, search.mDataBinding.retryView.getVisibility());
    }

    @Test
    public void historyItemCastsWhenConnectedElseOpensSearchAndClearEmptiesIt() {
        String video = "/sdcard/Movies/trip.mp4";
        String picture = "content://media/external/images/media/7";
        // The video entry passes 2 as its last argument and the picture entry passes 1; the later
        // taps use row 1 for the picture and row 0 for the video.
        SPUtil.putObject(app(), new ArrayList<>(Arrays.asList(new HistoryBean(video, "trip.mp4", "01:05", 2),
                new HistoryBean(picture, "cat.jpg", "", 1))), HISTORY);
        ScreenActivity screen = CastRig.openCastScreen();
        // Before any receiver is connected, tapping a history row opens the search screen instead
        // of casting.
        clickItem(screen.mDataBinding.rvHistory, 0, 0);
        next(screen, SearchActivity.class);

        // Once connected, the picture row casts its content URI with type 103 and the video row
        // casts its file path with type 102, both read from the SDK's last cast.
        CastRig.connect("客厅电视");
        clickItem(screen.mDataBinding.rvHistory, 1, 0);
        LelinkPlayerInfo cast = CastScreenManager.getInstance().sourceSdk.getLastCast();
        assertEquals(103, cast.getType());
        assertEquals(Uri.parse(picture), cast.getLocalUri());
        clickItem(screen.mDataBinding.rvHistory, 0, 0);
        cast = CastScreenManager.getInstance().sourceSdk.getLastCast();
        assertEquals(102, cast.getType());
        assertEquals(video, cast.getLocalPath());

        // Clearing asks for confirmation in a dialog. Confirming empties the stored list, hides
        // the list, shows the no-history view and shows the clear toast.
        screen.findViewById(R.id.txtClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteConfirmView).performClick();
        assertTrue(((List<?>) SPUtil.getObject(app(), HISTORY)).isEmpty());
        assertEquals(View.VISIBLE, screen.mDataBinding.linNoHistory.getVisibility());
        assertEquals(View.GONE, screen.mDataBinding.rvHistory.getVisibility());
        assertEquals(app().getString(R.string.screen_history_clear_toast), toastText());
    }
}
