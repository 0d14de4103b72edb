// Stand-in for the media player's HLS playlist parser: reads a playlist's lines.
package playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import core.SourceStream;
import core.UriParser;

public final class PlaylistParser implements UriParser {
    public final MasterPlaylist master;
    public final MediaPlaylist previous;

    public PlaylistParser(MasterPlaylist master, MediaPlaylist previous) {
        this.master = master;
        this.previous = previous;
    }

    /**
     * Any input becomes a MediaPlaylist of its non-blank lines; the real HLS parser validates
     * input and may throw.
     */
    @Override
    public Object loadFromUri(Uri uri, SourceStream input) throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return new MediaPlaylist(lines);
    }
}
