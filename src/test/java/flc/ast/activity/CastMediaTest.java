/*
 * Casts picked videos, pictures and audio through the cast screens, with CastRig resetting the
 * cast link and the MediaStore before each test. The video and audio tests pick first with no
 * receiver and expect SearchActivity; after CastRig.connect, the same tap reaches the SDK's last
 * cast and adds a HistoryBean to the SPUtil history. The picture test connects first and checks
 * recasting from the picture screen. The last test takes the format entry instead, which passes
 * the video to FormatPlayActivity through a static path.
 */
package flc.ast.activity;

import static flc.ast.activity.CastRig.addMedia;
import static flc.ast.activity.CastRig.app;
import static flc.ast.activity.CastRig.clickItem;
import static flc.ast.activity.CastRig.next;
import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.HistoryBean;
import screencast.CastScreenManager;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CastMediaTest {

    @Before
    public void setUp() {
        // CastScreenManager is a singleton, so the binding, callback and receivers left by the
        // previous test must be cleared here.
        CastRig.reset();
    }

    /**
     * Returns what the SDK was last asked to cast; the tests compare its type and local path.
     */
    private static LelinkPlayerInfo lastCast() {
        return CastScreenManager.getInstance().sourceSdk.getLastCast();
    }

    /**
     * History is read back through a Gson TypeToken so that its elements come back as HistoryBean.
     */
    private static List<HistoryBean> history() {
        return (List<HistoryBean>) SPUtil.getObject(app(), new TypeToken<List<HistoryBean>>() {
        }.getType());
    }

    @Test
    public void pickedVideoIsCastWhenConnectedElseSearchOpens() throws Exception {
        String video = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", 65000);
        // A second row whose file is then deleted; the wait for exactly one item below shows that
        // rows without a file are left out.
        new File(addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "gone.mp4", 1000)).delete();
        ScreenActivity screen = CastRig.openCastScreen();
        screen.findViewById(R.id.layoutScreenVideo).performClick();
        SelectVideoActivity select = next(screen, SelectVideoActivity.class);
        waitFor(() -> select.mDataBinding.rightRecyclerView.getAdapter().getItemCount() == 1);
        // childId 0 taps the whole item, which selects the video.
        clickItem(select.mDataBinding.rightRecyclerView, 0, 0);

        // With no receiver connected, confirming opens the search screen, and next asserts that.
        select.mDataBinding.rightIconView.performClick();
        next(select, SearchActivity.class);

        CastRig.connect("客厅电视");
        select.mDataBinding.rightIconView.performClick();
        // After connecting, the same confirm casts; the test expects cast type 102 and history
        // type 2 for a video.
        assertEquals(102, lastCast().getType());
        assertEquals(video, lastCast().getLocalPath());
        HistoryBean saved = history().get(0);
        assertEquals(video, saved.getHistoryPath());
        assertEquals("trip.mp4", saved.getHistoryName());
        assertEquals(2, saved.getHistoryType());
    }

    @Test
    public void pickedPicturesAreShownAndTheTappedOneIsCast() throws Exception {
        String cat = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cat.png", 0);
        String dog = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "dog.png", 0);
        // Connected before picking, so confirming goes straight to casting.
        CastRig.connect("客厅电视");
        ScreenActivity screen = CastRig.openCastScreen();
        screen.findViewById(R.id.layoutScreenImage).performClick();
        SelectPicActivity select = next(screen, SelectPicActivity.class);
        waitFor(() -> select.mDataBinding.selectPicGrid.getAdapter().getItemCount() == 2);
        clickItem(select.mDataBinding.selectPicGrid, 0, 0);
        // Tapping both pictures puts both into the result list, hence the count of 2.
        clickItem(select.mDataBinding.selectPicGrid, 1, 0);
        assertEquals(2, select.mDataBinding.selectPicResultList.getAdapter().getItemCount());

        select.mDataBinding.selectPicConfirm.performClick();
        ScreenPicActivity pic = next(select, ScreenPicActivity.class);
        // Confirming casts the first picked picture, cat, and opens ScreenPicActivity.
        assertEquals(103, lastCast().getType());
        assertEquals(cat, lastCast().getLocalPath());
        // Tapping the second picture recasts it as dog and adds a second history entry.
        clickItem(pic.mDataBinding.recyclerView, 1, 0);
        assertEquals(dog, lastCast().getLocalPath());
        assertEquals(2, history().size());
        assertEquals(1, history().get(1).getHistoryType());
    }

    @Test
    public void audioTrackIsCastWhenConnectedElseSearchOpens() throws Exception {
        String song = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 185000);
        ScreenActivity screen = CastRig.openCastScreen();
        screen.findViewById(R.id.layoutScreenMuteMode).performClick();
        ScreenAudioActivity audio = next(screen, ScreenAudioActivity.class);
        waitFor(() -> audio.mDataBinding.recyclerView.getAdapter().getItemCount() == 1);

        // The play icon inside the row starts the cast, not the row itself.
        clickItem(audio.mDataBinding.recyclerView, 0, R.id.imgPlay);
        next(audio, SearchActivity.class);
        CastRig.connect("客厅电视");
        clickItem(audio.mDataBinding.recyclerView, 0, R.id.imgPlay);
        assertEquals(101, lastCast().getType());
        assertEquals(song, lastCast().getLocalPath());
        assertEquals(3, history().get(0).getHistoryType());
    }

    @Test
    public void noAudioShowsTheEmptyView() throws Exception {
        // Nothing was added after reset, so the MediaStore is empty; the screen is built directly
        // and not through the home.
        ScreenAudioActivity audio = Robolectric.buildActivity(ScreenAudioActivity.class).setup().get();
        // Polls until the title view turns visible, and only then checks that the list is hidden.
        waitFor(() -> audio.mDataBinding.titleView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, audio.mDataBinding.recyclerView.getVisibility());
    }

    @Test
    public void formatEntryOpensThePlayerWithThePickedVideo() throws Exception {
        String video = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", 65000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryFormat).performClick();
        SelectVideoActivity select = next(home, SelectVideoActivity.class);
        waitFor(() -> select.mDataBinding.rightRecyclerView.getAdapter().getItemCount() == 1);
        clickItem(select.mDataBinding.rightRecyclerView, 0, 0);
        select.mDataBinding.rightIconView.performClick();
        // Here confirming starts the player and casts nothing.
        Intent player = shadowOf(select).getNextStartedActivity();
        assertEquals(FormatPlayActivity.class.getName(), player.getComponent().getClassName());
        // The picked path reaches the player through a static field, not through the intent's
        // extras.
        assertEquals(video, FormatPlayActivity.formatPlayPath);
    }
}
