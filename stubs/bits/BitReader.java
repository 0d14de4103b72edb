// Stand-in for the media player's bit reader: reads big-endian bit fields from a byte array.
package bits;

public final class BitReader {
    public byte[] data;
    private final int limitBytes;
    private int bitPosition;

    public BitReader(byte[] data, int limitBytes) {
        this.data = data;
        this.limitBytes = limitBytes;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        // Unchecked here; the media player's ParsableBitArray checks the position after skipping.
        bitPosition += count;
    }

    public int readBits(int count) {
        if (bitPosition + count > limitBytes * 8) {
            throw new IllegalStateException("read past the limit");
        }
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
