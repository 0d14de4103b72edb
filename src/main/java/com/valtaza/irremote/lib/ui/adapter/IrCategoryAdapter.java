/*
 * Category adapter that takes its layout type from the caller and uses one KeyValueProvider
 * created with 0. @Keep stops the class from being removed or renamed when the code is shrunk.
 */
package com.valtaza.irremote.lib.ui.adapter;

import ProviderHolder.KeyValueProvider;

import androidx.annotation.Keep;

import com.valtaza.irremote.lib.net.bean.IrCategory;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrCategoryAdapter extends StkProviderMultiAdapter<IrCategory> {
    public IrCategoryAdapter(int layoutType) {
        super(layoutType);
        addItemProvider(new KeyValueProvider(0));
    }
}
