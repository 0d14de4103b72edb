// Stand-in for the media player's parsable byte array: reads big-endian values from a buffer up to its limit.
package bytes;

public final class ParsableBytes {
    public byte[] data;
    private int position;
    private int limit;

    /** A buffer of limit bytes; the caller's flag is not read here. */
    public ParsableBytes(int limit, boolean flag) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public int getPosition() {
        return position;
    }

    public int getLimit() {
        return limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Copies length bytes from here into target at offset. */
    public void readInto(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    /** Empties the buffer to hold limit bytes, growing it if needed. */
    public void resetTo(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        resetWith(data, limit);
    }

    public void resetWith(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void reset(int limit) {
        resetTo(limit);
    }

    public void resetData(byte[] data, int limit) {
        resetWith(data, limit);
    }
}
