/*
 * Matches a common remote for the brand passed under "data". It shows brand and category as the
 * title, requests the brand's index list and hands the result to the base class through
 * DispatchCallback kind 9. The keys come from the brand's category.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

/**
 * 选定品牌后的通用遥控器匹配页面
 */
public class IrSelComRemoteFragment extends BaseSelComRemoteFragment {

    private IrBrand mBrand;

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.ir_please_wait));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(getViewLifecycleOwner(), mBrand.categoryId,
                mBrand.id, new DispatchCallback(this, 9));
    }

    @Override
    public List<IrKeyValue> getKeyValues() {
        // Null until initData has read the brand.
        if (mBrand != null) {
            return IrUtil.getKeyValues(mBrand.categoryId, true);
        }
        return null;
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

        // Brand and category names are joined with no separator, as in brand "X" plus category
        // "TV" giving "XTV".
        String name = Category.getCategory(mBrand.categoryId).getName();
        mDataBinding.irComName.setText(mBrand.name + name);

        // Runs only after the brand is read, since the request uses its category and id.
        reqRemoteIndexAndDownloadFirst();
    }

}
