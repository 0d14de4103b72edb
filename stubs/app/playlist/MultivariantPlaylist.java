// Stand-in for the media player's HLS multivariant playlist; EMPTY lists no variant.
package app.playlist;

public class MultivariantPlaylist {
    public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist();
}
