/*
 * Clears ScreenActivity's history list: the empty view replaces the list and the clear button, the
 * adapter's data is emptied, and the empty list is saved through SPUtil.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import listener.ClearCallback;
import stark.common.basic.utils.SPUtil;

public final class ScreenClearCallback implements ClearCallback {
    public final ScreenActivity activity;

    public ScreenClearCallback(ScreenActivity screenActivity) {
        this.activity = screenActivity;
    }

    public final void clearHistory() {
        ScreenActivity screenActivity = this.activity;
        screenActivity.mDataBinding.linNoHistory.setVisibility(View.VISIBLE);
        screenActivity.mDataBinding.rvHistory.setVisibility(View.GONE);
        screenActivity.mDataBinding.txtClear.setVisibility(View.GONE);
        // The clear comes before putObject, so the saved list is already empty. No notify call
        // follows; the list view is hidden instead.
        ScreenActivity.getScreenHistoryAdapter(screenActivity).getData().clear();
        SPUtil.putObject(screenActivity.mContext, ScreenActivity.getScreenHistoryAdapter(screenActivity).getData(), new HistoryListType(this).getType());
        ToastUtils.showShort(R.string.screen_history_clear_toast);
    }
}
