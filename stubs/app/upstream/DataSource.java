// Stand-in for the media player's data source: opens what a URI points at.
package app.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    InputStream open(Uri uri) throws IOException;
}
