/*
 * City adapter fixed to layout type 1, with one KeyValueProvider created with 1, kept through code
 * shrinking by @Keep.
 */
package com.valtaza.irremote.lib.ui.adapter;

import ProviderHolder.KeyValueProvider;

import androidx.annotation.Keep;

import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrCityAdapter extends StkProviderMultiAdapter<IrCity> {
    public IrCityAdapter() {
        super(1);
        addItemProvider(new KeyValueProvider(1));
    }
}
