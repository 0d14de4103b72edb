/*
 * Shows a two-column, pull-to-refresh and load-more list of resources for the tag in moreHashId,
 * headed by moreTitle. Both statics must be set by the caller before launch. MoreListCallback
 * serves both as the refresh listener and as the request callback, and it reaches page, the
 * adapter and the data request through the static accessors. Tapping an item opens its read_url in
 * a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Static inputs read in initView and getMoreListData; they are not reset, so the last caller's
     * values stay until overwritten.
     */
    public static String moreTitle;
    public static String moreHashId;
    private MoreAdapter mMoreAdapter;
    /**
     * Current page number; this class never changes it itself, and it is set from outside through
     * setPage.
     */
    private int page;

    public static void setPage(MoreActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(MoreActivity activity) {
        return activity.page;
    }

    /**
     * Lets MoreListCallback trigger a fetch of the current page.
     */
    public static void runMoreListData(MoreActivity activity) {
        activity.getMoreListData();
    }

    public static MoreAdapter getMoreAdapter(MoreActivity activity) {
        return activity.mMoreAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.h();
        ((ActivityMoreBinding) mDataBinding).refreshLayout.t(new ClassicsHeader(mContext));
        ((ActivityMoreBinding) mDataBinding).refreshLayout.s(new ClassicsFooter(mContext));
        //刷新和加载事件
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new MoreListCallback(this));
    }

    @Override
    public void initView() {
        mDataBinding.titleView.setText(moreTitle);
        mDataBinding.imageView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoreAdapter = new MoreAdapter();
        mDataBinding.recyclerView.setAdapter(mMoreAdapter);
        mMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                finish();
                break;
        }
    }

    private void getMoreListData() {
        // The tag's hash id is appended to the endpoint path, so an unset moreHashId yields a URL
        // ending in "null".
        String url = "https://resource-api.example/resource/getTagResourceList/" + moreHashId;
        // Requests page number page with 12 items per page, and the results go to a new
        // MoreListCallback.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 12), new MoreListCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's name becomes the web view's title.
        BaseWebviewActivity.open(mContext, mMoreAdapter.getItem(position).getRead_url(), mMoreAdapter.getItem(position).getName());
    }
}
