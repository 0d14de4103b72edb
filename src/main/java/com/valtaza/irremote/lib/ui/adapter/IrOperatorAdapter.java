/*
 * Adapter for IrStbOperator items with layout type 1 and one KeyValueProvider created with 3, kept
 * through code shrinking by @Keep.
 */
package com.valtaza.irremote.lib.ui.adapter;

import ProviderHolder.KeyValueProvider;

import androidx.annotation.Keep;

import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {
    public IrOperatorAdapter() {
        super(1);
        addItemProvider(new KeyValueProvider(3));
    }
}
