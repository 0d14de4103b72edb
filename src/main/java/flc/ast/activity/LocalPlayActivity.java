/*
 * Lists local videos and opens the chosen one in SeeVideoActivity. The list is filled off the main
 * flow by a LocalMediaLoader run through RxUtil, which reaches the adapter through
 * getLocalPlayAdapter. A click copies the item's name and path into SeeVideoActivity's static
 * fields before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LocalPlayAdapter;
import flc.ast.databinding.ActivityLocalBinding;

import stark.common.basic.utils.RxUtil;

public class LocalPlayActivity extends BaseAc<ActivityLocalBinding> {

    private LocalPlayAdapter mLocalPlayAdapter;

    // Gives LocalMediaLoader the list to fill.
    public static LocalPlayAdapter getLocalPlayAdapter(LocalPlayActivity activity) {
        return activity.mLocalPlayAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local;
    }

    @Override
    public void initData() {
        // The loader works on this activity and fills the adapter through the static accessor, so
        // it depends on the adapter created in initView.
        RxUtil.create(new LocalMediaLoader(this));
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLocalPlayAdapter = new LocalPlayAdapter();
        mDataBinding.recyclerView.setAdapter(mLocalPlayAdapter);
        mLocalPlayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem's result is used without a null check, so the position must be inside the
        // adapter's current data.
        SelectMediaEntity item = mLocalPlayAdapter.getItem(position);
        SeeVideoActivity.seeVideoName = item.getMediaName();
        SeeVideoActivity.seeVideoPath = item.getPath();
        // The name and path are set before this line because SeeVideoActivity reads its static
        // fields.
        startActivity(SeeVideoActivity.class);
    }
}
