/*
 * Multi-provider adapter for resource beans. It registers an StkEmptyProvider built with 123 and a
 * KeyValueProvider built with 18.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class Tab2Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public Tab2Adapter() {
        addItemProvider(new StkEmptyProvider<>(123));
        addItemProvider(new KeyValueProvider(18));
    }
}
