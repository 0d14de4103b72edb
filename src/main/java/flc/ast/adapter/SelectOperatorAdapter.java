/*
 * Multi-provider adapter for set-top-box operators. It registers an StkEmptyProvider built with 44
 * and a KeyValueProvider built with 14.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {
    public SelectOperatorAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new KeyValueProvider(14));
    }
}
