// Stand-in for the media player's SNTP client: asks the NTP host (time.android.com unless set) for the offset of its clock from this one's.
package app.util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class TimeSync {
    public static final Object loadLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean initialized;
    public static long offsetMs;
    public static String host = "time.android.com";
    public static int port = 123;

    private static final long NTP_EPOCH_OFFSET_MS = 2_208_988_800_000L;

    private TimeSync() {
    }

    /** The NTP time minus this clock's, from one SNTP exchange. */
    public static long loadOffsetMs() throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            byte[] packet = new byte[48];
            packet[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            writeTime(packet, 40, requestTime);
            socket.send(new DatagramPacket(packet, 48, InetAddress.getByName(host), port));
            // The reply's mode, stratum, leap indicator and transmit time go unchecked here,
            // unlike the media player's SntpClient, which throws on an invalid reply.
            socket.receive(new DatagramPacket(packet, 48));
            long responseTime = System.currentTimeMillis();
            return (readTime(packet, 32) - requestTime + readTime(packet, 40) - responseTime) / 2;
        }
    }

    private static long readTime(byte[] b, int at) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = seconds << 8 | (b[at + i] & 0xFF);
            fraction = fraction << 8 | (b[at + 4 + i] & 0xFF);
        }
        return seconds * 1000 + fraction * 1000 / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }

    private static void writeTime(byte[] b, int at, long timeMs) {
        long ntpMs = timeMs + NTP_EPOCH_OFFSET_MS;
        long seconds = ntpMs / 1000;
        long fraction = ntpMs % 1000 * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--, seconds >>= 8, fraction >>= 8) {
            b[at + i] = (byte) seconds;
            b[at + 4 + i] = (byte) fraction;
        }
    }
}
