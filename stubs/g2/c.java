// Stand-in for the obfuscated video transcoder's entry point (not served; an engine): writes the output the VideoFormat names from the source's bytes and reports progress, success or failure.
package g2;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listener.SaveCallback;
import stark.common.basic.media.video.VideoFormat;

public class c {

    public static final c a = new c();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs off the main thread; the callback hears on the main thread. */
    public void a(String srcPath, VideoFormat format, SaveCallback callback) {
        new Thread(() -> {
            String name = format.getVideoName() != null ? format.getVideoName() : FileUtils.getFileNameNoExtension(srcPath);
            String suffix = format.getVideoSuffix() != null ? format.getVideoSuffix() : FileUtils.getFileExtension(srcPath);
            File source = new File(srcPath);
            File target = new File(Utils.getApp().getFilesDir(), name + "." + suffix);
            long total = source.length();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                if (total == 0) {
                    throw new IOException("empty source " + srcPath);
                }
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int last = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / total);
                    if (percent != last) {
                        last = percent;
                        main.post(() -> callback.onProgress(percent));
                    }
                }
            } catch (IOException e) {
                target.delete();
                main.post(callback::onFailure);
                return;
            }
            main.post(() -> callback.onSuccess(target.getAbsolutePath()));
        }).start();
    }
}
