package provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.adapter.MoreAdapter;

import stark.common.bean.StkChildResourceBean;

/**
 * One cartoon section: its name, its "more" and its resources two to a row. A tapped resource goes
 * to the screen that shows the list, as a MoreAdapter item click.
 */
public class CartoonItemProvider extends BaseItemProvider<StkChildResourceBean> {

    private final CartoonAdapter adapter;

    public CartoonItemProvider(CartoonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // Type 0 is the view type the parent adapter uses to pick this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cartoon;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StkChildResourceBean item) {
        holder.setText(R.id.cartoonItemName, item.getName());
        RecyclerView list = holder.getView(R.id.cartoonItemList);
        list.setLayoutManager(new GridLayoutManager(adapter.getContext(), 2));
        // A new inner adapter on every bind, so a recycled row shows only this section's
        // resources.
        MoreAdapter moreAdapter = new MoreAdapter();
        // The adapter's context must implement OnItemClickListener, or this cast throws.
        moreAdapter.setOnItemClickListener((OnItemClickListener) adapter.getContext());
        list.setAdapter(moreAdapter);
        moreAdapter.setList(item.getResource());
    }
}
