/*
 * Saves the picture preview's result bitmap as a PNG in the background, then reports the outcome
 * on the preview screen. doBackground emits the Uri that saveBitmap2Png returns, and accept
 * receives it.
 */
package app.camera.listener;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PicSaveCallback(PicPreviewActivity picPreviewActivity) {
        this.activity = picPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        // The progress dialog is dismissed on both outcomes, before the message is chosen.
        this.activity.dismissDialog();
        // toast the save result
        ToastUtils.showShort(uri == null ? 2131886828 : 2131886829);
        // A null Uri counts as a failed save. The screen stays open and only a successful save
        // closes it.
        if (uri != null) {
            this.activity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        PicPreviewActivity activity = this.activity;
        // Reads mRetBitmap when the background work runs, so the bitmap must be set before this
        // callback is started.
        emitter.onNext(FileP2pUtil.saveBitmap2Png(activity, activity.mRetBitmap));
    }
}
