/*
 * Third step of the province, city and operator chain. It takes the city passed under "data",
 * requests its operators and lists them. Tapping one opens the set-top-box matching page with that
 * operator.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.adapter.IrOperatorAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 省市操作商列表: 操作商
 */
public class IrOperatorFragment extends BasePcoFragment {

    /**
     * Created in getAdapter, so it is null if initData runs before getAdapter.
     */
    IrOperatorAdapter mAdapter;

    @Override
    @NonNull
    public StkProviderMultiAdapter getAdapter() {
        mAdapter = new IrOperatorAdapter();
        return mAdapter;
    }

    private IrCity mCity;

    @Override
    public void initData() {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mCity = (IrCity) bundle.getSerializable("data");
        // With no city, no request is sent and only the empty view remains.
        if (mCity == null) {
            return;
        }
        loadData();
    }

    private void loadData() {
        showDialog(getString(R.string.ir_please_wait));
        // Operators are looked up by the city's code. Kind 6 makes DispatchCallback close the
        // dialog and fill this adapter.
        IRextReqManager.irextApi().listOperators(getViewLifecycleOwner(),mCity.code,
            new DispatchCallback(this,6));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        IrStbOperator operator = (IrStbOperator) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", operator);

        // The operator is handed on under "data", the key IrSelStbRemoteFragment reads.
        IrContentActivity.start(getContext(),getString(R.string.ir_remote),
            IrSelStbRemoteFragment.class,bundle);
    }
}
