// Stand-in for the media player's loadable parser (NetworkStubs' form): what a URI's stream holds.
package app.upstream;

import android.net.Uri;

import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, DataSourceInputStream input) throws IOException;
}
