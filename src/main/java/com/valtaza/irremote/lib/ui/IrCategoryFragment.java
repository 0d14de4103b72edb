/*
 * Entry screen that loads device categories into a two-column grid when its data is initialised,
 * and opens the next step for the tapped one. Set-top boxes go to a province picker; every other
 * category opens IrBrandFragment with itself passed under "data".
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.databinding.FragmentIrCategoryBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrCategoryAdapter;

import stark.common.basic.base.BaseNoModelFragment;

public class IrCategoryFragment extends BaseNoModelFragment<FragmentIrCategoryBinding> {

    IrCategoryAdapter mAdapter;

    private void loadData() {
        showDialog(getString(R.string.ir_loading));

        IRextReqManager
            .irextApi()
            .listCategories(getViewLifecycleOwner(), new DispatchCallback(this, 4));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_category;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.irCategoryList.setLayoutManager(gridLayoutManager);
        // Uses the same span count, 2, as the layout manager above.
        IrCategoryAdapter adapter = new IrCategoryAdapter(2);
        mAdapter = adapter;
        mDataBinding.irCategoryList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_adapter_empty_view);
        // Clicks arrive in onItemClickCallback below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrCategory irCategory = (IrCategory) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", irCategory);
        // The set-top-box screen gets no bundle and is titled by the ir_stb string instead of the
        // category name.
        if (irCategory.id == Category.STB.getId()) {
            IrContentActivity.start(getContext(), getString(R.string.ir_stb), IrProvinceFragment.class);
        } else {
            // The title is the category's own name.
            IrContentActivity.start(getContext(), irCategory.name, IrBrandFragment.class, bundle);
        }
    }
}
