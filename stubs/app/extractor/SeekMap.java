// Stand-in for the media player's seek map: whether a stream can seek, and its duration.
package app.extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
