/*
 * Shows movie commentary groups in a vertical list of UnscrambleAdapter rows, loaded from a fixed
 * tag endpoint. The data arrives through ResourceListCallback in mode 2, which reaches the adapter
 * through getUnscrambleAdapter. A reload button repeats the same request. Item clicks from a
 * MoreAdapter or an UnscrambleChildAdapter open the item's read_url in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MoreAdapter;
import flc.ast.adapter.UnscrambleAdapter;
import flc.ast.adapter.UnscrambleChildAdapter;
import flc.ast.databinding.ActivityMovieUnscrambleBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

public class MovieUnscrambleActivity extends BaseAc<ActivityMovieUnscrambleBinding> {

    private UnscrambleAdapter mUnscrambleAdapter;

    public static UnscrambleAdapter getUnscrambleAdapter(MovieUnscrambleActivity activity) {
        return activity.mUnscrambleAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_unscramble;
    }

    @Override
    public void initData() {
        getMovieUnscrambleData();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.statusBar);
        // The same getStartEvent5 treatment is applied to both the status bar and the top bar.
        getStartEvent5(mDataBinding.topBar);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.reloadView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mUnscrambleAdapter = new UnscrambleAdapter();
        mDataBinding.recyclerView.setAdapter(mUnscrambleAdapter);
        mUnscrambleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.reloadView:
                // Reloading repeats the full request, including the loading dialog.
                getMovieUnscrambleData();
                break;
        }
    }

    private void getMovieUnscrambleData() {
        showDialog(getString(R.string.loading));
        String url = "https://resource-api.example/resource/getChildTagListWithResource/2YE0BRHOpch";
        // Asks for page 1 with 2 child tags and their resources; the 2 selects how
        // ResourceListCallback handles this screen.
        StkApi.getChildTagResourceList(this, url, StkApi.createParamMap(1, 2), new ResourceListCallback(this, 2));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The branch is chosen by the adapter's runtime type, so one click handler serves both
        // nested adapters. A click reported by the outer UnscrambleAdapter matches neither branch
        // and does nothing.
        if (adapter instanceof MoreAdapter) {
            MoreAdapter moreAdapter = (MoreAdapter) adapter;
            BaseWebviewActivity.open(mContext, moreAdapter.getItem(position).getRead_url(), moreAdapter.getItem(position).getName());
        } else if (adapter instanceof UnscrambleChildAdapter) {
            UnscrambleChildAdapter childAdapter = (UnscrambleChildAdapter) adapter;
            BaseWebviewActivity.open(mContext, childAdapter.getItem(position).getRead_url(), childAdapter.getItem(position).getName());
        }
    }
}
