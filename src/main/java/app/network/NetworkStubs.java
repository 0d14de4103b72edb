/*
 * Gathers fixed, mostly empty implementations of many callback, factory and parser interfaces in
 * one class, with the kind field choosing behaviour in the permission and track callbacks. Most
 * methods return a constant, an empty result or a new default object, or do nothing. A few compute
 * real results: a hashed cache file name, a one-time load of the TimeSync clock offset, a time
 * parsed from a stream, plus static helpers for headers and response bodies. getInstance lazily
 * creates one shared instance with kind 0.
 */
package app.network;

import app.chunk.ChunkIterator;

import app.playlist.MediaPlaylist;
import app.playlist.MultivariantPlaylist;
import app.playlist.PlaylistParser;
import app.playlist.PlaylistParserFactory;

import app.callback.AdapterPostRunnable;

import storage.ValueStore;

import app.upstream.DataSource;
import app.upstream.DataSourceFactory;
import app.upstream.DataSourceInputStream;
import app.upstream.Loadable;
import app.upstream.Parser;

import app.util.TimeSync;
import app.util.Utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.exoplayer2.C;

import flc.ast.R;

import app.extractor.DiscardingOutput;
import app.extractor.ExtractorHook;
import app.extractor.LetterChangeListener;
import app.extractor.SeekMap;
import app.extractor.TrackOutput;
import app.extractor.TrackSink;
import app.extractor.UnseekableMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.search.BrandSearchWatcher;

import app.ad.SplashCallback;
import app.cache.CacheEntry;
import app.feature.FeatureCheck;
import app.source.BasicDataSource;
import app.splash.SplashLoader;
import app.time.TimeMapper;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class NetworkStubs
        implements ChunkIterator, Parser, PlaylistParserFactory, PermissionUtils.SingleCallback, PermissionUtils.SimpleCallback,
        AdapterPostRunnable, Callback,
        TimeMapper, FeatureCheck, ValueStore, SplashLoader,
        Loadable, V_2, DataSourceFactory, ExtractorHook, TrackSink,
        BrandSearchWatcher {

    /**
     * volatile so that getInstance's unlocked first read sees a fully built object published by
     * another thread.
     */
    public static volatile NetworkStubs instance;
    /**
     * Read by onDenied, onGranted, endTracks, setSeekMap and createTrack; the shared instance from
     * getInstance uses 0.
     */
    public final int kind;

    public NetworkStubs(int kind) { this.kind = kind; }

    private void onEvent(SeekMap seekMap) {
    }

    private void onInit() {
    }

    private void onResume() {
    }

    private void onPause() {
    }

    private void onStop() {
    }

    private void onDestroy() {
    }

    public String cacheFileName(String cacheKey) {
        String result;
        MessageDigest digest;
        byte[] keyBuffer;
        StringBuilder stringBuilder;
        int lastDot = cacheKey.lastIndexOf('.');
        int lastSep = cacheKey.lastIndexOf('/');
        String ext = "";
        // The dot must come after the last '/', so a dot in a directory name is ignored. At most
        // four characters may follow it. With key length 12 and the dot at 8, "mp4" is kept; an
        // extension of five or more characters is dropped.
        if (lastDot != -1 && lastDot > lastSep && lastDot + 6 > cacheKey.length()) {
            ext = cacheKey.substring(lastDot + 1);
        }

        try {
            digest = MessageDigest.getInstance("MD5");
            // MD5 yields 16 bytes, so the name is 32 hex characters before any extension.
            keyBuffer = digest.digest(cacheKey.getBytes());
            stringBuilder = new StringBuilder();
            int length = keyBuffer.length;
            for(int i = 0; i < length; ++i) {
                byte b = keyBuffer[i];
                // Masking with 255 turns a negative byte into 0 to 255 so each byte prints as
                // exactly two digits, e.g. -1 becomes 255 and prints as ff.
                stringBuilder.append(String.format("%02x", b & 255));
            }

            result = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so callers need no handler for the missing-algorithm case.
            throw new IllegalStateException(e);
        }
        // A key such as clip.mp4 gives the 32-character hash plus .mp4; when no extension is kept
        // only the hash is returned.
        if (TextUtils.isEmpty(ext)) return result;
        result = result + "." + ext;
        return result;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public Map addHeaders(String url) {
        // A new empty map on each call, so no extra headers are added for any URL.
        return new HashMap();
    }

    @Override
    public long mapTime(long timeMs) {
        return timeMs;
    }

    @Override
    public long getStartTime() {
        // Both time bounds always throw; with next() always false there is no chunk for them to
        // describe.
        throw new NoSuchElementException();
    }

    @Override
    public long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public void callback(boolean isSuccess, List path, List dirs, List files) {
        // The refusal toast appears only on failure; success does nothing.
        if (!isSuccess) {
            ToastUtils.showShort(R.string.permission_refused_tip);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both Retrofit callbacks only log the outcome together with the request URL.
        LogUtil.e("onFailure", t.toString(), call.request().url());
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    @Override
    public DataSource createDataSource() {
        return new BasicDataSource();
    }

    @Override
    public void load() throws IOException {
        // Loads the offset only once; later calls return early.
        synchronized (TimeSync.loadLock) {
            // loadLock lets only one thread load at a time, while valueLock guards the flag and
            // offset themselves.
            Object valueLock = TimeSync.valueLock;
            synchronized (valueLock) {
                if (TimeSync.initialized) {
                    return;
                }
            }
            // Called with valueLock released but loadLock still held, so a second caller waits and
            // then sees initialized set. If this throws, initialized stays false and a later call
            // tries again.
            long offsetMs = TimeSync.loadOffsetMs();
            synchronized (valueLock) {
                TimeSync.offsetMs = offsetMs;
                TimeSync.initialized = true;
            }
        }
    }

    @Override
    public long read(LetterChangeListener input) {
        return -1L;
    }

    @Override
    public void put(String key, CacheEntry value) {
    }

    @Override
    public CacheEntry get(String key) {
        // put keeps nothing, so get always returns null.
        return null;
    }

    @Override
    public Parser createParser() {
        // Uses MultivariantPlaylist.EMPTY with no media playlist.
        return new PlaylistParser(MultivariantPlaylist.EMPTY, null);
    }

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String id, SplashCallback callback) {
        // Reports the splash finished at once, without using the activity, container or id.
        callback.onFinish();
    }

    @Override
    public Parser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist) {
        return new PlaylistParser(multivariantPlaylist, mediaPlaylist);
    }

    @Override
    public SeekMap createSeekMap() {
        // C.TIME_UNSET marks the duration as unknown.
        return new UnseekableMap(C.TIME_UNSET);
    }

    @Override
    public Object parse(Uri u, DataSourceInputStream input) throws IOException {
        // Only the first line is read, decoded by InputStreamReader with the platform default
        // charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));

        return Utils.parseTime(reader.readLine());
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void startSeek(long timeUs) {
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void onDenied() {
        // Only kinds 8 and 22 show the refusal toast; any other kind ignores the denial.
        switch (kind) {
            case 8:
            case 22:
                ToastUtils.showShort(R.string.permission_refused_tip);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGranted() {
        // The switch has no cases, so a grant is ignored for every kind.
        switch (kind) {
        }
    }

    @Override
    public void endTracks() {
        // Only kind 26 accepts these track calls; any other kind, including the shared instance's
        // 0, throws UnsupportedOperationException.
        switch (kind) {
            case 26:
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
        switch (kind) {
            case 26:
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public TrackOutput createTrack(int id, int type) {
        switch (kind) {
            case 26:
                // Kind 26 gives a new DiscardingOutput whatever the id and type.
                return new DiscardingOutput();
            default:
                throw new UnsupportedOperationException();
        }
    }

    // true when the header is end-to-end, i.e. not one of the hop-by-hop headers
    public static boolean isHopByHopHeader(String name) {
        // The comparison ignores case, so keep-alive and KEEP-ALIVE both give false, and a null
        // name gives true.
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    public static final Response stripBody(Response result) {
        // A null response stays null and one without a body is returned as is; otherwise a copy is
        // built with the body set to null, and the original is left as it was.
        return (result != null ? result.body() : null) != null ? result.newBuilder().body(null).build() : result;
    }

    public static NetworkStubs getInstance() {
        // The first test skips locking once the instance exists; the second, inside the lock,
        // keeps two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized(NetworkStubs.class) {
                if (instance == null) instance = new NetworkStubs(0);
            }
        }
        return instance;
    }
}
