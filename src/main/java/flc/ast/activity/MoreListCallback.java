/*
 * Drives paging for MoreActivity's list. Refresh resets the shared page counter to 1 and load-more
 * raises it by one, and each then requests data. onResult reads the same counter to choose between
 * replacing and appending, so the counter must not change between a request and its result.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import refresh.RefreshListener;
import result.ResultCallback;

public final class MoreListCallback implements RefreshListener, ResultCallback {
    public final MoreActivity activity;

    public MoreListCallback(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    @Override
    public void onRefresh() {
        MoreActivity moreActivity = this.activity;
        MoreActivity.setPage(moreActivity, 1);
        MoreActivity.runMoreListData(moreActivity);
    }

    @Override
    public void onLoadMore() {
        MoreActivity moreActivity = this.activity;
        MoreActivity.setPage(moreActivity, MoreActivity.getPage(moreActivity) + 1);
        MoreActivity.runMoreListData(moreActivity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        MoreActivity moreActivity = this.activity;
        if (success) {
            // Page 1 replaces the adapter's list and ends with k(); later pages append and end
            // with i().
            if (MoreActivity.getPage(moreActivity) == 1) {
                MoreActivity.getMoreAdapter(moreActivity).setList(list);
                moreActivity.mDataBinding.refreshLayout.k();
                return;
            }
            MoreActivity.getMoreAdapter(moreActivity).addData(list);
            moreActivity.mDataBinding.refreshLayout.i();
            return;
        }
        // On failure msg is shown as a toast and the same k() or i() choice is made, with the
        // adapter left as it was.
        ToastUtils.showShort(msg);
        if (MoreActivity.getPage(moreActivity) == 1) {
            moreActivity.mDataBinding.refreshLayout.k();
        } else {
            moreActivity.mDataBinding.refreshLayout.i();
        }
    }
}
