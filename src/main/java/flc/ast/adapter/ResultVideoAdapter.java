/*
 * Shows result videos in a list. Each row loads its path with Glide into the rounded image and is
 * labelled with its position.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemResultVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ResultVideoAdapter extends BaseDBRVAdapter<String, ItemResultVideoBinding> {
    public ResultVideoAdapter() {
        super(R.layout.item_result_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String path) {
        super.convert(holder, path);
        ItemResultVideoBinding binding = (ItemResultVideoBinding) holder.getDataBinding();
        Glide.with(getContext()).load(path).into(binding.roundImage);
        // getAdapterPosition counts from zero, so the first row reads "1". The empty-string prefix
        // turns the number into text.
        binding.nameText.setText("" + (holder.getAdapterPosition() + 1));
    }
}
