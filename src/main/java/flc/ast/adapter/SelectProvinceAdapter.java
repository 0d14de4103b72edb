/*
 * Multi-provider adapter for IR provinces. It registers an StkEmptyProvider built with 44 and a
 * KeyValueProvider built with 16.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectProvinceAdapter extends StkProviderMultiAdapter<IrProvince> {
    public SelectProvinceAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new KeyValueProvider(16));
    }
}
