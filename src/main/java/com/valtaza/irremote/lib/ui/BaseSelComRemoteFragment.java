/*
 * Generic remote used while matching a device. Given a list of candidate remote indexes, it
 * downloads the first one's binary. While matching, each press of the power button opens a
 * response dialog that asks whether the device reacted. A failed or empty index result shows a
 * message whose confirmation finishes the host activity. The rename button is hidden, and
 * saveRemote stores the remote under the name currently shown.
 */
package com.valtaza.irremote.lib.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

public abstract class BaseSelComRemoteFragment extends BaseComRemoteFragment {

    protected List<IrRemoteIndex> mRemoteIndexList;
    protected IrRespDialog mRespDialog;
    /**
     * Position in mRemoteIndexList of the candidate under test; reset to 0 on each new result.
     */
    protected int mCurRemotePos = 0;
    /**
     * Starts true, so the response dialog is shown from the first power press.
     */
    protected boolean isInMatch = true;

    void closeHostActivity() {
        getActivity().finish();
    }

    void closeHostActivityOnResult() {
        getActivity().finish();
    }

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            // A positive answer saves the remote and enables its keys; a negative one tries the
            // next index.
            mRespDialog.setListener(new DispatchCallback(this, 2));
        }
        mRespDialog.show();
    }

    /**
     * When loadingShown is true the caller already shows a loading dialog, so none is shown here.
     */
    public void downloadRemoteIndexBin(boolean loadingShown, @NonNull IrRemoteIndex remoteIndex) {
        if (!loadingShown) {
            showDialog(getString(R.string.ir_loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new RemoteCreateCallback(this, remoteIndex, 0));
    }

    public void saveRemote() {
        String name = mDataBinding.irComName.getText().toString();
        // Nothing is saved when no controller has been created.
        if (mRemoteController != null) {
            mRemoteController.saveRemote(name);
        }
    }

    public void handleOnResult(boolean isSubmitSuccess, String msg, @Nullable List<IrRemoteIndex> remoteIndexList) {
        if (!isSubmitSuccess) {
            dismissDialog();
            String errMsg = TextUtils.isEmpty(msg) ? getString(R.string.ir_fail_to_get_remote) : msg;
            IrDialogUtil.showNoRemoteIdxDialog(getContext(), errMsg, () -> closeHostActivityOnResult());
            return;
        }
        if (remoteIndexList == null || remoteIndexList.size() == 0) {
            dismissDialog();
            IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_available_osd_remote), () -> closeHostActivityOnResult());
            return;
        }
        mRemoteIndexList = remoteIndexList;
        mCurRemotePos = 0;
        // Passes true because the caller's loading dialog is taken to be still showing; both
        // failure paths above dismiss it instead.
        downloadRemoteIndexBin(true, remoteIndexList.get(0));
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.irComModifyName.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // super has already sent power key 0 before the dialog opens.
        if (v == mDataBinding.irComPower) {
            if (isInMatch) {
                showRespDialog();
            }
        }
    }
}
