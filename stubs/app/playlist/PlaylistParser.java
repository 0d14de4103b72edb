// Stand-in for the media player's HLS playlist parser (NetworkStubs' form): reads a playlist's lines.
package app.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.upstream.DataSourceInputStream;
import app.upstream.Parser;

public final class PlaylistParser implements Parser {
    public final MultivariantPlaylist multivariantPlaylist;
    public final MediaPlaylist previousMediaPlaylist;

    public PlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public Object parse(Uri uri, DataSourceInputStream input) throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        // Keeps the trimmed non-blank lines; ExoPlayer's HlsPlaylistParser parses the tags and
        // rejects input without the #EXTM3U header.
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return new MediaPlaylist(lines);
    }
}
