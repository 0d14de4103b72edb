package flc.ast.activity;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityFormatPlayBinding;

import listener.SaveCallback;
import stark.common.basic.utils.FileP2pUtil;
import status.StatusCallback;

/**
 * Reports format conversion to FormatPlayActivity. Status text and progress go to the loading
 * dialog.
 */
public final class FormatCallback implements StatusCallback, SaveCallback {
    public final FormatPlayActivity activity;

    public FormatCallback(FormatPlayActivity formatPlayActivity) {
        this.activity = formatPlayActivity;
    }

    @Override
    public void setStatusText(String text) {
        this.activity.showDialog(text);
    }

    @Override
    public void onFailure() {
        this.activity.dismissDialog();
        // centred toast without offset
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("格式转换失败，请换个视频尝试");
    }

    @Override
    public void onProgress(int percent) {
        // Each call shows the dialog again with new text. A value of 42 gives "格式转换42%".
        StringBuilder sb = new StringBuilder();
        sb.append("格式转换");
        sb.append(percent);
        sb.append("%");
        this.activity.showDialog(sb.toString());
    }

    @Override
    public void onSuccess(String path) {
        FormatPlayActivity formatPlayActivity = this.activity;
        // The converted file at path is copied to public storage first, and the dialog is dismissed
        // last.
        FileP2pUtil.copyPrivateVideoToPublic(formatPlayActivity.mContext, path);
        ToastUtils.showShort("转换成功，已保存至相册");
        formatPlayActivity.dismissDialog();
    }
}
