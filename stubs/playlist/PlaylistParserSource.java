// Stand-in for the media player's HLS playlist parser factory.
package playlist;

import core.UriParser;

public interface PlaylistParserSource {
    UriParser copy();

    UriParser withSession(MasterPlaylist master, MediaPlaylist media);
}
