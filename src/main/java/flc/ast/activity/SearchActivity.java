/*
 * Runs a 15-second receiver search. initView hands the shared CastScreenManager this screen's
 * listener and builds the timer, and initData starts the first search. Retry runs startSearch
 * again. When the timer ends, browsing stops and the listener gets the timeout result. The
 * manager's callback is shared state, so onDestroy clears it only while it still points at this
 * screen's listener.
 */
package flc.ast.activity;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import screencast.CastScreenManager;

/**
 * Searches the network for cast receivers and lists them; tapping one connects it, tapping the
 * connected one disconnects it. LelinkListener type 1 shows what the SDK reports; when the search
 * timer runs out first, the search has timed out.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    /**
     * This value is both the timer's length and its tick interval, so the timer only times out;
     * onTick does nothing.
     */
    private static final long SEARCH_MILLIS = 15000;

    private CastScreenManager mCastScreenManager;
    private LelinkListener mListener;
    private SearchAdapter mDeviceAdapter;
    private CountDownTimer mSearchTimer;

    // Accessors for the listener of this screen.
    public static SearchAdapter getDeviceAdapter(SearchActivity activity) {
        return activity.mDeviceAdapter;
    }

    public static CountDownTimer getSearchTimer(SearchActivity activity) {
        return activity.mSearchTimer;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mCastScreenManager = CastScreenManager.getInstance();
        mListener = new LelinkListener(this, 1);
        // The manager is a singleton, so setting its callback routes SDK events to this screen's
        // listener until another screen replaces it.
        mCastScreenManager.callback = mListener;
        mDataBinding.searchBackView.setOnClickListener(this);
        mDataBinding.retryView.setOnClickListener(this);
        mDataBinding.deviceListView.setLayoutManager(new LinearLayoutManager(mContext));
        mDeviceAdapter = new SearchAdapter();
        mDataBinding.deviceListView.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnItemClickListener(this);
        mSearchTimer = new CountDownTimer(SEARCH_MILLIS, SEARCH_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Browsing stops first so no device is reported after the timeout. Result 3 with
                // no data then goes through the listener's own handling.
                mCastScreenManager.sourceSdk.stopBrowse();
                mListener.onSearchResult(3, null);
            }
        };
    }

    @Override
    public void initData() {
        startSearch();
    }

    private void startSearch() {
        // The views are reset to the searching state on each call, so a retry hides the retry and
        // no-device views again.
        mDataBinding.searchingView.setVisibility(View.VISIBLE);
        mDataBinding.retryView.setVisibility(View.GONE);
        mDataBinding.noDeviceView.setVisibility(View.GONE);
        mCastScreenManager.sourceSdk.startBrowse();
        mSearchTimer.start();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.searchBackView:
                finish();
                break;
            case R.id.retryView:
                startSearch();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LelinkServiceInfo info = mDeviceAdapter.getItem(position);
        // The match is by reference, so only the very object the manager holds as connected
        // counts. Tapping any other device connects it.
        if (info == mCastScreenManager.connectedDevice) {
            mCastScreenManager.sourceSdk.disConnect(info);
        } else {
            mCastScreenManager.sourceSdk.connect(info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onFinish from calling the SDK and the listener after the
        // screen is gone.
        mSearchTimer.cancel();
        mCastScreenManager.sourceSdk.stopBrowse();
        // Another screen may have set its own callback since this one opened. Clearing it without
        // this check would cut off that screen's events.
        if (mCastScreenManager.callback == mListener) {
            mCastScreenManager.callback = null;
        }
    }
}
