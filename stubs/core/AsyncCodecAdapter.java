// Stand-in for the media player's asynchronous MediaCodec adapter: runs a codec with its callback and queueing threads.
package core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class AsyncCodecAdapter {
    private final MediaCodec codec;
    private final HandlerThread callbackThread;
    private final HandlerThread queueingThread;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** Starts both threads, then configures and starts the codec. */
    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.callbackThread.start();
        adapter.queueingThread.start();
        // No callback is set here; ExoPlayer sets the codec's callback before configure.
        adapter.codec.configure(format, surface, crypto, 0);
        adapter.codec.start();
    }

    public void release() {
        codec.release();
        callbackThread.quit();
        queueingThread.quit();
    }
}
