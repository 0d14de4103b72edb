/*
 * Brand picker for the IrCategory passed under "data": it requests that category's brands, lets
 * the user filter them by name or jump by pinyin letter, and opens a remote-matching screen for
 * the tapped brand. The search box filters mBrandList into the adapter, and the letter index
 * scrolls within whatever the adapter currently shows. Air conditioners get their own matching
 * screen; all other categories use the generic one.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrConst;
import com.valtaza.irremote.lib.databinding.FragmentIrBrandBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrBrandAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class IrBrandFragment extends BaseNoModelFragment<FragmentIrBrandBinding> {

    private IrCategory mCategory;
    IrBrandAdapter mAdapter;
    /**
     * Full brand list kept apart from the adapter's data so that filtering can restore it; while
     * it is null, typing does nothing.
     */
    List<IrBrand> mBrandList;

    /**
     * A failure shows msg and leaves the list as it was.
     */
    private void loadData() {
        showDialog(getString(R.string.ir_loading));

        // Bound to the view lifecycle owner; relies on initData having set mCategory.
        IRextReqManager
            .irextApi()
            .listBrands(getViewLifecycleOwner(), mCategory.id, new DispatchCallback(this, 3));
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mCategory = (IrCategory) arguments.getSerializable("data");
        if (mCategory == null) {
            return;
        }
        // Only reached with a category, so loadData never sees a null mCategory.
        loadData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_brand;
    }

    @Override
    public void initView() {

        mDataBinding.irBrandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                if (mBrandList == null) {
                    return;
                }
                // An empty or all-space query restores the full list.
                if (TextUtils.isEmpty(key)) {
                    mAdapter.setList(mBrandList);
                    return;
                }
                List<IrBrand> matchedBrands = new ArrayList<>();
                for (IrBrand irBrand : mBrandList) {
                    // Case-sensitive substring match on the display name only; pinyin and English
                    // name are not searched.
                    if (irBrand.name.contains(key)) {
                        matchedBrands.add(irBrand);
                    }
                }
                mAdapter.setList(matchedBrands);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.irBrandList.setLayoutManager(layoutManager);
        IrBrandAdapter adapter = new IrBrandAdapter();
        mAdapter = adapter;
        mDataBinding.irBrandList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_adapter_empty_view_center);
        adapter.setOnItemClickListener(this);

        mDataBinding.irBrandIndex.setLetters(Arrays.asList(IrConst.LETTERS));
        mDataBinding.irBrandIndex.setOnLetterChangeListener((position, letter) -> {
            if (TextUtils.isEmpty(letter)) {
                return;
            }
            // This entry always jumps to the top instead of matching a pinyin initial.
            if ("热门".equals(letter)) {
                adapter.setAnchorPosition(0);
                return;
            }
            int anchorPosition = -1;
            // Searches the displayed, possibly filtered list, so the anchor is a position in what
            // the user sees.
            List<IrBrand> items = adapter.getData();
            for (int i = 0, size = items.size(); i < size; i++) {
                IrBrand item = items.get(i);
                // The first brand whose uppercased pinyin initial equals the letter wins; with no
                // match the anchor stays where it was.
                if (item.getPinYinFirstChar().toUpperCase().equals(letter)) {
                    anchorPosition = i;
                    adapter.setAnchorPosition(anchorPosition);
                    break;
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrBrand irBrand = (IrBrand) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", irBrand);
        // Decided by the brand's own category id, not by mCategory; the brand travels to the next
        // screen under "data".
        if (irBrand.categoryId == Category.AIR_CONDITIONER.getId()) {
            //空调是独立界面
            IrContentActivity.start(getContext(), getString(R.string.ir_ac), IrSelAcRemoteFragment.class, bundle);
        } else {
            IrContentActivity.start(getContext(), mCategory.name, IrSelComRemoteFragment.class, bundle);
        }
    }
}
