/*
 * Multi-provider adapter for resource beans that passes 1 to its base constructor. It registers an
 * StkEmptyProvider built with 205 and a KeyValueProvider built with 20.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class UnscrambleChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public UnscrambleChildAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(205));
        addItemProvider(new KeyValueProvider(20));
    }
}
