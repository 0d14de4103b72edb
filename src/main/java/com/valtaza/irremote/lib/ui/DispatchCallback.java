/*
 * Routes the results of several dialogs and network requests back to the fragment or saved remote
 * held in target. Each interface method casts target to the type it expects. onResult and
 * onNameEntered also use kind to choose that type and the branch to run. onConfirm and
 * onIndexChecked ignore kind. A kind paired with the wrong target fails with a ClassCastException
 * at the cast.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.ui.dialog.OnIndexCheckedListener;
import com.valtaza.irremote.lib.ui.dialog.OnNameEnteredListener;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * 按 kind 分发的多用途回调
 */
public final class DispatchCallback implements OnIndexCheckedListener, OnNameEnteredListener, IReqRetCallback, OnConfirmListener {

    /**
     * Selects the branch in onNameEntered and onResult. The values used across these files are 0,
     * 3 to 7, 9 and 10, plus 8 for deletion, which onConfirm does not read.
     */
    public final int kind;
    /**
     * The object the callback acts on, cast at each use: an IrRemote for onConfirm and a fragment
     * for the other methods.
     */
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // Deletes the saved remote, whatever the kind, so the target must be an IrRemote.
        IrRemoteDbHelper.delete(((IrRemote) this.target));
    }

    // 设备是否响应的回调
    @Override
    public void onIndexChecked(boolean matched) {
        // Always cast to BaseSelComRemoteFragment, so this listener only works for the common and
        // set-top-box matching pages.
        BaseSelComRemoteFragment fragment = (BaseSelComRemoteFragment) this.target;
        if (matched) {
            // A match ends matching mode before the remote is saved and the keys are enabled.
            fragment.isInMatch = false;
            fragment.mDataBinding.irComModifyName.setVisibility(View.VISIBLE);

            fragment.saveRemote();
            fragment.enableAllKey(true);
        } else {
            // Stops at the last index. With 3 indexes and mCurRemotePos 2, 2 >= 2 shows the
            // no-more toast. With pos 1 it moves to 2 and downloads that index. An empty list
            // gives 0 >= -1, so it also shows the toast.
            if (fragment.mCurRemotePos >= fragment.mRemoteIndexList.size() - 1) {
                ToastUtils.showShort(R.string.ir_no_more_remote);
            } else {
                fragment.mCurRemotePos += 1;
                fragment.downloadRemoteIndexBin(false, fragment.mRemoteIndexList.get(fragment.mCurRemotePos));
            }
        }
    }

    // 页面重命名
    @Override
    public void onNameEntered(String name) {
        BaseComRemoteFragment remoteFragment;
        // Kind 0 renames an air conditioner page. Any other kind assumes a common remote page.
        switch (kind) {
            case 0: {
                BaseAcRemoteFragment fragment = (BaseAcRemoteFragment) this.target;
                fragment.mAcRemoteController.updateRemote(name);
                fragment.mDataBinding.irAcName.setText(name);
                return;
            }
            default:
                remoteFragment = (BaseComRemoteFragment) this.target;
                remoteFragment.mRemoteController.updateRemote(name);
                remoteFragment.mDataBinding.irComName.setText(name);
        }
    }

    // 网络请求结果回调
    @Override
    public void onResult(boolean success, String msg, Object result) {
        switch (kind) {
            case 3: {
                List list = (List) result;
                IrBrandFragment fragment = (IrBrandFragment) this.target;
                // Closes the loading dialog before the null check, so it also closes on failure.
                fragment.dismissDialog();
                // The list pages show msg when there is no list. For kinds 3 to 7, success is not
                // read.
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // Only the brand page also keeps the list in a field of its own.
                    fragment.mBrandList = list;
                    fragment.mAdapter.setNewInstance(list);
                }
                return;
            }
            case 4: {
                List list = (List) result;
                IrCategoryFragment fragment = (IrCategoryFragment) this.target;
                fragment.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    fragment.mAdapter.setNewInstance(list);
                }
                return;
            }
            case 5: {
                List list = (List) result;
                IrCityFragment fragment = (IrCityFragment) this.target;
                fragment.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    fragment.mAdapter.setNewInstance(list);
                }
                return;
            }
            case 6: {
                List list = (List) result;
                IrOperatorFragment fragment = (IrOperatorFragment) this.target;
                fragment.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    fragment.mAdapter.setNewInstance(list);
                }
                return;
            }
            case 7: {
                List list = (List) result;
                IrProvinceFragment fragment = (IrProvinceFragment) this.target;
                fragment.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    fragment.mAdapter.setNewInstance(list);
                }
                return;
            }
            case 9: {
                List list = (List) result;
                IrSelComRemoteFragment fragment = (IrSelComRemoteFragment) this.target;
                // Kinds 9 and 10 pass success, msg and the list through to the matching page's own
                // handler.
                fragment.handleOnResult(success, msg, list);
                return;
            }
            // Every kind not listed above, in practice 10 from the set-top-box page, lands here
            // and is cast to IrSelStbRemoteFragment.
            default: {
                List list = (List) result;
                IrSelStbRemoteFragment fragment = (IrSelStbRemoteFragment) this.target;
                fragment.handleOnResult(success, msg, list);
            }
        }
    }
}
