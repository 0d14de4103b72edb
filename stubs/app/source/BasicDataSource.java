// Stand-in for the media player's default data source: opens a URI of a scheme java.net.URL reads (file, http, https).
package app.source;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.upstream.DataSource;

public class BasicDataSource implements DataSource {
    @Override
    public InputStream open(Uri uri) throws IOException {
        // Only URL schemes open here; the default data source also opens asset, content and data
        // URIs.
        return new URL(uri.toString()).openStream();
    }
}
