// Stand-in for the media player's loadable parser (ParsingLoadable.Parser): turns what a URI's stream holds into a manifest or playlist.
package core;

import android.net.Uri;

import java.io.IOException;

public interface UriParser {
    Object loadFromUri(Uri uri, SourceStream input) throws IOException;
}
