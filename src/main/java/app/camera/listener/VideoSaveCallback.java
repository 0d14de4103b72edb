/*
 * Copies the video preview's file from private to public storage in the background, then reports
 * the result on the preview screen. doBackground emits the Uri that copyPrivateVideoToPublic
 * returns, and accept receives it.
 */
package app.camera.listener;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        // The dialog closes on both outcomes. A null Uri is treated as a failure: it shows the
        // failure message and keeps the screen open so the user can try again.
        this.activity.dismissDialog();
        // toast the save result
        ToastUtils.showShort(uri == null ? 2131886828 : 2131886829);
        if (uri != null) {
            this.activity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        VideoPreviewActivity activity = this.activity;
        // Passes the absolute path of mVideoFile, so that field must be set before the background
        // work runs.
        emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mVideoFile.getAbsolutePath()));
    }
}
