/*
 * Base list screen that puts the adapter a subclass returns from getAdapter into a vertical list,
 * routes its item clicks to this fragment and shows an empty view when the adapter has no items.
 */
package com.valtaza.irremote.lib.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.databinding.FragmentIrPcoBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePcoFragment extends BaseNoModelFragment<FragmentIrPcoBinding> {

    @NonNull
    public abstract StkProviderMultiAdapter getAdapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_pco;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.irPcoList.setLayoutManager(layoutManager);
        // getAdapter must return a non-null adapter; it is called once per initView.
        StkProviderMultiAdapter adapter = getAdapter();
        adapter.setOnItemClickListener(this);
        mDataBinding.irPcoList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_adapter_empty_view);
    }
}
