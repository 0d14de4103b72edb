/*
 * Multi-provider adapter for resource beans that passes 3 to its base constructor. It registers an
 * StkEmptyProvider built with 203 and a KeyValueProvider built with 19.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class TabChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public TabChildAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(203));
        addItemProvider(new KeyValueProvider(19));
    }
}
