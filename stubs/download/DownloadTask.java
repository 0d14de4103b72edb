// Stand-in for the download library's resumable task (renamed): reads a URL from where its part file ends, appends to that file and renames it once whole; keeps the progress it publishes.
package download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import netutil.IoUtil;

public class DownloadTask {
    public final Object lock = new Object();
    public volatile boolean cancelled;
    public final AtomicInteger failures = new AtomicInteger();
    public final Source source;
    public final Sink sink;
    public int progress;
    public int percent = -1;
    public long fetched = -1;
    public long total = -1;

    public DownloadTask(String url, File file) {
        source = new Source(url);
        sink = new Sink(file);
    }

    public void publishProgress(long fetched, long total) {
        this.fetched = fetched;
        this.total = total;
    }

    public void publishPercent(int percent) {
        this.percent = percent;
    }

    public static void logError(Throwable error) {
        Log.e("DownloadTask", "download failed", error);
    }

    public void release() {
        IoUtil.closeQuietly(source.in);
        IoUtil.closeQuietly(sink.out);
    }

    public static final class Source {
        private final String url;
        InputStream in;
        private long length = -1;

        Source(String url) {
            this.url = url;
        }

        /** Asks for the bytes from offset on; the length is the whole file's. */
        public void open(long offset) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
            in = connection.getInputStream();
            long n = connection.getContentLengthLong();
            length = n < 0 ? -1 : connection.getResponseCode() == 206 ? offset + n : n;
        }

        public long length() {
            return length;
        }

        public int read(byte[] buffer) throws IOException {
            return in.read(buffer);
        }
    }

    public static final class Sink {
        private final File file;
        private final File part;
        FileOutputStream out;

        Sink(File file) {
            this.file = file;
            this.part = new File(file.getPath() + ".part");
        }

        public long length() {
            return part.length();
        }

        public void write(byte[] buffer, int count) throws IOException {
            if (out == null) out = new FileOutputStream(part, true);
            out.write(buffer, 0, count);
        }

        /** The whole file takes its name. */
        public void complete() throws IOException {
            IoUtil.closeQuietly(out);
            if (!part.renameTo(file)) throw new IOException("cannot rename " + part);
        }
    }
}
