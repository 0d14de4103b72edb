/*
 * Multi-provider adapter for resource beans that passes 2 to its base constructor. It registers an
 * StkEmptyProvider built with 231 and a KeyValueProvider built with 10.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class MovieFindAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public MovieFindAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(231));
        addItemProvider(new KeyValueProvider(10));
    }
}
