/*
 * Lets the user pick one video from a three-column grid, then, depending on the static
 * selectVideoType, opens it in FormatPlayActivity or casts it to a connected screen.
 * VideoScanTask, started in initData, reaches the grid adapter through getSelectVideoAdapter.
 * Tapping a grid item moves the single check mark and copies its path into a horizontal result
 * list, which the right icon handler checks before it acts. When casting, each path not yet
 * recorded is also added to a play history stored with SPUtil.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import screencast.CastScreenManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ResultVideoAdapter;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.ActivitySelectVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    private CastScreenManager mCastScreenManager;
    private List<HistoryBean> mHistoryBeanList;

    private SelectVideoAdapter mSelectVideoAdapter;
    private ResultVideoAdapter mResultVideoAdapter;
    //保存上一次选择的位置和最大选择数量
    private int selectedPos, maxCount;

    /**
     * Set by the caller before launch. 4 opens the chosen video in FormatPlayActivity and 5 casts
     * it; any other value leaves the right icon without an action.
     */
    public static int selectVideoType;

    // Accessor for the scan task of this screen.
    public static SelectVideoAdapter getSelectVideoAdapter(SelectVideoActivity activity) {
        return activity.mSelectVideoAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initData() {
        RxUtil.create(new VideoScanTask(this));
    }

    @Override
    public void initView() {
        maxCount = 1;

        selectedPos = 0;

        switch (selectVideoType) {
            case 4:
                mDataBinding.rightIconView.setImageResource(R.drawable.xianmutianjia);
                break;
            case 5:
                mDataBinding.rightIconView.setImageResource(R.drawable.pingmu);
                // Only cast mode creates the cast manager and the history list. In mode 4 both
                // stay null, and pushPlay is reached only in mode 5.
                mCastScreenManager = CastScreenManager.getInstance();

                mHistoryBeanList = new ArrayList<>();
                List<HistoryBean> historyBeanList = (List<HistoryBean>) SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
                }.getType());
                // A missing or empty stored history leaves mHistoryBeanList empty rather than
                // null.
                if (historyBeanList != null && historyBeanList.size() != 0) {
                    mHistoryBeanList.addAll(historyBeanList);
                }
                break;
        }

        mDataBinding.leftIconView.setOnClickListener(this);
        mDataBinding.rightIconView.setOnClickListener(this);

        mDataBinding.rightRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rightRecyclerView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);

        List<String> pickedPaths = new ArrayList<>();
        mDataBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mResultVideoAdapter = new ResultVideoAdapter();
        mDataBinding.leftRecyclerView.setAdapter(mResultVideoAdapter);
        mResultVideoAdapter.setList(pickedPaths);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftIconView) {
            finish();
        } else {
            // Any other click goes to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.rightIconView) {
            // With maxCount at 1, this blocks confirming until a grid item has been tapped.
            if (mResultVideoAdapter.getData().size() < maxCount) {
                ToastUtils.showShort(getString(R.string.least_one_str, maxCount));
                return;
            }
            switch (selectVideoType) {
                case 4:
                    FormatPlayActivity.formatPlayPath = mResultVideoAdapter.getItem(0);
                    startActivity(FormatPlayActivity.class);
                    finish();
                    break;
                case 5:
                    // Without a connected receiver the user is sent to SearchActivity and nothing
                    // is cast; once connected, they must tap the icon again.
                    if (!mCastScreenManager.isConnected()) {
                        startActivity(SearchActivity.class);
                        return;
                    }
                    // selectedPos points at the same item whose path sits in the result list,
                    // because onItemClickCallback updates both together.
                    pushPlay(mSelectVideoAdapter.getItem(selectedPos).getPath());
                    break;
            }
        }
    }

    private void pushPlay(String videoPath) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        // 102: video
        playerInfo.setType(102);
        Uri uri = Uri.parse(videoPath);
        // content scheme URIs are handed over as a URI; anything else is passed as a file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(videoPath);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(playerInfo);
        ToastUtils.showShort(R.string.push_play_success_str);

        // The history is keyed by path. A video already listed is not added again, and then the
        // stored list is not rewritten; otherwise the whole list is saved again.
        boolean isContains = false;
        for (HistoryBean historyBean : mHistoryBeanList) {
            if (historyBean.getHistoryPath().equals(mSelectVideoAdapter.getItem(selectedPos).getPath())) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            mHistoryBeanList.add(new HistoryBean(
                mSelectVideoAdapter.getItem(selectedPos).getPath(), mSelectVideoAdapter.getItem(selectedPos).getMediaName(),
                TimeUtils.millis2String(mSelectVideoAdapter.getItem(selectedPos).getDuration(), "mm:ss"), 2));
            SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>() {
            }.getType());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelectVideoAdapter) {
            SelectVideoAdapter selectVideoAdapter = (SelectVideoAdapter) adapter;
            // Single selection: with item 3 checked, tapping item 5 unchecks 3, checks 5, sets
            // selectedPos to 5 and redraws the grid.
            selectVideoAdapter.getItem(selectedPos).setChecked(false);
            selectVideoAdapter.getItem(position).setChecked(true);
            selectedPos = position;
            selectVideoAdapter.notifyDataSetChanged();
            // The result list never holds more than one path. The first tap adds it, and later
            // taps overwrite index 0.
            if (mResultVideoAdapter.getData().size() == 0) {
                mResultVideoAdapter.addData(selectVideoAdapter.getItem(position).getPath());
            } else {
                mResultVideoAdapter.setData(0, selectVideoAdapter.getItem(position).getPath());
            }
        }
    }
}
