/*
 * Adapter for IrRemote items that passes the caller's layout type to the base class and adds no
 * providers.
 */
package com.valtaza.irremote.lib.ui.adapter;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrRemoteAdapter extends StkProviderMultiAdapter<IrRemote> {

    public IrRemoteAdapter(int layoutType) {
        super(layoutType);
    }
}
