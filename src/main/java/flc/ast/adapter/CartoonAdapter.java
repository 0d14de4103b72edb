/*
 * List adapter for child resource items, with every row drawn by one CartoonItemProvider bound to
 * this adapter.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

import provider.CartoonItemProvider;

public class CartoonAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    public CartoonAdapter() {
        addItemProvider(new CartoonItemProvider(this));
    }
}
