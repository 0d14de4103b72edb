/*
 * Second step of the province, city and operator chain. It reads the province passed under "data",
 * requests its cities and lists them. Tapping a city opens the operator list with that city as its
 * argument.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrCityAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 省市列表: 城市
 */
public class IrCityFragment extends BasePcoFragment {

    /**
     * Assigned only in getAdapter, so initData needs getAdapter to have run first.
     */
    IrCityAdapter mAdapter;

    @Override
    @NonNull
    public StkProviderMultiAdapter getAdapter() {
        mAdapter = new IrCityAdapter();
        return mAdapter;
    }

    private IrProvince mProvince;

    @Override
    public void initData() {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);

        Bundle bundle = getArguments();
        // With no arguments or no province, no request is made and the list stays empty.
        if (bundle == null) {
            return;
        }
        mProvince = (IrProvince) bundle.getSerializable("data");
        if (mProvince == null) {
            return;
        }
        loadData();
    }

    private void loadData() {
        showDialog(getString(R.string.ir_please_wait));
        String code = mProvince.code;
        // Only the first two characters of the province code are sent. For example, "123456"
        // becomes "12", while null or shorter codes pass unchanged.
        if (code != null && code.length() > 2) {
            code = code.substring(0, 2);
        }
        // Kind 5 makes DispatchCallback close the dialog and fill mAdapter or show the error
        // message.
        IRextReqManager.irextApi().listCities(getViewLifecycleOwner(),code, new DispatchCallback(this,5));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        IrCity city = (IrCity) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", city);
        IrContentActivity.start(getContext(),getString(R.string.ir_sel_operator),
            IrOperatorFragment.class,bundle);
    }

}
