/*
 * Multi-provider adapter for IR cities. It registers an StkEmptyProvider built with 44 and a
 * KeyValueProvider built with 13.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectCityAdapter extends StkProviderMultiAdapter<IrCity> {
    public SelectCityAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new KeyValueProvider(13));
    }
}
