package ProviderHolder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.adapter.RemoteAddAdapter;
import flc.ast.bean.FormatBean;

/**
 * Item provider of the lists whose items also show their adapter's state (the selected item, the
 * edit mode). The code names the list: it picks the item layout and what each item shows.
 */
public class MediaItemProvider<T> extends BaseItemProvider<T> {

    private final BaseQuickAdapter<?, ?> adapter;
    private final int code;

    public MediaItemProvider(BaseQuickAdapter<?, ?> adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return code;
    }

    @Override
    public int getLayoutId() {
        switch (code) {
            case 2:
                return R.layout.item_format;
            case 3:
                return R.layout.item_remote_add;
            case 6:
                return R.layout.item_select_brand;
        }
        throw new IllegalArgumentException("No item layout for list code " + code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (code) {
            case 2:
                holder.setText(R.id.formatItemName, ((FormatBean) item).getName());
                holder.setVisible(R.id.formatItemCheck, holder.getAdapterPosition() == ((FormatAdapter) adapter).viewType);
                break;
            case 3:
                holder.setText(R.id.remoteItemName, ((IrRemote) item).name);
                // Edit mode (2) shows each remote's delete button.
                holder.setGone(R.id.tvDelete, ((RemoteAddAdapter) adapter).viewType != 2);
                break;
            case 6: {
                IrBrand brand = (IrBrand) item;
                int position = holder.getAdapterPosition();
                String letter = brand.getPinYinFirstChar().toUpperCase();
                // The initial heads the first brand that has it.
                holder.setText(R.id.tvIdShot, letter);
                holder.setGone(R.id.tvIdShot, position > 0
                        && letter.equals(((IrBrand) adapter.getData().get(position - 1)).getPinYinFirstChar().toUpperCase()));
                holder.setText(R.id.tvNameShot, brand.name);
                break;
            }
        }
    }
}
