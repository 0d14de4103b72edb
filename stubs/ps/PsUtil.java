// Stand-in for the media player's program-stream helper: reads a start-code word without moving.
package ps;

public final class PsUtil {
    private PsUtil() {
    }

    /** The big-endian int of the four bytes at position. */
    public static int peekInt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
