/*
 * Plays the video at formatPlayPath and lets the user choose output size, container suffix,
 * bitrate, frame rate and file name for a conversion. Each dialog choice is written twice: to its
 * label for display and to mVideoFormat for the conversion. The save button shows a progress
 * dialog and hands the path, the settings and a FormatCallback to g2.c.a.a. Callers must set
 * formatPlayPath before starting this screen. The player follows the activity lifecycle, and a
 * playback error shows a toast and closes the screen.
 */
package flc.ast.activity;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.Date;

import stark.common.basic.media.video.VideoFormat;

public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> implements VideoAllCallBack {

    /**
     * Static input set by the launching screen; it is read when the player is set up and again
     * when saving.
     */
    public static String formatPlayPath;
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in initView and released in onDestroy, so onDestroy relies on initView having run.
     */
    OrientationUtils orientationUtils;
    /**
     * Output settings the dialogs write into; a setting left unset keeps the source's.
     */
    private VideoFormat mVideoFormat = new VideoFormat();

    // Gives the click listeners of this screen access to the player.
    public static StandardGSYVideoPlayer getVideoPlayer(FormatPlayActivity activity) {
        return activity.videoPlayer;
    }

    /**
     * The type codes 6 to 9 pick which setting the dialog edits, and content pre-fills it. The
     * switch reads the type handed back to the callback, not the outer parameter, so the dialog
     * must return the type it was given.
     */
    private void showDialogFormat(int type, String content) {
        FormatDialog dialog = new FormatDialog(mContext);
        dialog.setListener(new OnInputCallback() {
            @Override
            public void onInputConfirm(int type, String content) {
                switch (type) {
                    case 6:
                        mDataBinding.sizeView.setText(content);
                        mVideoFormat.setVideoSize(content);
                        break;
                    case 7:
                        mDataBinding.formatView.setText(content);
                        mVideoFormat.setVideoSuffix(content);
                        break;
                    case 8:
                        // The label carries a unit suffix that onClick strips before reopening the
                        // dialog, so the dialog always sees a bare number.
                        mDataBinding.bitrateView.setText(content + "kb/s");
                        // The entry is in kb/s, and appending "000" scales it to bits per second:
                        // "800" becomes 800000. A non-digit entry makes parseLong throw.
                        mVideoFormat.setBitRate(Long.parseLong(content + "000"));
                        break;
                    case 9:
                        mDataBinding.frameRateView.setText(content + "帧/秒");
                        // A non-integer entry makes parseInt throw.
                        mVideoFormat.setFrameRate(Integer.parseInt(content));
                        break;
                }
            }
        });
        dialog.setType(type);
        dialog.setContent(content);
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        //设置播放视频地址
        videoPlayer.setUp(formatPlayPath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new FormatPlayClickListener(this,0));
        videoPlayer.setIsTouchWiget(true);
        // The back button is hidden, but a listener is still attached so it works if the player
        // shows it again.
        videoPlayer.getBackButton().setOnClickListener(new FormatPlayClickListener(this,1));
        videoPlayer.startPlayLogic();
        // Registering this activity routes the player's events, including onPlayError, into the
        // callbacks below.
        videoPlayer.setVideoAllCallBack(this);

        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.sizeView.setOnClickListener(this);
        mDataBinding.nameView.setOnClickListener(this);
        mDataBinding.formatView.setOnClickListener(this);
        mDataBinding.bitrateView.setOnClickListener(this);
        mDataBinding.frameRateView.setOnClickListener(this);
        mDataBinding.saveView.setOnClickListener(this);

        // The default name is the current time as year, month and day digits, then a hyphen, then
        // hour, minute and second digits.
        mDataBinding.nameView.setText(TimeUtils.getSafeDateFormat("yyyyMMdd-HHmmss").format(new Date()));
        // The settings start with the same name the label shows, so saving without renaming still
        // has a name.
        mVideoFormat.setVideoName(mDataBinding.nameView.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Detaches the callback so player events raised while leaving no longer reach this
        // activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Setting clicks are handled here directly. Any other id, including saveView, goes to
        // super.onClick, and the save action itself is in onClickCallback.
        switch (v.getId()) {
            case R.id.backView:
                finish();
                return;
            case R.id.sizeView:
                showDialogFormat(6, mDataBinding.sizeView.getText().toString());
                return;
            case R.id.formatView:
                showDialogFormat(7, mDataBinding.formatView.getText().toString());
                return;
            case R.id.bitrateView:
                // Strips the unit that the confirm handler appended, so the dialog is pre-filled
                // with the number only.
                showDialogFormat(8, mDataBinding.bitrateView.getText().toString().replace("kb/s", ""));
                return;
            case R.id.frameRateView:
                // Strips the per-second unit for the same reason.
                showDialogFormat(9, mDataBinding.frameRateView.getText().toString().replace("帧/秒", ""));
                return;
            case R.id.nameView:
                RenameDialog dialog = new RenameDialog(mContext);
                dialog.setListener(new OnInputCallback() {
                    @Override
                    public void onInputConfirm(int type, String content) {
                        mDataBinding.nameView.setText(content);
                        mVideoFormat.setVideoName(content);
                    }
                });
                dialog.setName(mDataBinding.nameView.getText().toString());
                // The rename callback ignores the type it gets back and always updates the name.
                dialog.setType(11);
                dialog.show();
                return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.saveView:
                // The progress text starts at 0%.
                showDialog("格式转换0%");
                g2.c.a.a(formatPlayPath, mVideoFormat, new FormatCallback(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player before removing the orientation listener.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the player with the activity stops playback while the screen is in
        // the background.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Every callback except onPlayError is left empty.
     */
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
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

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
    public void onPlayError(String url, Object... objects) {
        // centered toast on the shared default instance
        ToastUtils toastMaker = ToastUtils.getDefaultMaker();
        // The gravity is set on the shared default maker, so it also affects later toasts that use
        // that maker.
        toastMaker.setGravity(Gravity.CENTER, 0, 0);
        String text;
        try {
            text = com.blankj.utilcode.util.Utils.getApp().getString(R.string.format_transcode_fail);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If the string resource is missing, the toast falls back to the resource id's number
            // as text.
            text = String.valueOf(R.string.format_transcode_fail);
        }
        toastMaker.setDurationIsLong(false).show(text);
        // Closes the screen, so a video that cannot play cannot be configured or saved.
        finish();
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
}
