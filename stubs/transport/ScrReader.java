// Stand-in for the media player's program-stream clock reader: the system clock reference of a pack header.
package transport;

import bytes.ParsableBytes;

public final class ScrReader {
    private ScrReader() {
    }

    /** The 33-bit clock of the pack header at the buffer's position, which stays; unset when too few bytes are left. */
    public static long readScr(ParsableBytes buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] b = buffer.data;
        int p = buffer.getPosition();
        // Marker bits go unchecked, unlike the player's reader.
        return ((b[p] & 0x38L) >> 3) << 30 | (b[p] & 0x03L) << 28 | (b[p + 1] & 0xFFL) << 20
                | ((b[p + 2] & 0xF8L) >> 3) << 15 | (b[p + 2] & 0x03L) << 13 | (b[p + 3] & 0xFFL) << 5
                | (b[p + 4] & 0xF8L) >> 3;
    }
}
