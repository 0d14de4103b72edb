/*
 * Runnable that, each time it runs, asks the fragment for its current key values and gives that
 * list to the adapter as its new data.
 */
package com.valtaza.irremote.lib.ui;

import com.valtaza.irremote.lib.ui.adapter.IrKeyValueAdapter;

public final class RefreshKeyValuesTask implements Runnable {
    public final BaseComRemoteFragment fragment;
    public final IrKeyValueAdapter adapter;

    public RefreshKeyValuesTask(BaseComRemoteFragment fragment, IrKeyValueAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.setNewInstance(fragment.getKeyValues());
    }
}
