/*
 * First step of the province, city and operator chain. It needs no arguments and requests the
 * province list as soon as data is initialised. Tapping a province opens the city list with that
 * province under "data".
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrProvinceAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 省市操作商列表: 省份
 */
public class IrProvinceFragment extends BasePcoFragment {

    IrProvinceAdapter mAdapter;

    @Override
    @NonNull
    public StkProviderMultiAdapter getAdapter() {
        mAdapter = new IrProvinceAdapter();
        return mAdapter;
    }

    @Override
    public void initData() {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        // Loads at once, showing the wait dialog until DispatchCallback with kind 7 closes it.
        loadData();
    }

    private void loadData() {
        showDialog(getString(R.string.ir_please_wait));
        IRextReqManager.irextApi().listProvinces(getViewLifecycleOwner(),
            new DispatchCallback(this,7));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        IrProvince province = (IrProvince) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", province);
        // IrCityFragment reads the province back from "data" and uses its code to request cities.
        IrContentActivity.start(getContext(),getString(R.string.ir_sel_city),
            IrCityFragment.class,bundle);
    }

}
