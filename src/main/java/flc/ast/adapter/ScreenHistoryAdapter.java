/*
 * Multi-provider adapter for history beans that passes 4 to its base constructor. It registers an
 * StkEmptyProvider built with 86 and a KeyValueProvider built with 12.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import flc.ast.bean.HistoryBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScreenHistoryAdapter extends StkProviderMultiAdapter<HistoryBean> {
    public ScreenHistoryAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(86));
        addItemProvider(new KeyValueProvider(12));
    }
}
