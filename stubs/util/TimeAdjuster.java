// Stand-in for the media player's timestamp adjuster: turns a 90 kHz stream timestamp into microseconds.
package util;

public class TimeAdjuster {

    public long adjustTimestamp(long timestamp) {
        return timestamp * 1_000_000L / 90_000L;
    }

    public long adjust(long timestamp) {
        return adjustTimestamp(timestamp);
    }
}
