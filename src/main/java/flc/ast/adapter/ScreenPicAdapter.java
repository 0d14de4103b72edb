/*
 * Multi-provider adapter for string paths that passes 1 to its base constructor. It registers an
 * StkEmptyProvider built with 126 and a MediaItemProvider bound to this adapter with 4.
 */
package flc.ast.adapter;

import ProviderHolder.MediaItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScreenPicAdapter extends StkProviderMultiAdapter<String> {
    public int selectedPosition;
    public ScreenPicAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(126));
        addItemProvider(new MediaItemProvider(this, 4));
    }
}
