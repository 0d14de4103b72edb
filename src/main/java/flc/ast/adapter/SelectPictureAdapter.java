/*
 * Multi-provider adapter for selected media entities that passes 3 to its base constructor. It
 * registers an StkEmptyProvider built with 126 and a KeyValueProvider built with 15.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectPictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(126));
        addItemProvider(new KeyValueProvider(15));
    }
}
