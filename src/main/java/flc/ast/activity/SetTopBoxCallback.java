/*
 * Drives the set-top-box remote flow for SetTopBoxActivity: dialog buttons, renaming and the
 * server reply listing remote indexes. The mode fixed at construction decides what onPositive
 * does. A successful, non-empty reply stores the list, resets the current position and downloads
 * that entry. A failed or empty reply shows a dialog whose confirm button closes the activity.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.R;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class SetTopBoxCallback implements callback.RemoteRequestCallback, callback.SaveCallback, callback.DismissCallback, IReqRetCallback {
    public final SetTopBoxActivity activity;
    public final int mode;

    public SetTopBoxCallback(SetTopBoxActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Mode 0 restarts the index lookup and the first download. Any other mode saves the remote
        // and marks it as added.
        switch (mode) {
            case 0:
                SetTopBoxActivity.triggerRemoteIndexAndDownloadFirst(activity);
                break;
            default:
                // The saved name is whatever text ivSetTopBoxMenu currently shows, which
                // onInputConfirm keeps updated.
                SetTopBoxActivity.getRemoteController(activity).saveRemote(activity.mDataBinding.ivSetTopBoxMenu.getText().toString());
                SetTopBoxActivity.setHasAdd(activity);
        }
    }

    @Override
    public void onInputConfirm(String name) {
        activity.mDataBinding.ivSetTopBoxMenu.setText(name);
        SetTopBoxActivity.getRemoteController(activity).updateRemote(name);
    }

    @Override
    public void onCancel() {
        activity.dismissDialog();
        SetTopBoxActivity.triggerRemoteIndexAndDownloadFirst(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List<IrRemoteIndex> list = (List<IrRemoteIndex>) data;
        if (!success) {
            activity.dismissDialog();
            // A null or empty error message falls back to the generic unknown-error string.
            if (TextUtils.isEmpty(msg)) {
                msg = activity.getString(R.string.request_unknown_err);
            }
            IrDialogUtil.showNoRemoteIdxDialog(activity.mContext, msg, 
                new DialogConfirmListener(this, 0));
            return;
        }
        if (list == null || list.size() == 0) {
            activity.dismissDialog();
            IrDialogUtil.showNoRemoteIdxDialog(activity.mContext,
                activity.getString(R.string.no_remote_index_in_server),
                new DialogConfirmListener(this, 1));
            return;
        }
        // The position is reset before the lookup, so the download takes the entry at the reset
        // position in the newly stored list.
        SetTopBoxActivity.setRemoteIndexList(activity, list);
        SetTopBoxActivity.resetCurRemotePos(activity);
        SetTopBoxActivity.downloadRemoteIndexBinSilently(activity, 
            SetTopBoxActivity.getRemoteIndexList(activity).get(SetTopBoxActivity.getCurRemotePos(activity)));
    }
}
