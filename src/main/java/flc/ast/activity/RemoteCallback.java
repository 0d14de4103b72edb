/*
 * Drives the TelevisionActivity's remote lookup. onResult takes the downloaded IR remote index
 * list and reports a failure or an empty list with a dialog whose confirmation closes the
 * activity. Otherwise it stores the list, resets the current position and downloads the entry at
 * that position. Dialog buttons route back here: onCancel dismisses and requests again,
 * onInputConfirm renames, and onPositive retries or saves depending on mode.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.R;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * One object serves several callbacks; mode picks what onPositive does and is fixed at
 * construction.
 */
public final class RemoteCallback implements callback.RemoteRequestCallback, callback.SaveCallback, callback.DismissCallback, IReqRetCallback {
    public final int mode;
    public final TelevisionActivity activity;

    public RemoteCallback(TelevisionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Mode 0 retries the remote lookup; other modes save the remote under the entered name
        switch (mode) {
            case 0:
                TelevisionActivity.requestRemoteIndex(this.activity);
                break;
            default:
                TelevisionActivity targetActivity = this.activity;
                // Saves under whatever name the title shows at the moment of confirmation, then
                // marks the activity as having added one.
                TelevisionActivity.getRemoteController(targetActivity).saveRemote(this.activity.mDataBinding.ivTvMenu.getText().toString());
                TelevisionActivity.setHasAdd(targetActivity);
                break;
        }
    }

    @Override
    public void onInputConfirm(String name) {
        TelevisionActivity targetActivity = this.activity;
        // The title is updated before the controller so that a later save in onPositive reads this
        // new name from ivTvMenu.
        targetActivity.mDataBinding.ivTvMenu.setText(name);
        TelevisionActivity.getRemoteController(targetActivity).updateRemote(name);
    }

    @Override
    public void onCancel() {
        TelevisionActivity targetActivity = this.activity;
        // The dialog is dismissed before a fresh index request starts.
        targetActivity.dismissDialog();
        TelevisionActivity.requestRemoteIndex(targetActivity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // A null result casts to null and is caught by the empty check below.
        List<IrRemoteIndex> dataList = (List<IrRemoteIndex>) data;
        TelevisionActivity targetActivity = this.activity;
        if (!success) {
            targetActivity.dismissDialog();
            // A null or empty server message falls back to the bundled download-failure text.
            String message = TextUtils.isEmpty(msg) ? targetActivity.getString(R.string.ir_remote_index_download_fail_msg) : msg;
            // Mode 0 marks a failed request; the empty-list case below uses mode 1, and either way
            // confirming closes the activity.
            IrDialogUtil.showNoRemoteIdxDialog(targetActivity.mContext, message, new FinishOnConfirm(this, 0));
            return;
        }
        if (dataList == null || dataList.size() == 0) {
            targetActivity.dismissDialog();
            IrDialogUtil.showNoRemoteIdxDialog(targetActivity.mContext, targetActivity.getString(R.string.tv_no_remote_idx_hint), new FinishOnConfirm(this, 1));
            return;
        }
        TelevisionActivity.setRemoteIndexList(targetActivity, dataList);
        // The position must be reset before the lookup on the next line, because that lookup reads
        // the entry at whatever index the reset leaves.
        TelevisionActivity.resetCurRemotePos(targetActivity);
        TelevisionActivity.downloadRemoteIndexBin(targetActivity, TelevisionActivity.getRemoteIndexList(targetActivity).get(TelevisionActivity.getCurRemotePos(targetActivity)));
    }
}
