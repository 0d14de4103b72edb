/*
 * Multi-provider adapter for IR brands, which BrandLetterListener scrolls by letter. It registers
 * an StkEmptyProvider built with 48 and a MediaItemProvider with 6.
 */
package flc.ast.adapter;

import ProviderHolder.MediaItemProvider;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectBrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public SelectBrandAdapter() {
        addItemProvider(new StkEmptyProvider<>(48));
        addItemProvider(new MediaItemProvider(this, 6));
    }
}
