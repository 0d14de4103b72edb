/*
 * Matches an air conditioner remote for the brand passed under "data". It requests the brand's
 * index list, downloads code files one index at a time and walks the user through the guided keys.
 * After a guided key is pressed, a dialog asks whether the device responded. mRemoteIndexList and
 * mCurRemotePos track which index is being tried, and mNeedGuideViews with mGuidePos track the
 * highlighted key.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;

import java.util.ArrayList;
import java.util.List;

import callback.ConfirmCallback;
import exception.StateException;
import guide.GuideComponent;
import stark.common.basic.utils.DialogUtil;

/**
 * 空调选定品牌后的遥控器匹配页面，逐个尝试遥控器索引并引导用户测试按键
 */
public class IrSelAcRemoteFragment extends BaseAcRemoteFragment {

    private Guide mGuide;
    private IrBrand mBrand;
    private IrRespDialog mRespDialog;

    // 是否处于按键引导中
    boolean isInGuide = true;
    List<IrRemoteIndex> mRemoteIndexList;// 同一品牌请求到的遥控器索引列表
    /**
     * Filled in initView in guide order: power, temperature up, temperature down, mode.
     */
    List<View> mNeedGuideViews = new ArrayList<>();
    /**
     * Index into mNeedGuideViews of the key currently highlighted.
     */
    int mGuidePos = 0;
    int mCurRemotePos = 0;// mRemoteIndexList中的游标

    /**
     * 下载遥控器索引对应的bin文件
     */
    final void downloadRemoteIndexBin(boolean loadingShown,
                                      @NonNull IrRemoteIndex remoteIndex) {
        // When loadingShown is true the download runs without the loading dialog.
        if (!loadingShown) {
            showDialog(getString(R.string.ir_please_wait));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex,
                new RemoteCreateCallback(this, remoteIndex, 1));
    }

    /**
     * Public entry that resets the guide to its first key.
     */
    public static void startGuideFromDialog(@NonNull IrSelAcRemoteFragment fragment) {
        fragment.restartGuide();
    }

    private void hideGuide() {
        // Clearing mGuide lets a later showGuide store a new guide, and repeat calls do nothing.
        if (mGuide != null) {
            mGuide.a();
            mGuide = null;
        }
    }

    private void restartGuide() {
        mGuidePos = 0;
        isInGuide = true;
        // Needs initView to have filled mNeedGuideViews; with an empty list, get(0) throws.
        showGuide(mNeedGuideViews.get(0));
    }

    /**
     * 请求遥控器索引列表并下载第一个索引对应的bin文件
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.ir_please_wait));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(getViewLifecycleOwner(), mBrand.categoryId,
                mBrand.id, new SelAcRemoteCallback(this));
    }

    final void saveRemote() {
        // Nothing is saved until a code file has produced the controller.
        if (mAcRemoteController == null) {
            return;
        }
        // Saves under the trimmed text currently shown as the name.
        String remoteName = mDataBinding.irAcName.getText().toString().trim();
        mAcRemoteController.saveRemote(remoteName);
    }

    /**
     * 高亮引导指定的按键
     */
    final void showGuide(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view);
        builder.a();
        builder.b();
        builder.c();
        builder.d();
        GuideComponent component = new GuideComponent();
        component.anchorView = view;
        if (builder.b) {
            throw new StateException("Already created, rebuild a new one.", 1);
        }
        builder.c.add(component);
        Guide guide = new Guide();
        guide.d = -1.0F;
        GuideComponent[] components = new GuideComponent[builder.c.size()];
        guide.c = builder.c.toArray(components);
        guide.a = builder.a;
        builder.c = null;
        builder.a = null;
        builder.b = true;
        // Kept so hideGuide can close it before the response dialog appears.
        this.mGuide = guide;
        guide.show(getActivity());
    }

    private void showMatchTipDialog() {
        String title = getString(R.string.ir_tips);
        String message = getString(R.string.ir_ac_match_tip);
        String cancel = getString(R.string.ir_match_cancel);
        DialogUtil.asConfirm(getContext(), title, message, cancel, new ConfirmCallback(this, 23));
    }

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            // Created once and reused, so later guide steps show the same dialog and listener.
            mRespDialog.setListener(new SelAcRemoteCallback(this));
        }
        // 询问设备是否有响应
        mRespDialog.show();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mBrand = (IrBrand) bundle.getSerializable("data");
        if (mBrand == null) {
            return;
        }
        // The default name is built from the brand name before the index request starts.
        mDataBinding.irAcName.setText(getString(R.string.ir_ac_name_format, mBrand.name));

        // 这里先去api获取云端数据.
        reqRemoteIndexAndDownloadFirst();
    }

    @Override
    public void initView() {
        super.initView();
        // Renaming is hidden while matching; this page keeps the name shown on screen.
        mDataBinding.irAcModifyName.setVisibility(View.GONE);

        mNeedGuideViews.add(mDataBinding.irAcPower);
        mNeedGuideViews.add(mDataBinding.irAcTempAdd);
        mNeedGuideViews.add(mDataBinding.irAcTempMinus);
        mNeedGuideViews.add(mDataBinding.irAcModeKey);
        // 提示匹配方式，确认后开始按键引导
        showMatchTipDialog();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);

        // During the guide, a click on any view other than the highlighted key is ignored,
        // including the rename button.
        if (isInGuide && v != mNeedGuideViews.get(mGuidePos)) {
            return;
        }

        boolean hasFound = mNeedGuideViews.contains(v);
        Object tag = v.getTag();
        // Keys carry their IrAcKey in the view tag, so the signal is sent even during the guide.
        if (tag != null && tag instanceof IrAcKey) {
            IrAcKey irKey = (IrAcKey) tag;
            handleIrKey(irKey);
        }

        // Only a guided key pressed during the guide closes the highlight and asks for the
        // device's response.
        if (hasFound && isInGuide) {
            hideGuide();
            showRespDialog();
        }
        if (v == mDataBinding.irAcModifyName) {
            showModifyNameDialog();
        }
    }

}
