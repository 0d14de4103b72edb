// Stand-in for the media player's HLS media playlist: its lines; a filtered copy keeps them all (a media playlist has no variants to filter).
package playlist;

import java.util.List;

import offline.FilterableManifest;

public class MediaPlaylist implements FilterableManifest {
    public final List<String> lines;

    public MediaPlaylist(List<String> lines) {
        this.lines = lines;
    }

    @Override
    public FilterableManifest copy() {
        return new MediaPlaylist(lines);
    }
}
