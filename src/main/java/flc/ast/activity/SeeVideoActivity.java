/*
 * Plays one video with a GSY player, taking its source and title from the static seeVideoPath and
 * seeVideoName, which callers must set before this screen starts. initView binds the player, gives
 * the fullscreen and back buttons their click handlers, starts playback and only then registers
 * this activity as the player's callback. The lifecycle overrides pause and resume the player, and
 * at the end release it together with the orientation listener. A playback error shows a short
 * centered toast and closes the screen.
 */
package flc.ast.activity;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeeVideoBinding;

import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> implements VideoAllCallBack {

    /**
     * Taken from the data binding in initView and null until then, so onPause, onResume and
     * onBackPressed depend on initView having run first.
     */
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * Created in initView around the player and released in onDestroy.
     */
    OrientationUtils orientationUtils;

    /**
     * Static handoff fields, read once in initView; writing them later does not change a player
     * that is already set up.
     */
    public static String seeVideoPath;
    public static String seeVideoName;

    // Gives the click listeners of this screen access to the player.
    public static StandardGSYVideoPlayer getVideoPlayer(SeeVideoActivity activity) {
        return activity.videoPlayer;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        // In GSY's setUp(url, cacheWithPlay, title) the true flag asks the player to cache while
        // playing, and the name becomes the title text shown just below.
        videoPlayer.setUp(seeVideoPath, true, seeVideoName);

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Both buttons get a SeeVideoClickListener bound to this activity. The two differ only in
        // the second argument: 0 here, and 1 for the back button.
        videoPlayer.getFullscreenButton().setOnClickListener(new SeeVideoClickListener(this, 0));

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new SeeVideoClickListener(this, 1));

        videoPlayer.startPlayLogic();

        // Registered after startPlayLogic. Player events from this point on reach the overrides
        // below, onPlayError among them.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Dropping the callback before the base class handles back keeps player events raised
        // while the screen closes from reaching this activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player that GSYVideoManager holds, not only this one. It runs after the
        // base class has done its own teardown.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // short toast centered on the screen
        ToastUtils toast = ToastUtils.getDefaultMaker();
        toast.setGravity(Gravity.CENTER, 0, 0);
        String message;
        try {
            message = Utils.getApp().getString(R.string.play_err_str);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If the string cannot be resolved, the toast shows the decimal text of the resource
            // id instead, so some message still appears.
            message = String.valueOf(R.string.play_err_str);
        }
        toast.setDurationIsLong(false).show(message);
        // Any playback error closes the screen; nothing retries the video.
        finish();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void setStatusBar() {
        // Paints the status bar with the colorBlack resource, then sets the status text color mode
        // with false.
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.colorBlack)).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
