/*
 * Multi-provider adapter for discovered Lelink services that also carries a keyword field. It
 * registers an StkEmptyProvider built with 69 and a MediaItemProvider bound to this adapter with
 * 5.
 */
package flc.ast.adapter;

import ProviderHolder.MediaItemProvider;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SearchAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public String keyword;

    public SearchAdapter() {
        addItemProvider(new StkEmptyProvider<>(69));
        addItemProvider(new MediaItemProvider(this, 5));
    }
}
