/*
 * Drives the remote matching flow of IrSelAcRemoteFragment. As a request callback it receives the
 * candidate remote indexes, stores them and starts downloading the first. As a response-dialog
 * listener it steps through the fragment's guide views on yes. On no, it moves to the next
 * candidate index and restarts the guide at view 0. All state lives in the fragment's fields
 * mRemoteIndexList, mCurRemotePos and mGuidePos, so onResult has to fill the list before a no
 * answer reaches onChoice.
 */
package com.valtaza.irremote.lib.ui;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.RespChoiceListener;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class SelAcRemoteCallback implements IReqRetCallback, RespChoiceListener {
    public final IrSelAcRemoteFragment fragment;

    public SelAcRemoteCallback(IrSelAcRemoteFragment fragment) {
        this.fragment = fragment;
    }

    // RespChoiceListener
    @Override
    public void onChoice(boolean confirm) {
        if (confirm) {
            // Confirming on the last guide view ends the guide, shows irAcModifyName and saves the remote.
            // Confirming on an earlier view shows the next one.
            if (fragment.mGuidePos == fragment.mNeedGuideViews.size() - 1) {
                fragment.isInGuide = false;
                fragment.mDataBinding.irAcModifyName.setVisibility(View.VISIBLE);
                fragment.saveRemote();
            } else {
                fragment.mGuidePos++;
                fragment.showGuide(fragment.mNeedGuideViews.get(fragment.mGuidePos));
            }
        } else {
            // On the last candidate, for example position 2 of 3, there is nothing left to try, so
            // only a tip toast is shown and the positions stay unchanged.
            if (fragment.mCurRemotePos >= fragment.mRemoteIndexList.size() - 1) {
                ToastUtils.showShort(R.string.ir_no_guide_tip);
                return;
            }
            fragment.mCurRemotePos++;
            fragment.downloadRemoteIndexBin(false, fragment.mRemoteIndexList.get(fragment.mCurRemotePos));
            fragment.mGuidePos = 0;
            fragment.showGuide(fragment.mNeedGuideViews.get(fragment.mGuidePos));
        }
    }

    // IReqRetCallback
    @Override
    public void onResult(boolean success, String msg, Object result) {
        List<IrRemoteIndex> dataList = (List<IrRemoteIndex>) result;
        // On failure the server message is shown, or a default tip when it is empty, in a dialog
        // whose confirm finishes the activity.
        if (!success) {
            fragment.dismissDialog();
            String showMsg = TextUtils.isEmpty(msg) ? fragment.getString(R.string.ir_get_remote_index_failed_tip) : msg;
            IrDialogUtil.showNoRemoteIdxDialog(fragment.getContext(), showMsg, new FinishActivityListener(SelAcRemoteCallback.this, 0));
            return;
        }
        // A null or empty list gets its own tip, and confirming that dialog also finishes the
        // activity.
        if (dataList == null || dataList.size() == 0) {
            fragment.dismissDialog();
            IrDialogUtil.showNoRemoteIdxDialog(fragment.getContext(), fragment.getString(R.string.ir_no_remote_index_tip),
                    new FinishActivityListener(SelAcRemoteCallback.this, 1));
            return;
        }
        fragment.mRemoteIndexList = dataList;
        fragment.mCurRemotePos = 0;
        // Only this first download passes true; later candidates chosen in onChoice pass false.
        fragment.downloadRemoteIndexBin(true, fragment.mRemoteIndexList.get(fragment.mCurRemotePos));
    }
}
