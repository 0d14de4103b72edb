// Stand-in for the media player's unseekable seek map: no seeking, a known or unset duration.
package app.extractor;

public class UnseekableMap implements SeekMap {
    private final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
