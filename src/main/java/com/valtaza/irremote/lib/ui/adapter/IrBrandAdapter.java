/*
 * Brand list adapter built with layout type 1 and a single MediaItemProvider created with this
 * adapter and 0.
 */
package com.valtaza.irremote.lib.ui.adapter;

import ProviderHolder.MediaItemProvider;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrBrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public IrBrandAdapter() {
        super(1);
        addItemProvider(new MediaItemProvider(this, 0));
    }
}
