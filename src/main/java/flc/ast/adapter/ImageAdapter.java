/*
 * Banner adapter that shows each resource's thumbnail image.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResourceBean;

/**
 * The cartoon banner: each resource's picture.
 */
public class ImageAdapter extends BannerImageAdapter<StkResourceBean> {

    public ImageAdapter(List<StkResourceBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResourceBean data, int position, int size) {
        // Glide, bound to the item view, loads the thumbnail URL rather than a full-size picture
        // into the holder's image view.
        Glide.with(holder.itemView).load(data.getThumbnail_url()).into(holder.imageView);
    }
}
