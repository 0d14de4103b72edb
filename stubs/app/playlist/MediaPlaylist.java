// Stand-in for the media player's HLS media playlist: its lines.
package app.playlist;

import java.util.List;

public class MediaPlaylist {
    public final List<String> lines;

    public MediaPlaylist(List<String> lines) {
        this.lines = lines;
    }
}
