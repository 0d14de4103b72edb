/*
 * Lets the multi-type UnscrambleAdapter draw a section row: convert sets the section name and
 * fills a vertical child list with that section's resources. A new child adapter is made on each
 * bind, so a recycled row gets a fresh list.
 */
package provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.UnscrambleAdapter;
import flc.ast.adapter.UnscrambleChildAdapter;

import stark.common.bean.StkChildResourceBean;

/**
 * One interpretation section: its name over its articles. A tapped article goes to the screen that
 * shows the list, as an UnscrambleChildAdapter item click.
 */
public class UnscrambleItemProvider extends BaseItemProvider<StkChildResourceBean> {

    private final UnscrambleAdapter adapter;

    public UnscrambleItemProvider(UnscrambleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // View type 0 is the key the multi-type adapter uses to route rows to this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_unscramble;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StkChildResourceBean item) {
        holder.setText(R.id.tvUnscrambleWords, item.getName());
        RecyclerView list = holder.getView(R.id.cRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(adapter.getContext()));
        UnscrambleChildAdapter childAdapter = new UnscrambleChildAdapter();
        // The context is cast to a click listener, so the parent adapter must belong to an
        // activity that implements OnItemClickListener; otherwise this throws ClassCastException.
        childAdapter.setOnItemClickListener((OnItemClickListener) adapter.getContext());
        list.setAdapter(childAdapter);
        childAdapter.setList(item.getResource());
    }
}
