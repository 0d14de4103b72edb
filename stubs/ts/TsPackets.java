// Stand-in for the media player's transport-stream helper: the program clock reference of one 188-byte packet.
package ts;

import bytes.ParsableBytes;

public final class TsPackets {
    private TsPackets() {
    }

    /** The 33-bit PCR base of the packet at start when it is on pid and its adaptation field has one; unset otherwise. */
    public static long readPcr(ParsableBytes packet, int start, int pid) {
        byte[] b = packet.data;
        if (packet.getLimit() - start < 12 || (b[start + 1] & 0x80) != 0
                || ((b[start + 1] & 0x1F) << 8 | b[start + 2] & 0xFF) != pid
                || (b[start + 3] & 0x20) == 0 || (b[start + 4] & 0xFF) < 7 || (b[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return (b[start + 6] & 0xFFL) << 25 | (b[start + 7] & 0xFFL) << 17 | (b[start + 8] & 0xFFL) << 9
                | (b[start + 9] & 0xFFL) << 1 | (b[start + 10] & 0xFFL) >> 7;
    }
}
