/*
 * Matches a set-top-box remote for the operator passed under "data". It requests that operator's
 * indexes by city code and operator id, and the list comes back to the base class through
 * DispatchCallback kind 10. The keys are always the set-top-box category.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

/**
 * 根据运营商搜索其对应的机顶盒进行遥控
 */
public class IrSelStbRemoteFragment extends BaseSelComRemoteFragment {

    /**
     * Read in initData. Without it, no request is sent and getKeyValues returns null.
     */
    private IrStbOperator mOperator;

    /**
     * 请求网络
     */
    private void reqRemoteIndexAndDownloadFirst() {
        // 这里进接口的时候有个loading动画
        showDialog(getString(R.string.ir_please_wait));
        IRextApi api = IRextReqManager.irextApi();
        // Kind 10 has no case of its own in DispatchCallback.onResult, so it falls through to the
        // default branch, which handles this page.
        api.listStbIndexes(getViewLifecycleOwner(), mOperator.cityCode,
                mOperator.operatorId, new DispatchCallback(this, 10));
    }

    @Override
    public List<IrKeyValue> getKeyValues() {
        if (mOperator != null) {
            // The operator only gates the result; the keys are the same set-top-box keys for every
            // operator.
            return IrUtil.getKeyValues(Category.STB.getId(), true);
        }
        return null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mOperator = (IrStbOperator) bundle.getSerializable("data");
        if (mOperator == null) {
            return;
        }

        // The title is the category name, not an operator name.
        mDataBinding.irComName.setText(Category.STB.getName());

        reqRemoteIndexAndDownloadFirst();
    }
}
