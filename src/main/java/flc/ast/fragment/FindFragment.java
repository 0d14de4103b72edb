/*
 * initView builds a two-column grid and its adapter, which the request in initData fills, so
 * initData must run after initView. The list is requested once. A tap hands the chosen resource to
 * the web view screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.MovieFindAdapter;
import flc.ast.databinding.FragmentFindBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The home's find tab: the movie recommendations' resources, two to a row; a tap opens one in the
 * reader.
 */
public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {

    private MovieFindAdapter mMovieFindAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMovieFindAdapter = new MovieFindAdapter();
        mDataBinding.recyclerView.setAdapter(mMovieFindAdapter);
        mMovieFindAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        String url = "https://resource-api.example/resource/getTagResourceList/Hr5mFHSki5q";
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(1, 12), (success, msg, data) -> {
            // On failure the grid keeps what it already holds, which is nothing on first load, and
            // only the message is shown as a toast.
            if (success) {
                mMovieFindAdapter.setList(data);
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped resource's read URL and name to the web view screen.
        BaseWebviewActivity.open(mContext, mMovieFindAdapter.getItem(position).getRead_url(), mMovieFindAdapter.getItem(position).getName());
    }
}
