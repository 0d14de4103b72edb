/*
 * Province adapter with layout type 1 and one KeyValueProvider created with 4, kept through code
 * shrinking by @Keep.
 */
package com.valtaza.irremote.lib.ui.adapter;

import ProviderHolder.KeyValueProvider;

import androidx.annotation.Keep;

import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrProvinceAdapter extends StkProviderMultiAdapter<IrProvince> {
    public IrProvinceAdapter() {
        super(1);
        addItemProvider(new KeyValueProvider(4));
    }
}
