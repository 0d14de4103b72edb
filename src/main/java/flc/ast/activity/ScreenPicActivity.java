/*
 * Casts pictures passed in through the static screenPicList and shows them in a horizontal strip
 * above a large preview. When data loads, the first picture is selected, previewed and cast.
 * Tapping another thumbnail moves the highlight, previews that picture and casts it. Each path not
 * yet in the history is added as type 1 with its file name, and the full list is saved through
 * SPUtil.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScreenPicAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.ActivityScreenPicBinding;

import java.util.ArrayList;
import java.util.List;

import screencast.CastScreenManager;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class ScreenPicActivity extends BaseAc<ActivityScreenPicBinding> {

    private ScreenPicAdapter mScreenPicAdapter;
    private CastScreenManager mCastScreenManager;
    /**
     * Must be set before this screen starts and hold at least one entry, since initData casts item
     * 0.
     */
    public static List<String> screenPicList;
    private List<HistoryBean> mHistoryBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        mHistoryBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.recyclerView.setAdapter(mScreenPicAdapter);
        // The highlight starts on the first thumbnail, matching startScreen(0) in initData.
        mScreenPicAdapter.selectedPosition = 0;
        mScreenPicAdapter.setList(screenPicList);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<HistoryBean> historyBeanList = (List<HistoryBean>) SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        if (historyBeanList != null && historyBeanList.size() != 0) {
            mHistoryBeanList.addAll(historyBeanList);
        }
        // The first picture is cast as soon as the screen opens, without a tap.
        startScreen(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgScreenPicBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole strip is rebound so the old highlight clears and the new one shows.
        mScreenPicAdapter.selectedPosition = position;
        mScreenPicAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    private void startScreen(int position) {
        // The steps run as preview, cast, then history record; a path already in history returns
        // before any save.
        Glide.with(mContext).load(mScreenPicAdapter.getItem(position)).into(mDataBinding.secondImageView);
        startCasting(mScreenPicAdapter.getItem(position));
        for (HistoryBean historyBean : mHistoryBeanList) {
            if (historyBean.getHistoryPath().equals(mScreenPicAdapter.getItem(position))) {
                return;
            }
        }
        // A picture entry has an empty duration text and type 1, and its name is the file-name
        // part of the path.
        mHistoryBeanList.add(new HistoryBean(mScreenPicAdapter.getItem(position),
                com.blankj.utilcode.util.FileUtils.getFileName(mScreenPicAdapter.getItem(position)), "", 1));
        SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>(){}.getType());
    }

    private void startCasting(String uriStr) {
        LelinkPlayerInfo lelinkInfo = new LelinkPlayerInfo();
        //投影图片类型
        lelinkInfo.setType(103);
        Uri uri = Uri.parse(uriStr);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkInfo.setLocalUri(uri);
        } else {
            lelinkInfo.setLocalPath(uriStr);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkInfo);
        ToastUtils.showShort(R.string.toast_start_screen);
    }
}
