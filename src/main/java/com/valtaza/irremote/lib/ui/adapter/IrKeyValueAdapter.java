/*
 * Key value adapter that only passes the style to the base class and registers no item providers
 * of its own.
 */
package com.valtaza.irremote.lib.ui.adapter;

import com.valtaza.irremote.lib.base.key.IrKeyValue;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrKeyValueAdapter extends StkProviderMultiAdapter<IrKeyValue> {
    public IrKeyValueAdapter(int style) {
        super(style);
    }
}
