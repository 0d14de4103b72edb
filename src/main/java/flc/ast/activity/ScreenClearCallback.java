package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.bean.ScreenHistoryBean;
import flc.ast.databinding.ActivityScreenBinding;

import java.util.ArrayList;

import listener.ClearCallback;
import stark.common.basic.utils.SPUtil;

public final class ScreenClearCallback implements ClearCallback {
    public final ScreenActivity activity;

    public ScreenClearCallback(ScreenActivity screenActivity) {
        this.activity = screenActivity;
    }

    public final void clearHistory() {
        // Shows the empty view, then hides the list and header.
        ScreenActivity screenActivity = this.activity;
        ((ActivityScreenBinding) screenActivity.mDataBinding).emptyHistoryView.setVisibility(View.VISIBLE);
        ((ActivityScreenBinding) screenActivity.mDataBinding).historyListView.setVisibility(View.GONE);
        ((ActivityScreenBinding) screenActivity.mDataBinding).historyHeaderView.setVisibility(View.GONE);
        // The data is cleared before SPUtil stores it, so an empty list is saved and the history
        // stays cleared after restart.
        ScreenActivity.getScreenHistoryAdapter(screenActivity).getData().clear();
        SPUtil.putObject(screenActivity.mContext, ScreenActivity.getScreenHistoryAdapter(screenActivity).getData(), new TypeToken<ArrayList<ScreenHistoryBean>>() {
        }.getType());
        ToastUtils.c(R.string.screen_history_clear_toast);
    }
}
