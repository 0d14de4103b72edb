/*
 * Multi-provider adapter for selected media entities. It registers an StkEmptyProvider built with
 * 88 and a KeyValueProvider built with 8.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LocalPlayAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public LocalPlayAdapter() {
        addItemProvider(new StkEmptyProvider<>(88));
        addItemProvider(new KeyValueProvider(8));
    }
}
