/*
 * Binds rows whose look depends on the previous item or on the owning adapter's fields, which is
 * why the adapter is passed in with the code. The code is both the view type and the key of the
 * layout and bind switches. For codes 2, 3 and 4, convert casts the adapter to the class that list
 * uses, so a provider must be built with the matching adapter. Brand lists (0 and 6) read the
 * previous item from the adapter's data, so their headings group correctly only when that data is
 * sorted by initial.
 */
package ProviderHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.adapter.RemoteAddAdapter;
import flc.ast.adapter.ScreenPicAdapter;
import flc.ast.bean.FormatBean;

/**
 * Item provider of the lists whose items also show their adapter's state (the selected item, the
 * edit mode). The code names the list: it picks the item layout and what each item shows.
 */
public class MediaItemProvider<T> extends BaseItemProvider<T> {

    /**
     * Read only while binding. Its data list and selection fields are the state these rows show,
     * so a changed selection appears only after the rows are rebound.
     */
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
            case 0: // IR brands, under the heading of their pinyin initial
                return R.layout.item_ir_brand;
            case 2:
                return R.layout.item_format;
            case 3:
                return R.layout.item_remote_add;
            case 6:
                return R.layout.item_select_brand;
            case 4:
                return R.layout.item_screen_pic;
            case 5:
                return R.layout.item_search;
        }
        // Code 1, and any code outside 0-6, has no layout and fails here.
        throw new IllegalArgumentException("No item layout for list code " + code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (code) {
            case 0: {
                IrBrand brand = (IrBrand) item;
                String letter = brand.getPinYinFirstChar().toUpperCase();
                int position = holder.getLayoutPosition();
                // The letter shows on the first row, or where the upper-cased initial differs from
                // the previous item's. With initials a, A, B it shows on rows 0 and 2 only, since
                // "A" matches the upper-cased "a" before it.
                boolean first = position == 0
                        || !letter.equals(((IrBrand) adapter.getData().get(position - 1)).getPinYinFirstChar().toUpperCase());
                holder.setText(R.id.irBrandLetter, letter);
                holder.getView(R.id.irBrandLetter).setVisibility(first ? View.VISIBLE : View.GONE);
                holder.setText(R.id.irBrandName, brand.name);
                holder.setText(R.id.irBrandNameEn, brand.nameEn);
                break;
            }
            case 2:
                holder.setText(R.id.formatItemName, ((FormatBean) item).getName());
                // The tick shows only on the row whose adapter position equals the adapter's
                // viewType field, which acts as the selected row index here. A value matching no
                // row hides every tick.
                holder.setVisible(R.id.formatItemCheck, holder.getAdapterPosition() == ((FormatAdapter) adapter).viewType);
                break;
            case 3:
                holder.setText(R.id.remoteItemName, ((IrRemote) item).name);
                // Edit mode (2) shows each remote's delete button.
                holder.setGone(R.id.tvDelete, ((RemoteAddAdapter) adapter).viewType != 2);
                break;
            case 6: {
                IrBrand brand = (IrBrand) item;
                // Uses the adapter position where code 0 uses the layout position. The heading
                // rule is the same, written as the condition for hiding.
                int position = holder.getAdapterPosition();
                String letter = brand.getPinYinFirstChar().toUpperCase();
                // The initial heads the first brand that has it.
                holder.setText(R.id.tvIdShot, letter);
                holder.setGone(R.id.tvIdShot, position > 0
                        && letter.equals(((IrBrand) adapter.getData().get(position - 1)).getPinYinFirstChar().toUpperCase()));
                holder.setText(R.id.tvNameShot, brand.name);
                break;
            }
            case 4:
                // The picture being cast wears the frame.
                Glide.with(getContext()).load((String) item).into((ImageView) holder.getView(R.id.ivScreenPic));
                // A selectedPosition matching no row, such as a negative value, hides every frame.
                // INVISIBLE keeps the frame's space, so selecting a row does not shift the layout.
                boolean selected = holder.getAdapterPosition() == ((ScreenPicAdapter) adapter).selectedPosition;
                holder.getView(R.id.ivGarderImg).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                break;
            case 5:
                // Only the device's name is shown from the cast SDK's service record.
                holder.setText(R.id.searchDeviceName, ((LelinkServiceInfo) item).getName());
                break;
        }
    }
}
