/*
 * Filters the brand list as the user types: each edit trims the text, passes it to
 * IrUtil.getSearchBrand with the fragment's full brand list, and makes the result the adapter's
 * new data.
 */
package com.valtaza.irremote.lib.ui;

import android.text.Editable;

import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

import stark.common.basic.view.StkTextWatcher;

public final class BrandSearchWatcher extends StkTextWatcher {
    public final IrBrandFragment fragment;

    public BrandSearchWatcher(IrBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        List<IrBrand> filterList = IrUtil.getSearchBrand(fragment.mBrandList, keyword);
        fragment.mAdapter.setNewInstance(filterList);
    }
}
