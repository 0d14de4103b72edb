/*
 * List adapter for child resource items, with every row drawn by one UnscrambleItemProvider bound
 * to this adapter.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

import provider.UnscrambleItemProvider;

public class UnscrambleAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    public UnscrambleAdapter() {
        addItemProvider(new UnscrambleItemProvider(this));
    }
}
