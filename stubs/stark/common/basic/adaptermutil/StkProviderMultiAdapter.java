// Stand-in for the stark framework's provider adapter: BRVAH's multi-provider adapter where every item goes to the content provider and a null item to the StkEmptyProvider.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mContentType;

    public StkProviderMultiAdapter() {
    }

    /** spanCount: the grid span the screen lays the items in; every item takes one cell. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!(provider instanceof StkEmptyProvider)) {
            mContentType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    /** Scrolls the list so that the item at position is the first shown. */
    public void setAnchorPosition(int position) {
        RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            manager.scrollToPosition(position);
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : mContentType;
    }
}
