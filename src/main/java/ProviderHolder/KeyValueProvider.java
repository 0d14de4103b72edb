package ProviderHolder;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.Locale;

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
            case 8:
                return R.layout.item_local_play;
        }
        throw new IllegalArgumentException("No item layout for list code " + code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (code) {
            case 8: {
                SelectMediaEntity media = (SelectMediaEntity) item;
                Glide.with(holder.itemView).load(media.getPath()).into((ImageView) holder.getView(R.id.localPlayCover));
                holder.setText(R.id.localPlayName, media.getMediaName());
                holder.setText(R.id.localPlayDuration, String.format(Locale.US, "%02d:%02d",
                        media.getDuration() / 60000, media.getDuration() / 1000 % 60));
                holder.setText(R.id.localPlaySize, FileUtils.getSize(media.getPath()));
                break;
            }
        }
    }
}
