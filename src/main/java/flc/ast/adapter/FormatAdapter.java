/*
 * Multi-provider adapter for FormatBean items. It registers an StkEmptyProvider built with 66 and
 * a MediaItemProvider bound to this adapter with 2.
 */
package flc.ast.adapter;

import ProviderHolder.MediaItemProvider;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {
    public int viewType;
    public FormatAdapter() {
        addItemProvider(new StkEmptyProvider<>(66));
        addItemProvider(new MediaItemProvider(this, 2));
    }
}
