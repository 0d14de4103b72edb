// Stand-in for the media player's HLS playlist parser factory (NetworkStubs' form).
package app.playlist;

import app.upstream.Parser;

public interface PlaylistParserFactory {
    Parser createParser();

    Parser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);
}
