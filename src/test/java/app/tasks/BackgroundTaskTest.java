/*
 * Tests BackgroundTask, which runs one of many jobs picked by an integer id against a target
 * object. Each test builds a target, runs the task with an id through run, and then checks the
 * target or shared static state. Robolectric supplies the application context, the main looper and
 * system services. Several tests share static holders such as IdStatistics, ApmRuntime.reporter,
 * CrashUploader.body and ContextHolder.connected. So each test either sets those values first or
 * reads them before the run and compares the difference.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.BiddingAd;
import apm.ApmRuntime;
import apm.CrashUploader;

import com.blankj.utilcode.util.Q_2;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import connection.ConnectionPool;
import connection.PooledConnection;
import download.DownloadTask;
import env.AppEnvironment;
import http2.Http2Session;
import jobs.PendingJob;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mediation.DrawAdAdapter;
import mediation.ExpressAdLoader;
import mediation.FullVideoLoader;
import mediation.InterstitialLoader;
import mediation.KsAd;
import mediation.NativeAdLoader;
import mediation.RewardVideoLoader;
import mediation.SplashAdLoader;
import mediation.VideoAdLoader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import refresh.RefreshListener;

import state.StateStore;

import support.FlagHolder;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh BackgroundTask for each call and invokes run() directly on the test thread,
     * so most effects can be checked as soon as it returns. Work the job posts to the main looper
     * or hands to another thread needs the looper idling or latch waits used below.
     */
    private static void run(Object target, int taskId) {
        new BackgroundTask(target, taskId).run();
    }

    /** The ID provider's part: keeps the rows it is handed. */
    public static class IdProvider extends ContentProvider {
        /**
         * Holds every ContentValues passed to bulkInsert, in order, so rows.get(0) is the first
         * statistics row written. A plain insert records nothing.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public int bulkInsert(Uri uri, ContentValues[] values) {
            rows.addAll(Arrays.asList(values));
            // Returns the number of rows taken, as bulkInsert must.
            return values.length;
        }

        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void statisticsRowIsWrittenForOaidRetrySuccessesAloneAndCountersReset() {
        // create(authority) registers the provider with Robolectric under that authority, so the
        // task's bulkInsert lands in provider.rows.
        IdProvider provider = Robolectric.buildContentProvider(IdProvider.class).create("com.vivo.vms.IdProvider").get();
        IdStatistics.store = new IdStatistics(context);
        // Worked example: 2 OAID retry successes should appear as the fourth field, "0,0,0,2", and
        // 1 AAID query as the first field, "1,0,0,0".
        IdStatistics.oaidRetrySuccesses = 2;
        IdStatistics.aaidQueries = 1;
        run(null, 0);
        assertEquals("0,0,0,2", provider.rows.get(0).getAsString("oaid"));
        assertEquals("1,0,0,0", provider.rows.get(0).getAsString("aaid"));
        // Both counters must be zero after a row is written; their sum is a quick check.
        assertEquals(0, IdStatistics.oaidRetrySuccesses + IdStatistics.aaidQueries);

        // A second row is written when only one retry success is counted.
        IdStatistics.oaidRetrySuccesses = 1;
        run(null, 0);
        assertEquals("0,0,0,1", provider.rows.get(1).getAsString("oaid"));
        // With every counter at zero, the third run writes no row, so the count stays at 2.
        run(null, 0);
        assertEquals(2, provider.rows.size());
    }

    @Test
    public void networkCheckReportsTheNetworkAndSavesState() {
        // The store's save count is read first, because the store is shared and may already have
        // been saved.
        StateStore store = StateStore.of(AppEnvironment.current());
        int saves = store.saves;
        // Robolectric's default active network is connected, so the first run reports true.
        run(context, 1);
        assertTrue(ContextHolder.connected);
        // Clearing the active network info makes the next run report no connection.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        run(context, 1);
        assertFalse(ContextHolder.connected);
        // Each of the two runs saves state once, so the count grows by 2.
        assertEquals(saves + 2, store.saves);
    }

    @Test
    public void crashUploadFlushesAndPostsTheCrashDirect() throws Exception {
        // The reporter is static, so only the increase from this run is checked.
        int flushes = ApmRuntime.reporter.flushes;
        run(new JSONObject().put("crash", "boom"), 2);
        assertEquals(flushes + 1, ApmRuntime.reporter.flushes);
        // CrashUploader.body holds the last posted body as a JSON string. The job must keep the
        // crash field and add upload_scene "direct".
        JSONObject body = new JSONObject(CrashUploader.body);
        assertEquals("direct", body.getString("upload_scene"));
        assertEquals("boom", body.getString("crash"));
    }

    @Test
    public void listLoadsMoreThroughItsListenerElseEndsTheLoadMore() {
        SmartRefreshLayout list = new SmartRefreshLayout(context, null);
        int[] loads = {0};
        // The listener counts load-more calls. When a listener is set, job 3 should call
        // onLoadMore exactly once.
        list.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override public void onRefresh() {}
            @Override public void onLoadMore() { loads[0]++; }
        });
        run(list, 3);
        assertEquals(1, loads[0]);

        SmartRefreshLayout alone = new SmartRefreshLayout(context, null);
        // This layout has no listener and sits in a real activity's content view.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(alone);
        View footer = new View(context);
        alone.s(footer);
        footer.setVisibility(View.VISIBLE);
        run(alone, 3);
        // The main looper's clock is moved 2000 ms ahead, so anything job 3 posts with a delay up
        // to that runs before the footer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void downloadResumesFromItsPartFileCompletesAndReportsProgress() throws Exception {
        byte[] data = new byte[20000];
        // A fixed seed of 7 makes the 20000 bytes the same on every run.
        new Random(7).nextBytes(data);
        // Port 0 lets the loopback server take any free port; the URL below reads the port back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Worked example: the header "bytes=5000-" loses its non-digits and gives 5000. The
            // reply is then 206 with the last 15000 bytes. With no header the reply is 200 with
            // all 20000 bytes.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
            exchange.getResponseBody().write(data, from, data.length - from);
            exchange.close();
        });
        server.start();
        try {
            File file = new File(context.getCacheDir(), "film.bin");
            // A film.bin.part file holding the first 5000 bytes is what the download resumes from.
            Files.write(new File(file.getPath() + ".part").toPath(), Arrays.copyOf(data, 5000));
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
            DownloadTask cancelled = new DownloadTask(url, file);
            // Cancelled before it runs, the task must not create the final file and must count
            // only the 5000 bytes already in the part file.
            cancelled.cancelled = true;
            run(cancelled, 6);
            assertFalse(file.exists());
            assertEquals(5000, cancelled.fetched);

            DownloadTask task = new DownloadTask(url, file);
            // A full run fetches the remaining 15000 bytes: 5000 + 15000 = 20000 fetched, total
            // 20000, and 100 percent.
            run(task, 6);
            assertArrayEquals(data, Files.readAllBytes(file.toPath()));
            assertEquals(20000, task.fetched);
            assertEquals(20000, task.total);
            assertEquals(100, task.percent);
            assertEquals(0, task.failures.get());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void handOnTasksReachTheirTargets() throws Exception {
        FlagHolder music = new FlagHolder();
        music.active = true;
        // Job 4 clears the holder's active flag.
        run(music, 4);
        assertFalse(music.active);

        CountDownLatch started = new CountDownLatch(1);
        run(new PendingJob(started::countDown), 7);
        // Waiting up to 5 s lets this pass whether job 7 starts the pending job on this thread or
        // on another one.
        assertTrue(started.await(5, TimeUnit.SECONDS));

        BaseSelectActivity picker = new BaseSelectActivity();
        // The dialog needs a real activity window so that show() and isShowing() work.
        picker.loadingDialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        picker.loadingDialog.show();
        run(picker, 8);
        assertFalse(picker.loadingDialog.isShowing());

        int[] splashRuns = {0};
        Q_2 splash = new Q_2() {
            @Override public void a() { splashRuns[0]++; }
        };
        // The override counts calls, and ids 9 and 10 must each reach it once, for 2 in total.
        run(splash, 9);
        run(splash, 10);
        assertEquals(2, splashRuns[0]);

        TitleBar bar = new TitleBar(context);
        View title = new View(context);
        bar.addView(title, new FrameLayout.LayoutParams(100, 40));
        run(bar, 20);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 40);
        // Worked example: a 100-wide title in a 300-wide bar ends at x = (300 - 100) / 2 = 100, so
        // after job 20 the title is centred.
        assertEquals(100f, title.getX(), 0f);

        IndicatorSeekBar seekBar = new IndicatorSeekBar(context);
        // Laying out first clears any pending layout, so the check after job 23 shows that the job
        // requested a new one.
        seekBar.layout(0, 0, 300, 40);
        run(seekBar, 23);
        assertTrue(seekBar.isLayoutRequested());

        DiscreteScrollView pictures = new DiscreteScrollView(context);
        pictures.currentItem = 2;
        int[] current = {-1};
        pictures.listener = (holder, position) -> current[0] = position;
        // Job 24 must pass the current item, 2, to the listener.
        run(pictures, 24);
        assertEquals(2, current[0]);
    }

    @Test
    public void adTasksRenderDestroyAndDropTheirListeners() {
        DrawAdAdapter draw = new DrawAdAdapter();
        draw.drawAd = new KsAd();
        draw.contextRef = new WeakReference<>(context);
        draw.container = new View(context);
        // The container's 320 by 480 size is what job 11 is expected to use as the render size.
        draw.container.layout(0, 0, 320, 480);
        run(draw, 11);
        assertNotNull(draw.drawView);
        assertEquals(320, draw.renderWidth);
        assertEquals(480, draw.renderHeight);

        VideoAdLoader video = new VideoAdLoader();
        SplashAdLoader splash = new SplashAdLoader();
        ExpressAdLoader express = new ExpressAdLoader();
        run(video, 12);
        run(splash, 13);
        run(express, 16);
        // Ids 12, 13 and 16 each destroy their loader.
        assertTrue(video.destroyed && splash.destroyed && express.destroyed);

        KsAd[] ads = {new KsAd(), new KsAd(), new KsAd(), new KsAd()};
        // Every ad's listener starts as the test instance, so a null afterwards shows that the job
        // cleared it.
        for (KsAd ad : ads) ad.listener = this;
        NativeAdLoader natives = new NativeAdLoader();
        natives.nativeAd = ads[0];
        FullVideoLoader full = new FullVideoLoader();
        full.fullScreenVideoAd = ads[1];
        InterstitialLoader interstitial = new InterstitialLoader();
        interstitial.interstitialAd = ads[2];
        RewardVideoLoader reward = new RewardVideoLoader();
        reward.rewardVideoAd = ads[3];
        run(natives, 14);
        run(full, 15);
        run(interstitial, 17);
        run(reward, 18);
        for (KsAd ad : ads) assertNull(ad.listener);
        // Ids 14, 15, 17 and 18 also drop the loaders' ad fields.
        assertTrue(natives.nativeAd == null && full.fullScreenVideoAd == null && interstitial.interstitialAd == null && reward.rewardVideoAd == null);

        BiddingAd bid = new BiddingAd();
        bid.nativeAd = new KsAd();
        bid.cpm = 12.7;
        run(bid, 22);
        // A cpm of 12.7 gives a win price of 12: the fraction is dropped, not rounded up to 13.
        assertEquals(12, bid.nativeAd.winPrice);
    }

    @Test
    public void cleanupLoopEvictsTheIdleConnectionThenStops() {
        ConnectionPool pool = new ConnectionPool(5, 1, TimeUnit.SECONDS);
        Socket socket = new Socket();
        PooledConnection idle = new PooledConnection(socket);
        // The connection has been idle for 2 s, longer than the 1 second the pool is built with,
        // so job 19 must evict it.
        idle.idleAtNanos = System.nanoTime() - TimeUnit.SECONDS.toNanos(2);
        pool.connections.add(idle);
        // The flag is set as if a cleanup loop were already running. It must be false afterwards,
        // showing the loop stops once the pool is empty.
        pool.cleanupRunning = true;
        run(pool, 19);
        assertTrue(pool.connections.isEmpty());
        // Evicting the connection also closes its socket.
        assertTrue(socket.isClosed());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void pingNamesItsThreadWhileItRuns() throws Exception {
        String[] named = new String[1];
        ByteArrayOutputStream frames = new ByteArrayOutputStream() {
            // The thread's name is captured at the moment the session flushes a frame during the
            // ping.
            @Override public void flush() { named[0] = Thread.currentThread().getName(); }
        };
        String name = Thread.currentThread().getName();
        run(new Http2Session("api.example", frames), 21);
        assertEquals("OkHttp api.example ping", named[0]);
        // Once job 21 returns, the thread must have its earlier name back.
        assertEquals(name, Thread.currentThread().getName());
    }
}
