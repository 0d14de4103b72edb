/*
 * Checks StreamSession in several roles: a span lookup over a SparseArray, an RTSP request sender,
 * a ping helper, a status line, a header splitter and a PCR-based transport-stream seeker. The
 * public input helper, also used by BinDownloadListenerTest, gives an extractor input that always
 * reports position 0 and copies from the start of its array on every peek.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;

import extractor.InputReader;
import extractor.SearchResult;
import okhttp3.Protocol;
import rtsp.RtspAuthInfo;
import rtsp.RtspClient;
import rtsp.RtspMessageChannel;
import rtsp.RtspRequest;
import support.HeaderBuilder;
import util.TimeAdjuster;

/** StreamSession's roles, each driven as the media player, HTTP client or video cache drives it. */
@RunWith(RobolectricTestRunner.class)
public class StreamSessionTest {

    /** An extractor input over data, at position 0. */
    public static InputReader input(byte[] data) {
        return new InputReader() {
            public long getPosition() {
                return 0;
            }

            public long getLength() {
                return data.length;
            }

            // allowEnd is ignored and copying always starts at index 0; a peek longer than data
            // makes System.arraycopy throw.
            public boolean peekFully(byte[] target, int offset, int length, boolean allowEnd) {
                System.arraycopy(data, 0, target, offset, length);
                return true;
            }
        };
    }

    /**
     * seekValue returns the value under the largest key not above the lookup: 120 and 100 both
     * give b, and a key below every stored key falls back to the first value, a.
     */
    @Test
    public void spannedDataGivesTheValueOfTheSpanHoldingTheKey() {
        StreamSession spans = new StreamSession((SpanListener) null);
        SparseArray<String> values = (SparseArray<String>) spans.seeker;
        values.append(0, "a");
        values.append(100, "b");
        values.append(250, "c");
        assertEquals("b", spans.seekValue(120));
        assertEquals("b", spans.seekValue(100));
        assertEquals("a", spans.seekValue(-5));
    }

    /**
     * The sender numbers requests from CSeq 0, writes them in RTSP text form and records them as
     * pending. It refuses to resend a pending CSeq, and on retry it sends the last request again
     * with CSeq 1 and the Session and Authorization headers.
     */
    @Test
    public void rtspSenderNumbersSendsAndRetriesRequests() {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        RtspClient client = new RtspClient(Uri.parse("rtsp://user:pw@cam.example/live"), "Player", new RtspMessageChannel(wire));
        StreamSession sender = new StreamSession(client);
        // Method 2 comes out as DESCRIBE in the wire text below.
        RtspRequest describe = sender.buildRequest(2, null, Collections.singletonMap("Accept", "application/sdp"), Uri.parse("rtsp://cam.example/live"));
        sender.sendRequest(describe);
        assertEquals("DESCRIBE rtsp://cam.example/live RTSP/1.0\r\nUser-Agent: Player\r\nCSeq: 0\r\n"
                + "Accept: application/sdp\r\n\r\n", wire.toString());
        assertSame(describe, client.pendingRequests.get(0));
        // a CSeq still awaiting its answer is not sent again
        assertThrows(IllegalStateException.class, () -> sender.sendRequest(describe));

        // after a 401 and a session: the retry gets the next CSeq, the session, credentials and the caller's headers
        client.authInfo = new RtspAuthInfo();
        client.sessionId = "12345678";
        wire.reset();
        sender.retryLastRequest();
        assertEquals("DESCRIBE rtsp://cam.example/live RTSP/1.0\r\nUser-Agent: Player\r\nCSeq: 1\r\nSession: 12345678\r\n"
                + "Authorization: Basic dXNlcjpwdw==\r\nAccept: application/sdp\r\n\r\n", wire.toString());
    }

    @Test
    public void pingerStatusLineAndSplitterText() throws Exception {
        assertEquals("http://127.0.0.1:8080/ping", new StreamSession(8080).pingUrl());
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        StreamSession.writePingResponse(new Socket() {
            @Override
            public OutputStream getOutputStream() {
                return answer;
            }
        });
        assertEquals("HTTP/1.1 200 OK\n\nping ok", answer.toString());

        assertEquals("HTTP/1.0 404 Not Found", new StreamSession(Protocol.HTTP_1_0, 404, "Not Found").toString());
        assertEquals("HTTP/1.1 200 OK", new StreamSession(Protocol.HTTP_2, 200, "OK").toString());

        assertEquals(Arrays.asList("a", "b", "", "c"), new StreamSession(new HeaderBuilder(", ")).split("a, b, , c"));
    }

    /** One 188-byte packet on pid whose adaptation field carries the 90 kHz clock pcr. */
    private static byte[] tsPacket(int pid, long pcr) {
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) (pid >> 8);
        p[2] = (byte) pid;
        p[3] = 0x20;
        p[4] = 7;
        p[5] = 0x10;
        p[6] = (byte) (pcr >> 25);
        p[7] = (byte) (pcr >> 17);
        p[8] = (byte) (pcr >> 9);
        p[9] = (byte) (pcr >> 1);
        p[10] = (byte) (pcr << 7);
        return p;
    }

    /**
     * Packets on PID 0x100 sit at 1 s, 2 s and 3 s, with a 0x200 packet in between that the seeker
     * must ignore; the stray leading byte must be skipped.
     */
    @Test
    public void pcrSeekerFindsTheTimestampInTheWindow() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0x00); // a stray byte before the first sync byte
        for (byte[] packet : new byte[][]{tsPacket(0x100, 90_000), tsPacket(0x200, 100_000), tsPacket(0x100, 180_000), tsPacket(0x100, 270_000)}) {
            stream.write(packet, 0, 188);
        }
        byte[] ts = stream.toByteArray();
        StreamSession seeker = new StreamSession(0x100, new TimeAdjuster());

        SearchResult before = seeker.searchForSeekPoint(input(ts), 500_000);
        assertEquals(-1, before.type);
        assertEquals(1_000_000, before.timeUs);
        SearchResult between = seeker.searchForSeekPoint(input(ts), 2_500_000);
        assertEquals(0, between.type);
        // The 2 s packet is the third 188-byte packet after the stray byte, so it starts at 1 + 2
        // * 188.
        assertEquals(1 + 2 * 188, between.position);
        // 2,050,000 µs also resolves to the start of the 2 s packet.
        assertEquals(1 + 2 * 188, seeker.searchForSeekPoint(input(ts), 2_050_000).position);
        SearchResult after = seeker.searchForSeekPoint(input(ts), 9_000_000);
        assertEquals(-2, after.type);
        assertEquals(3_000_000, after.timeUs);
        assertEquals(ts.length, after.position);
        seeker.resetBuffer();
        // 188 zero bytes hold no sync byte and no clock, so the search returns the shared
        // NO_TIMESTAMP result.
        assertSame(SearchResult.NO_TIMESTAMP, seeker.searchForSeekPoint(input(new byte[188]), 0));
    }
}
