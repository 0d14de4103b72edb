// Stand-in for GSYVideoPlayer's standard player view (not served; a renderer): shows the title, a back and a full-screen button, and tells its VideoAllCallBack whether the source it was given plays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView titleView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private String url;
    private VideoAllCallBack callBack;
    private boolean pending;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = addText("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        backButton = addText("<", Gravity.TOP | Gravity.START);
        fullscreenButton = addText("[ ]", Gravity.BOTTOM | Gravity.END);
    }

    private TextView addText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * cacheWithPlay is ignored here, while GSYVideoPlayer uses it to cache the stream as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The empty body ignores this setting, so touch gestures do nothing; in GSYVideoPlayer it
     * turns swiping for volume, brightness and seeking on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Preparing is asynchronous, as in the player: the outcome is reported on the main thread. */
    public void startPlayLogic() {
        GSYVideoManager.add(this);
        pending = true;
        handler.post(report);
    }

    public void onVideoPause() {
        handler.removeCallbacks(report);
    }

    public void onVideoResume() {
        if (pending) {
            handler.post(report);
        }
    }

    public void release() {
        handler.removeCallbacks(report);
        pending = false;
    }

    private void report() {
        if (!pending || callBack == null) {
            return;
        }
        pending = false;
        if (playable()) {
            callBack.onPrepared(url);
            // Completion is reported straight after preparing, with nothing played in between; the
            // real player reports it when the video reaches its end.
            callBack.onAutoComplete(url);
        } else {
            callBack.onPlayError(url);
        }
    }

    /** A link plays when it names a host; a file when it starts like an MP4/MOV/3GP, MKV/WebM, FLV or AVI. */
    private boolean playable() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null && !scheme.equals("file")) {
            return !TextUtils.isEmpty(uri.getHost());
        }
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(scheme == null ? url : uri.getPath())) {
            if (in.read(head) < head.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        String text = new String(head, StandardCharsets.ISO_8859_1);
        return text.startsWith("ftyp", 4) || text.startsWith("\u001aE\u00df\u00a3") || text.startsWith("FLV")
                || (text.startsWith("RIFF") && text.startsWith("AVI ", 8));
    }
}
