/*
 * LiveData observer that pushes each new list of saved remotes into the main fragment's adapter,
 * replacing what it showed before.
 */
package com.valtaza.irremote.lib.ui;

import androidx.lifecycle.Observer;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.List;

public final class RemoteMainObserver implements Observer {
    public final IrRemoteMainFragment fragment;

    public RemoteMainObserver(IrRemoteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        List<IrRemote> remoteList = (List<IrRemote>) data;
        fragment.mAdapter.setNewInstance(remoteList);
    }
}
