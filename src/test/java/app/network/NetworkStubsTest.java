/*
 * Checks NetworkStubs through each interface it implements, from parsing text read through its own
 * data source to extractor placeholders, an NTP offset loader, cache naming, permission callbacks
 * and HTTP cache helpers. Each test builds fresh instances and casts them to the caller's type.
 * The open helper writes text to a temporary file and reads it back through the factory's data
 * source. The NTP test changes TimeSync's static host, port and initialized fields, and the toast
 * and log tests read Robolectric's shadow state.
 */
package app.network;

import static flc.ast.AppStartTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.blankj.utilcode.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import app.cache.CacheEntry;
import app.chunk.ChunkIterator;
import app.extractor.DiscardingOutput;
import app.extractor.ExtractorHook;
import app.extractor.SeekMap;
import app.extractor.TrackSink;
import app.playlist.MediaPlaylist;
import app.playlist.PlaylistParserFactory;
import app.upstream.DataSourceFactory;
import app.upstream.DataSourceInputStream;
import app.upstream.Parser;
import app.util.TimeSync;
import media.ParsingException;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import storage.ValueStore;

/** NetworkStubs' parts, each used through the type its caller (media player, HTTP client, video cache, framework) holds. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStubsTest {

    /** What the factory's data source reads from a file holding text. */
    private static DataSourceInputStream open(String text) throws Exception {
        // The file goes in the app cache directory and is read back through a file URI, so the
        // factory's data source does the reading.
        File file = File.createTempFile("body", ".txt", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        DataSourceFactory factory = new NetworkStubs(0);
        return new DataSourceInputStream(factory.createDataSource(), Uri.fromFile(file));
    }

    /**
     * The date-time parser reads only the first line: the fractional .5 gives the trailing 500 ms
     * and the +01:00 offset is applied. Text that is not a date throws ParsingException, and the
     * playlist parser drops the blank line.
     */
    @Test
    public void dataSourceFeedsTheDateTimeAndPlaylistParsers() throws Exception {
        Parser dateTime = new NetworkStubs(0);
        Uri uri = Uri.parse("https://media.example/time");
        assertEquals(1709283600500L, dateTime.parse(uri, open("2024-03-01T10:00:00.5+01:00\nnext line")));
        assertThrows(ParsingException.class, () -> dateTime.parse(uri, open("yesterday")));

        PlaylistParserFactory playlists = new NetworkStubs(0);
        MediaPlaylist playlist = (MediaPlaylist) playlists.createParser().parse(uri, open("#EXTM3U\n\n#EXTINF:10,\nseg0.ts\n"));
        assertEquals(Arrays.asList("#EXTM3U", "#EXTINF:10,", "seg0.ts"), playlist.lines);
    }

    /**
     * The empty iterator has no next item and throws on both times; the ogg hook reads nothing and
     * gives an unseekable map; the instance made with 26 discards tracks, while the shared
     * instance refuses them.
     */
    @Test
    public void emptyChunksUnseekableOggAndExtractorOutputs() throws Exception {
        ChunkIterator chunks = new NetworkStubs(0);
        assertFalse(chunks.next());
        assertThrows(NoSuchElementException.class, chunks::getStartTime);
        assertThrows(NoSuchElementException.class, chunks::getEndTime);

        ExtractorHook ogg = new NetworkStubs(0);
        assertEquals(-1, ogg.read(null));
        SeekMap map = ogg.createSeekMap();
        assertFalse(map.isSeekable());
        // The expected duration equals Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, map.getDurationUs());

        TrackSink dummy = new NetworkStubs(26);
        dummy.setSeekMap(map);
        assertTrue(dummy.createTrack(0, 1) instanceof DiscardingOutput);
        dummy.endTracks();
        TrackSink placeholder = NetworkStubs.getInstance();
        assertThrows(UnsupportedOperationException.class, () -> placeholder.createTrack(0, 1));
        assertThrows(UnsupportedOperationException.class, placeholder::endTracks);
    }

    /**
     * A one-shot UDP server answers with times a minute ahead, so load should store an offset near
     * 60,000 ms and set initialized; the second load must not contact the server, whose thread has
     * already ended.
     */
    @Test
    public void ntpLoaderAsksOnceAndKeepsTheOffset() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    DatagramPacket request = new DatagramPacket(new byte[48], 48);
                    server.receive(request);
                    // the server's clock is a minute ahead: its receive and transmit times
                    long ntpSeconds = (System.currentTimeMillis() + 60_000) / 1000 + 2_208_988_800L;
                    byte[] answer = request.getData();
                    for (int i = 0; i < 4; i++) {
                        // Big-endian seconds go in bytes 32 to 35 and 40 to 43, the receive and
                        // transmit times; fraction bytes 36 to 39 and 44 to 47 are zero.
                        answer[35 - i] = answer[43 - i] = (byte) (ntpSeconds >> (8 * i));
                        answer[39 - i] = answer[47 - i] = 0;
                    }
                    server.send(new DatagramPacket(answer, 48, request.getSocketAddress()));
                } catch (Exception ignored) {
                }
            }).start();
            // Points TimeSync at the local server and clears initialized, so that load asks it.
            TimeSync.host = server.getLocalAddress().getHostAddress();
            TimeSync.port = server.getLocalPort();
            TimeSync.initialized = false;
            new NetworkStubs(0).load();
            assertTrue(TimeSync.initialized);
            // The 1,500 ms tolerance covers truncation to whole seconds and the round trip.
            assertEquals(60_000, TimeSync.offsetMs, 1500);
            // loaded: the next load asks no server (none answers now)
            new NetworkStubs(0).load();
        }
    }

    /**
     * cacheFileName hashes the whole path with MD5 and appends an extension only when it comes
     * after a dot in the file name itself; addHeaders gives an empty map.
     */
    @Test
    public void videoCacheNamesFilesByMd5AndAddsNoHeaders() {
        NetworkStubs cache = new NetworkStubs(0);
        assertEquals("5ade8e9c59e044c6569cf79f4aac2571.webm", cache.cacheFileName("v/clip.webm"));
        // five characters after the dot, or a dot only in a folder's name: no extension
        assertEquals("0536bfb535e024bc0a55d53d817cac7f", cache.cacheFileName("v/clip.mpeg4"));
        assertEquals("77bfd27297d443383176405cdd1d56b7", cache.cacheFileName("v.d/clip"));
        assertTrue(cache.addHeaders("https://media.example/v/clip.webm").isEmpty());
    }

    /**
     * put is ignored, so get returns null; loadSplash runs its finish callback at once; onFailure
     * logs the error and the request URL under the tag onFailure.
     */
    @Test
    public void noCacheSplashAndRequestLog() {
        ValueStore store = new NetworkStubs(0);
        store.put("k", new CacheEntry());
        assertNull(store.get("k"));
        NetworkStubs stubs = new NetworkStubs(0);
        boolean[] finished = {false};
        stubs.loadSplash(null, null, "splash", () -> finished[0] = true);
        assertTrue(finished[0]);

        Request request = new Request.Builder().url("https://api.example/list").build();
        // A proxy Call that returns the request for any method, so onFailure can read its URL.
        retrofit2.Call<?> call = (retrofit2.Call<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{retrofit2.Call.class}, (proxy, method, args) -> request);
        stubs.onFailure(call, new java.io.IOException("timeout"));
        assertEquals("java.io.IOException: timeout https://api.example/list", ShadowLog.getLogsForTag("onFailure").get(0).msg);
    }

    /**
     * onGranted, and onDenied on the instance made with 3, show no toast; onDenied on the one made
     * with 8 shows the refusal message. The single callback shows it only when not all permissions
     * were granted.
     */
    @Test
    public void permissionCallbacksToastWhenRefused() {
        PermissionUtils.SimpleCallback camera = new NetworkStubs(8);
        camera.onGranted();
        new NetworkStubs(3).onDenied();
        assertNull(ShadowToast.getLatestToast());
        camera.onDenied();
        assertEquals("没有获得所需权限，无法使用该功能", toastText());
        ShadowToast.reset();
        PermissionUtils.SingleCallback all = new NetworkStubs(0);
        all.callback(true, Collections.singletonList("a"), Collections.emptyList(), Collections.emptyList());
        assertNull(ShadowToast.getLatestToast());
        all.callback(false, Collections.emptyList(), Collections.emptyList(), Collections.singletonList("a"));
        assertEquals("没有获得所需权限，无法使用该功能", toastText());
    }

    @Test
    public void cacheHeaderStatics() {
        // isHopByHopHeader returns true for Content-Type and false for connection, as asserted
        // here.
        assertTrue(NetworkStubs.isHopByHopHeader("Content-Type"));
        assertFalse(NetworkStubs.isHopByHopHeader("connection"));
        Response response = new Response.Builder().request(new Request.Builder().url("https://api.example/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("{}", null)).build();
        // stripBody keeps the status code but drops the body, and passes null straight through.
        Response stripped = NetworkStubs.stripBody(response);
        assertNull(stripped.body());
        assertEquals(200, stripped.code());
        assertNull(NetworkStubs.stripBody(null));
    }
}
