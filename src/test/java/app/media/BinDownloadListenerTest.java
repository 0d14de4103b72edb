/*
 * Exercises BinDownloadListener, a class whose constructors set it up for many unrelated roles,
 * each driven through the interface or method its caller would use. The roles include playlist
 * filtering, list clicks, cue timelines, stream seeking, codec creation, web-socket connection,
 * media copying and permission rationale. Most tests build one instance per role and often reach
 * into its public primary and secondary fields to set up or read state. The local stream helper
 * and StreamSessionTest's input helper supply byte sources. Extra shared state comes from
 * STAY_OPEN, the loopback server thread and the app cache directory.
 */
package app.media;

import static app.stream.StreamSessionTest.input;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterAdapter;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.camera.listener.NamedFilter;
import app.stream.ActionWrapper;
import app.stream.TrackSampleQueue;
import bytes.ParsableBytes;
import codec.CodecConfig;
import core.SourceStream;
import core.UriParser;
import extension.ExtensionLoader;
import extractor.DiscardingTrackSink;
import extractor.SearchResult;
import hls.DefaultParserSource;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import stark.common.basic.utils.WorkPathUtil;
import text.CueItem;
import text.CueTimeline;
import transport.SectionAssembler;
import transport.TransportExtractor;
import util.TimeAdjuster;
import websocket.SocketSession;

/** BinDownloadListener's roles beside the code-file download, each driven as its caller drives it. */
@RunWith(RobolectricTestRunner.class)
public class BinDownloadListenerTest {

    /**
     * Wraps the UTF-8 bytes of text in a SourceStream whose read returns each byte in turn, then
     * -1 as ByteArrayInputStream does; an empty text gives a stream that ends at once.
     */
    private static SourceStream stream(String text) {
        InputStream bytes = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
        return new SourceStream() {
            @Override
            public int read() throws java.io.IOException {
                return bytes.read();
            }
        };
    }

    /**
     * With secondary unset the filter returns the inner parser's playlist object itself; once
     * secondary holds a stream key it returns a separate playlist with equal lines; copy and
     * withSession carry the keys to the listener they return.
     */
    @Test
    public void filteringParserAndItsFactoryCopyOnlyWithStreamKeys() throws Exception {
        Uri uri = Uri.parse("https://media.example/a.m3u8");
        MediaPlaylist loaded = new MediaPlaylist(Collections.singletonList("#EXTM3U"));
        // The lambda parser ignores its input, so the stream contents passed to loadFromUri here
        // do not matter.
        BinDownloadListener filtering = new BinDownloadListener((UriParser) (u, in) -> loaded);
        assertSame(loaded, filtering.loadFromUri(uri, stream("")));
        // Setting one stream key is what switches loadFromUri from returning the loaded object to
        // returning a copy.
        filtering.secondary = Collections.singletonList("0.1");
        MediaPlaylist filtered = (MediaPlaylist) filtering.loadFromUri(uri, stream(""));
        assertNotSame(loaded, filtered);
        assertEquals(loaded.lines, filtered.lines);

        BinDownloadListener factory = new BinDownloadListener(new DefaultParserSource());
        factory.secondary = Collections.singletonList("0.1");
        // The copy still parses through DefaultParserSource, so the two lines fed below come back
        // as real playlist lines.
        UriParser parser = factory.copy();
        assertEquals(factory.secondary, ((BinDownloadListener) parser).secondary);
        assertEquals(Arrays.asList("#EXTM3U", "seg0.ts"), ((MediaPlaylist) parser.loadFromUri(uri, stream("#EXTM3U\nseg0.ts\n"))).lines);
        // withSession, given a master playlist and the loaded media playlist, must also keep the
        // keys.
        assertEquals(factory.secondary, ((BinDownloadListener) factory.withSession(new MasterPlaylist(), loaded)).secondary);
    }

    /**
     * The filter-list click marks the tapped row selected even with no listener on the fragment,
     * and passes the filter to the camera only once the fragment's mListener is set; the more-list
     * click runs only the tapped item's action.
     */
    @Test
    public void filterListAndMoreListClicks() {
        View view = new View(RuntimeEnvironment.getApplication());
        NoFilter none = new NoFilter();
        BlackAndWhiteFilter mono = new BlackAndWhiteFilter();
        CameraFilterAdapter filters = new CameraFilterAdapter();
        filters.setList(Arrays.asList(new NamedFilter("none", none), new NamedFilter("mono", mono)));
        CameraFilterFragment fragment = new CameraFilterFragment();
        CameraActivity camera = new CameraActivity();
        BinDownloadListener filterClick = new BinDownloadListener(filters, fragment, 5);
        filterClick.onItemClick(filters, view, 1);
        assertEquals(1, filters.selectedIndex);
        // First click: the selection moves to index 1, but camera.filter stays null because
        // mListener is not set yet.
        assertNull(camera.filter);
        // Linking the fragment to the camera through an ActionWrapper is what lets the second
        // click deliver the mono filter.
        fragment.mListener = new ActionWrapper(camera, 0);
        filterClick.onItemClick(filters, view, 1);
        assertSame(mono, camera.filter);

        MoreItemAdapter more = new MoreItemAdapter();
        MoreInfoActivity screen = new MoreInfoActivity();
        List<MoreInfoActivity> acted = new ArrayList<>();
        // MoreItem is used as a functional interface here: item 0 fails the test if it runs, and
        // item 1 records the screen it is given.
        more.setList(Arrays.<MoreItem>asList(a -> fail(), acted::add));
        // Position 1 must reach only the second item, so acted ends holding exactly the one
        // screen.
        new BinDownloadListener(more, screen, 0).onItemClick(more, view, 1);
        assertEquals(Collections.singletonList(screen), acted);
    }

    /**
     * Action that must never run; it is the item at position 0 above.
     */
    private static void fail() {
        throw new AssertionError("wrong item");
    }

    /**
     * Two cue timelines with times in microseconds: the array form pairs each time with one cue,
     * where CueItem.EMPTY shows nothing; the list form keeps a list of cues per time.
     */
    @Test
    public void cueTimelinesGiveTheCuesInForce() {
        CueItem a = new CueItem();
        CueItem b = new CueItem();
        // Times 0, 1000, 2000 and 3000 with cues a, empty, b, empty: a is in force from 0, nothing
        // from 1000, b from 2000, and nothing from 3000.
        CueTimeline subrip = new BinDownloadListener(new CueItem[]{a, CueItem.EMPTY, b, CueItem.EMPTY}, new long[]{0, 1000, 2000, 3000}, 0);
        // A time before the first event gives an empty list, not an error.
        assertEquals(Collections.emptyList(), subrip.getCuesAt(-1));
        assertEquals(Collections.singletonList(a), subrip.getCuesAt(0));
        assertEquals(Collections.emptyList(), subrip.getCuesAt(1000));
        assertEquals(Collections.singletonList(b), subrip.getCuesAt(2000));
        // getIndexForTimeUs returns the first event strictly after the time: for 1000 that is
        // index 2, at 2000; for 3000 there is none, so -1.
        assertEquals(2, subrip.getIndexForTimeUs(1000));
        assertEquals(-1, subrip.getIndexForTimeUs(3000));
        assertEquals(4, subrip.getEventTimeCount());
        assertEquals(2000, subrip.getTimeUsAt(2));
        // Index 4 equals the event count, one past the last event, and is rejected.
        assertThrows(IllegalArgumentException.class, () -> subrip.getTimeUsAt(4));

        List<List<String>> cues = Arrays.asList(Arrays.asList("x"), Arrays.asList("y"), Arrays.asList("y", "z"), Collections.emptyList());
        // Times 0, 10, 10 and 20 include a duplicate at 10; the trailing 6 is passed through as
        // given.
        CueTimeline ssa = new BinDownloadListener(new ArrayList<>(cues), new ArrayList<>(Arrays.asList(0L, 10L, 10L, 20L)), 6);
        // For 10, the first later time is 20 at index 3, so both entries at 10 are skipped.
        assertEquals(3, ssa.getIndexForTimeUs(10));
        assertEquals(-1, ssa.getIndexForTimeUs(25));
        // At the duplicated time the later entry, y and z, is the one in force.
        assertEquals(Arrays.asList("y", "z"), ssa.getCuesAt(10));
        // At 5, between 0 and 10, the cues of the entry at 0 still hold.
        assertEquals(Arrays.asList("x"), ssa.getCuesAt(5));
        assertEquals(Collections.emptyList(), ssa.getCuesAt(-1));
        assertEquals(20, ssa.getTimeUsAt(3));
    }

    /**
     * Two map-backed roles: putAndRemove stores a value in the primary map and drops that key from
     * the secondary list; the request-property role hands out one read-only snapshot of its map.
     */
    @Test
    public void metadataMutationsAndRequestProperties() {
        BinDownloadListener mutations = new BinDownloadListener(12, (byte) 0);
        ((List<String>) mutations.secondary).add("title");
        // title was listed in secondary beforehand, so this one call both sets it in primary and
        // leaves secondary empty.
        mutations.putAndRemove("Song", "title");
        assertEquals("Song", ((Map<?, ?>) mutations.primary).get("title"));
        assertTrue(((List<?>) mutations.secondary).isEmpty());

        BinDownloadListener properties = new BinDownloadListener(1, (byte) 0);
        ((Map<String, String>) properties.primary).put("Range", "bytes=0-");
        Map<?, ?> snapshot = properties.getSnapshot();
        assertEquals("bytes=0-", snapshot.get("Range"));
        // A second call with no change in between returns the same snapshot object, so it is
        // cached.
        assertSame(snapshot, properties.getSnapshot());
        // The snapshot is unmodifiable; changes have to go through primary.
        assertThrows(UnsupportedOperationException.class, () -> ((Map<String, String>) snapshot).put("a", "b"));
        // clear empties the properties, and the next snapshot reflects that rather than the cached
        // one.
        properties.clear();
        assertTrue(properties.getSnapshot().isEmpty());
    }

    /**
     * A class name that cannot be loaded yields null and sets the flag that isSet reads, and later
     * calls still yield null; a loadable extractor class is instantiated and leaves the flag
     * unset.
     */
    @Test
    public void extensionLoaderMakesTheExtractorOrRemembersItIsMissing() {
        BinDownloadListener missing = new BinDownloadListener(new ExtensionLoader("no.such.FlacExtractor"));
        assertNull(missing.createExtractor());
        assertTrue(missing.isSet());
        assertNull(missing.createExtractor());
        BinDownloadListener present = new BinDownloadListener(new ExtensionLoader(TransportExtractor.class.getName()));
        assertTrue(present.createExtractor() instanceof TransportExtractor);
        assertFalse(present.isSet());
    }

    /** A program-stream pack with the 90 kHz clock scr, then one 2-byte video packet: 22 bytes. */
    private static byte[] pack(long scr) {
        // The shifts split the clock value across bytes 4 to 8; every other byte is fixed, so each
        // pack is exactly 22 bytes.
        return new byte[]{0, 0, 1, (byte) 0xBA, (byte) (0x44 | (scr >> 27 & 0x38) | (scr >> 28 & 3)), (byte) (scr >> 20),
                (byte) (0x04 | (scr >> 12 & 0xF8) | (scr >> 13 & 3)), (byte) (scr >> 5), (byte) (0x04 | (scr << 3 & 0xF8)), 1,
                0, 0, 3, (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 2, 0, 0};
    }

    /**
     * Three packs at clocks of 1, 2 and 3 seconds let the program-stream seeker be checked before,
     * between and after them. A table section is then fed to the transport reader to see which
     * PIDs gain readers.
     */
    @Test
    public void programStreamAndTransportStreamReaders() throws Exception {
        byte[] ps = new byte[66];
        for (int i = 0; i < 3; i++) {
            // Pack i carries clock 90,000 * (i + 1) at offset 22 * i, so the packs sit at 1 s, 2 s
            // and 3 s.
            System.arraycopy(pack(90_000L * (i + 1)), 0, ps, 22 * i, 22);
        }
        BinDownloadListener scr = new BinDownloadListener(new TimeAdjuster());
        // 500,000 µs is before the first pack at 1,000,000 µs, so the result is type -1 with that
        // first time.
        SearchResult before = scr.searchForSeekPoint(input(ps), 500_000);
        assertEquals(-1, before.type);
        assertEquals(1_000_000, before.timeUs);
        // 2,500,000 µs lies between the packs at 2 s and 3 s; the reported position, 22 + 4, is
        // four bytes into the 2 s pack.
        SearchResult between = scr.searchForSeekPoint(input(ps), 2_500_000);
        assertEquals(0, between.type);
        assertEquals(22 + 4, between.position);
        // 9,000,000 µs is past the last pack: the result is type -2 with the last time, 3,000,000
        // µs, and the end of the 66 bytes as position.
        SearchResult after = scr.searchForSeekPoint(input(ps), 9_000_000);
        assertEquals(-2, after.type);
        assertEquals(3_000_000, after.timeUs);
        assertEquals(66, after.position);
        scr.resetBuffer();

        TransportExtractor ts = new TransportExtractor();
        BinDownloadListener pat = new BinDownloadListener(ts);
        // The assembler on PID 0 hands section bytes to pat, which holds the extractor so it can
        // add and remove readers.
        ts.readers.put(0, new SectionAssembler(pat));
        // program 0 names the network PID 16, program 1 its map on PID 0x100
        byte[] section = {0x00, (byte) 0xB0, 0x11, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0x00};
        ParsableBytes data = new ParsableBytes(0, false);
        data.resetWith(section, section.length);
        // After the table, a reader exists for map PID 0x100, none for network PID 16, and the PID
        // 0 reader has been removed, with one map pending.
        pat.consumeTsPackets(data);
        assertNotNull(ts.readers.get(0x100));
        assertNull(ts.readers.get(16));
        assertNull(ts.readers.get(0));
        assertEquals(1, ts.pendingPmtCount);
        // Feeding the same section again leaves the pending count at 1, so a repeated table is not
        // counted twice.
        data.resetWith(section, section.length);
        pat.consumeTsPackets(data);
        assertEquals(1, ts.pendingPmtCount);
    }

    /**
     * createCodec returns an asynchronous adapter whose callback and queueing threads run under
     * the names checked below; for this AVC video format the names end in Video.
     */
    @Test
    public void codecFactoryStartsTheCodecOnItsThreads() throws Exception {
        CodecConfig config = new CodecConfig();
        config.codecInfo = MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder").build();
        config.format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
        core.AsyncCodecAdapter adapter = new BinDownloadListener(2).createCodec(config);
        assertNotNull(adapter);
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("ExoPlayer:MediaCodecAsyncAdapter:Video")));
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("ExoPlayer:MediaCodecQueueingThread:Video")));
        adapter.release();
    }

    @Test
    public void eventMessageEncoderWritesWhatTheDecoderReads() {
        // serializeEmsg must round-trip through ExoPlayer's EventMessageDecoder, give the same
        // bytes on a second call, and write a null value as an empty string.
        EventMessage message = new EventMessage("urn:scte:scte35:2014:bin", "1", 3000, 7, new byte[]{1, 2, 3});
        BinDownloadListener encoder = new BinDownloadListener(26, (byte) 0);
        byte[] bytes = encoder.serializeEmsg(message);
        assertEquals(message, new EventMessageDecoder().decode(new ParsableByteArray(bytes)));
        // Encoding twice gives equal arrays, so nothing from the first call carries into the
        // second.
        assertArrayEquals(bytes, encoder.serializeEmsg(message));
        // no value: an empty one between the two zero bytes
        byte[] empty = encoder.serializeEmsg(new EventMessage("urn:a", null, 0, 0, new byte[0]));
        // The first seven bytes are the scheme, its terminating zero, and the zero that ends the
        // empty value.
        assertArrayEquals(new byte[]{'u', 'r', 'n', ':', 'a', 0, 0}, Arrays.copyOf(empty, 7));
    }

    /**
     * A loopback server answers one request with a 101 upgrade, so the callback opens the session;
     * direct calls then show that a 200 answer and a transport error both reach onFailure.
     */
    @Test
    public void webSocketConnectOpensOnAnUpgradeAndFailsOtherwise() throws Exception {
        CompletableFuture<Response> opened = new CompletableFuture<>();
        List<Exception> failures = new ArrayList<>();
        SocketSession session = new SocketSession(new SocketSession.Listener() {
            public void onOpen(SocketSession s, Response response) {
                opened.complete(response);
            }

            public void onFailure(SocketSession s, Exception e, Response response) {
                failures.add(e);
                opened.completeExceptionally(e);
            }
        });
        // Port 0 lets the system pick a free port; a backlog of 1 is enough for the single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    // Reads until a line feed is followed by a carriage return, which is where the
                    // blank line ending the request headers begins.
                    for (int last = 0, c; (c = in.read()) != -1 && !(last == '\n' && c == '\r'); last = c) {
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 101 Switching Protocols\r\nConnection: Upgrade\r\nUpgrade: websocket\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    // One more blocking read keeps the socket open until the client side closes it
                    // or sends data.
                    in.read();
                } catch (Exception ignored) {
                }
            });
            // A daemon thread, so a server still waiting in accept does not keep the JVM alive.
            answer.setDaemon(true);
            answer.start();
            Request request = new Request.Builder().url("http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/chat")
                    .header("Connection", "Upgrade").header("Upgrade", "websocket").build();
            // RealCall's third argument marks the call as a web-socket call; the listener gets the
            // 101 response and calls onOpen.
            new RealCall(new OkHttpClient(), request, true).enqueue(new BinDownloadListener(session, request, 0));
            // Waits at most ten seconds; if onFailure runs instead, it completes the future
            // exceptionally and get throws.
            assertEquals(101, opened.get(10, TimeUnit.SECONDS).code());
        }

        Request request = new Request.Builder().url("https://chat.example/").build();
        Response ok = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        BinDownloadListener connect = new BinDownloadListener(session, request, 0);
        // A 200 is not an upgrade, so the failure message quotes both the code and the message.
        connect.onResponse(new OkHttpClient().newCall(request), ok);
        assertEquals("Expected HTTP 101 response but was '200 OK'", failures.get(0).getMessage());
        java.io.IOException down = new java.io.IOException("connection refused");
        // A transport error reaches onFailure as the same exception object.
        connect.onFailure(new OkHttpClient().newCall(request), down);
        assertSame(down, failures.get(1));
    }

    /**
     * Copies two picked files into the copy folder. one.jpg is new there, while two.jpg already
     * exists with other contents.
     */
    @Test
    public void pickedMediaIsCopiedWithProgress() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File first = new File(dir, "one.jpg");
        File second = new File(dir, "two.jpg");
        Files.write(first.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "second".getBytes(StandardCharsets.UTF_8));
        // Pre-creates a file at two.jpg's copy path with different contents, to show that the copy
        // replaces it.
        File stale = new File(WorkPathUtil.generateFilePathByNameInCopyDir("two.jpg", false));
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        PictureSelectActivity picker = new PictureSelectActivity();
        List<SelectMediaEntity> picked = Arrays.asList(new SelectMediaEntity(first.getPath(), "one.jpg", 0), new SelectMediaEntity(second.getPath(), "two.jpg", 0));
        // The listener serves as the ObservableOnSubscribe; blockingFirst waits for its first
        // item, which must be true.
        assertEquals(true, Observable.create(new BinDownloadListener(picked, picker, 0)).blockingFirst());
        assertEquals("first", new String(Files.readAllBytes(new File(WorkPathUtil.generateFilePathByNameInCopyDir("one.jpg", false)).toPath()), StandardCharsets.UTF_8));
        assertEquals("second", new String(Files.readAllBytes(stale.toPath()), StandardCharsets.UTF_8));
        // After the copy, the picker holds a progress of 50 and a copied value of 1.
        assertEquals(50, picker.progress);
        assertEquals(1, picker.copied);
    }

    /**
     * Delegate that overrides nothing; the activity below receives it through the extra_delegate
     * extra.
     */
    private static final UtilsTransActivity.TransActivityDelegate STAY_OPEN = new UtilsTransActivity.TransActivityDelegate() {
    };

    /**
     * finishOrCopy(true) requests the rationale's permission again and leaves the activity open;
     * finishOrCopy(false) finishes it.
     */
    @Test
    public void permissionRationaleAsksAgainOrFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UtilsTransActivity.class).putExtra("extra_delegate", STAY_OPEN);
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        BinDownloadListener rationale = new BinDownloadListener(activity, new r_2(Manifest.permission.CAMERA), 0);
        rationale.finishOrCopy(true);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isFinishing());
        rationale.finishOrCopy(false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chunkOutputGivesEachTrackItsQueue() {
        TrackSampleQueue audio = new TrackSampleQueue();
        TrackSampleQueue video = new TrackSampleQueue();
        // Track types 1 and 2 map, in order, to the audio and video queues.
        BinDownloadListener output = new BinDownloadListener(new int[]{1, 2}, new TrackSampleQueue[]{audio, video}, 0);
        assertSame(video, output.getOutputForTrack(2));
        // A type with no queue gets a DiscardingTrackSink rather than null.
        assertTrue(output.getOutputForTrack(3) instanceof DiscardingTrackSink);
    }
}
