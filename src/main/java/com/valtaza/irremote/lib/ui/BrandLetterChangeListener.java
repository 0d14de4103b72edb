/*
 * Scrolls the brand list to the first brand whose pinyin initial matches the letter tapped on an
 * index bar, reading the fragment's adapter data on every letter change.
 */
package com.valtaza.irremote.lib.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

import stark.common.basic.view.IndexBar;

public final class BrandLetterChangeListener implements IndexBar.OnLetterChangeListener {
    public final IrBrandFragment fragment;

    public BrandLetterChangeListener(IrBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLetterChange(int letterPos, String letter) {
        BaseQuickAdapter adapter = fragment.mAdapter;
        List<IrBrand> list = adapter.getData();
        // An absent or empty list has nothing to scroll to, so the letter change is ignored.
        if (list == null || list.size() == 0) {
            return;
        }
        // -1 means no match. The loop stops at the first hit, so with brands A, B, B the letter b
        // goes to position 1, and a letter with no brands leaves the list where it is.
        int pos = -1;
        for (int i = 0; i < list.size(); i++) {
            String firstLetter = list.get(i).getPinYinFirstChar();
            if (firstLetter.equalsIgnoreCase(letter)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            adapter.getRecyclerView().scrollToPosition(pos);
        }
    }
}
