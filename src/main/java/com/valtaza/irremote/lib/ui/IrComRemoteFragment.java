/*
 * Shows a saved remote passed under "data" and builds the controller that sends its keys. Every
 * key of the remote's category is listed enabled, and the rename button is shown.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;

import java.util.List;

/**
 * 显示已保存的通用遥控器按键
 */
public class IrComRemoteFragment extends BaseComRemoteFragment {


    private IrRemote mRemote;

    @Override
    public List<IrKeyValue> getKeyValues() {
        // Returns null until initData has read the remote. The keys come from the remote's
        // category.
        if (mRemote != null) {
            List<IrKeyValue> keyValues = IrUtil.getKeyValues(mRemote.categoryId, true);
            if (keyValues != null) {
                for (IrKeyValue keyValue : keyValues) {
                    // Sets every key enabled, since a saved remote has no matching step.
                    keyValue.enabled = true;
                }
            }
            return keyValues;
        }
        return null;
    }

    @Override
    public void initData() {
        Bundle bundle = this.getArguments();
        // With no arguments or no remote, the name and mRemoteController are left unset.
        if (bundle == null) {
            return;
        }
        mRemote = (IrRemote) bundle.getSerializable("data");
        if (mRemote == null) {
            return;
        }
        mDataBinding.irComName.setText(mRemote.name);

        // 初始化controller
        mRemoteController = IrComRemoteController.create(mRemote);
    }

    @Override
    public void initView() {
        super.initView();
        FragmentIrCommonRemoteBinding binding = mDataBinding;

        // 显示修改名称的按钮
        binding.irComModifyName.setVisibility(View.VISIBLE);
    }
}
