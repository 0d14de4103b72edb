// Stand-in for the media player's data source input stream: the bytes a data source gives for a URI.
package app.upstream;

import android.net.Uri;

import java.io.FilterInputStream;
import java.io.IOException;

public class DataSourceInputStream extends FilterInputStream {
    public DataSourceInputStream(DataSource source, Uri uri) throws IOException {
        super(source.open(uri));
    }
}
