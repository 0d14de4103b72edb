// Stand-in for the media player's binary-search seek result: its type, the time found and where to read next.
package extractor;

public final class SearchResult {
    public static final SearchResult NONE = new SearchResult(-3, -9223372036854775807L, -1);
    public static final SearchResult NO_TIMESTAMP = NONE;

    public final int type;
    public final long timeUs;
    public final long position;

    public SearchResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
