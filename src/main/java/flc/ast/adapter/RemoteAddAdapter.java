/*
 * Multi-provider adapter for IR remotes that passes 2 to its base constructor. It registers an
 * StkEmptyProvider built with 75 and a MediaItemProvider bound to this adapter with 3.
 */
package flc.ast.adapter;

import ProviderHolder.MediaItemProvider;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RemoteAddAdapter extends StkProviderMultiAdapter<IrRemote> {
    public int viewType;
    public RemoteAddAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(75));
        addItemProvider(new MediaItemProvider(this, 3));
    }
}
