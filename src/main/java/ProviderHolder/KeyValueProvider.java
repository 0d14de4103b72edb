/*
 * Binds one kind of row for a multi-type list: the constructor's code is both the view type and
 * the key of two switches, one choosing the layout and one filling the views. convert casts each
 * item to the bean that code expects, so a provider must only get items of that type. Codes that
 * share a layout (0 and 5; 1, 3 and 4; 13, 14 and 16) differ only in which bean's name is shown.
 * Codes 9, 10, 18, 19 and 20 go through showResource, and 15 and 17 go through showPick.
 */
package ProviderHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.Locale;

import flc.ast.R;
import flc.ast.bean.HistoryBean;

import stark.common.basic.media.bean.AudioBean;
import stark.common.bean.StkResourceBean;

/**
 * Item provider of the lists whose items show fixed fields. The code names the list: it picks the
 * item layout and what each item shows (0-5 the IR library's lists, 8 and up the app's).
 */
public class KeyValueProvider<T> extends BaseItemProvider<T> {

    /**
     * Fixed for the provider's life. A value with no case makes getLayoutId throw, and convert
     * then binds nothing.
     */
    private final int code;

    public KeyValueProvider(int code) {
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        // The list code doubles as the view type, so two providers in one adapter need different
        // codes.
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
            case 9:
                return R.layout.item_more;
            case 10:
                return R.layout.item_movie_find;
            case 18:
                return R.layout.item_tab2;
            case 19:
                return R.layout.item_tab_child;
            case 20:
                return R.layout.item_unscramble_child;
            case 8:
                return R.layout.item_local_play;
            case 13:
            case 14:
            case 16:
                return R.layout.item_select_province;
            case 11:
                return R.layout.item_screen_audio;
            case 12:
                return R.layout.item_screen_history;
            case 15:
                return R.layout.item_select_picture;
            case 17:
                return R.layout.item_select_video;
        }
        // Reached only for a code with no case, e.g. 6, 7 or anything above 20, so a mistyped code
        // fails at the layout lookup.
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
                // Each key cell takes the width stored on its IrKeyValue, so itemWidth must be set
                // before binding. Left at its default of 0, the cell is zero pixels wide.
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = key.itemWidth;
                holder.itemView.setLayoutParams(params);
                holder.setText(R.id.irKeyName, key.name);
                // enabled defaults to false in IrKeyValue, so a key shows disabled until whoever
                // builds the grid sets it.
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
            case 9:
                showResource(holder, item, R.id.moreItemImage, R.id.moreTitleView);
                break;
            case 10:
                showResource(holder, item, R.id.findItemImage, R.id.findItemName);
                break;
            case 18:
                showResource(holder, item, R.id.rlHeader, R.id.tvName2);
                break;
            case 19:
                showResource(holder, item, R.id.clTop, R.id.tvName);
                break;
            case 20:
                showResource(holder, item, R.id.viewTop2, R.id.tvR10);
                break;
            case 8: {
                SelectMediaEntity media = (SelectMediaEntity) item;
                Glide.with(holder.itemView).load(media.getPath()).into((ImageView) holder.getView(R.id.localPlayCover));
                holder.setText(R.id.localPlayName, media.getMediaName());
                // The duration is in milliseconds: whole 60000 ms blocks give the minutes and the
                // remainder gives the seconds, e.g. 125000 gives 02:05. Minutes are not capped at
                // 59, so 3725000 gives 62:05.
                holder.setText(R.id.localPlayDuration, String.format(Locale.US, "%02d:%02d",
                        media.getDuration() / 60000, media.getDuration() / 1000 % 60));
                // The size is read from the file at the path on each bind, not taken from the
                // entity.
                holder.setText(R.id.localPlaySize, FileUtils.getSize(media.getPath()));
                break;
            }
            case 13:
                holder.setText(R.id.tvProvince, ((IrCity) item).name);
                break;
            case 14:
                holder.setText(R.id.tvProvince, ((IrStbOperator) item).operatorName);
                break;
            case 16:
                holder.setText(R.id.tvProvince, ((IrProvince) item).name);
                break;
            case 11:
                AudioBean audio = (AudioBean) item;
                holder.setText(R.id.screenAudioName, audio.getName());
                // The pattern keeps only minutes and seconds, so a length of an hour or more loses
                // its hours.
                holder.setText(R.id.screenAudioDuration, TimeUtils.millis2String(audio.getDuration(), "mm:ss"));
                break;
            case 12:
                HistoryBean history = (HistoryBean) item;
                holder.setText(R.id.screenHistoryName, history.getHistoryName());
                // Shown as HistoryBean stores it; no formatting happens here.
                holder.setText(R.id.screenHistoryDuration, history.getHistoryDuration());
                Glide.with(getContext()).load(history.getHistoryPath()).into((ImageView) holder.getView(R.id.screenHistoryCover));
                break;
            case 15:
                showPick(holder, (SelectMediaEntity) item, R.id.bgPic, R.id.bgPicSelect);
                break;
            case 17:
                showPick(holder, (SelectMediaEntity) item, R.id.bgVideo, R.id.bgVideoSelect);
                break;
        }
    }

    /** A resource of the resource server: its picture and its name. */
    private void showResource(BaseViewHolder holder, T item, int imageId, int nameId) {
        // Shared by codes 9, 10, 18, 19 and 20, which differ only in the two view ids, so each of
        // those lists must hold StkResourceBean items.
        StkResourceBean resource = (StkResourceBean) item;
        holder.setText(nameId, resource.getName());
        Glide.with(holder.itemView).load(resource.getThumbnail_url()).into((ImageView) holder.getView(imageId));
    }

    /** A picker cell: the picture (or the video's frame), and the mark when it is picked. */
    private void showPick(BaseViewHolder holder, SelectMediaEntity entity, int imageId, int markId) {
        Glide.with(getContext()).load(entity.getPath()).into((ImageView) holder.getView(imageId));
        // GONE rather than INVISIBLE, so an unpicked cell gives the mark no room. The mark is set
        // from isChecked on each bind, so a changed pick shows only once the row is rebound.
        holder.getView(markId).setVisibility(entity.isChecked() ? View.VISIBLE : View.GONE);
    }
}
