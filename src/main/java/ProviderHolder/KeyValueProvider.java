package ProviderHolder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.R;

/**
 * Item provider of the lists whose items show fixed fields. The code names the list: it picks the
 * item layout and what each item shows (0-5 the IR library's lists, 8 and up the app's).
 */
public class KeyValueProvider<T> extends BaseItemProvider<T> {

    private final int code;

    public KeyValueProvider(int code) {
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return code;
    }

    @Override
    public int getLayoutId() {
        switch (code) {
            case 0: // IR categories
            case 5: // saved remotes
                return R.layout.item_ir_category;
            case 1: // cities
            case 3: // set-top-box operators
            case 4: // provinces
                return R.layout.item_ir_pco;
            case 2: // a remote's keys
                return R.layout.item_ir_key_value;
        }
        throw new IllegalArgumentException("No item layout for list code " + code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (code) {
            case 0:
                holder.setText(R.id.irCategoryName, ((IrCategory) item).name);
                break;
            case 1:
                holder.setText(R.id.tv_dev_name, ((IrCity) item).name);
                break;
            case 2: {
                IrKeyValue key = (IrKeyValue) item;
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = key.itemWidth;
                holder.itemView.setLayoutParams(params);
                holder.setText(R.id.irKeyName, key.name);
                holder.getView(R.id.irKeyName).setEnabled(key.enabled);
                break;
            }
            case 3:
                holder.setText(R.id.tv_dev_name, ((IrStbOperator) item).operatorName);
                break;
            case 4:
                holder.setText(R.id.tv_dev_name, ((IrProvince) item).name);
                break;
            case 5:
                holder.setText(R.id.irCategoryName, ((IrRemote) item).name);
                break;
        }
    }
}
