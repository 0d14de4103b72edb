// Stand-in for the media player's default HLS playlist parser factory.
package hls;

import core.UriParser;
import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import playlist.PlaylistParser;
import playlist.PlaylistParserSource;

public final class DefaultParserSource implements PlaylistParserSource {

    @Override
    public UriParser copy() {
        return new PlaylistParser(null, null);
    }

    @Override
    public UriParser withSession(MasterPlaylist master, MediaPlaylist media) {
        return new PlaylistParser(master, media);
    }
}
