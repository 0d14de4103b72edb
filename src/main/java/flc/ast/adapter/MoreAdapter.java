/*
 * Multi-provider adapter for resource beans that passes 2 to its base constructor. It registers an
 * StkEmptyProvider built with 150 and a KeyValueProvider built with 9.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class MoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public MoreAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(150));
        addItemProvider(new KeyValueProvider(9));
    }
}
