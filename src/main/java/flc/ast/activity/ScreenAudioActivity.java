/*
 * Lists local audio files and casts the one whose play button is tapped. Audio is loaded through
 * RxUtil with an AudioLoadCallback, and the stored cast history is copied into mHistoryBeanList
 * when the screen opens. A cast happens only while the shared CastScreenManager reports a
 * connection; otherwise the search screen opens. Each path not yet in the history is appended as
 * type 3 and the whole list is saved again.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScreenAudioAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.ActivityScreenAudioBinding;

import java.util.ArrayList;
import java.util.List;

import screencast.CastScreenManager;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class ScreenAudioActivity extends BaseAc<ActivityScreenAudioBinding> {

    /**
     * Working copy of the saved history; new casts are appended here and the full list is saved,
     * so it must start from the stored entries.
     */
    private List<HistoryBean> mHistoryBeanList;
    private CastScreenManager mCastScreenManager;
    private ScreenAudioAdapter mScreenAudioAdapter;

    // Accessor for the audio load callback of this screen.
    public static ScreenAudioAdapter getScreenAudioAdapter(ScreenAudioActivity activity) {
        return activity.mScreenAudioAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_screen_audio;
    }

    @Override
    public void initView() {
        mHistoryBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mScreenAudioAdapter = new ScreenAudioAdapter();
        mDataBinding.recyclerView.setAdapter(mScreenAudioAdapter);
        mScreenAudioAdapter.addChildClickViewIds(R.id.imgPlay);
        mScreenAudioAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new AudioLoadCallback(this));
        // A null or empty stored list leaves the working copy empty, so the first save writes only
        // this screen's entries.
        List<HistoryBean> historyBeanList = (List<HistoryBean>) SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>(){}.getType());
        if (historyBeanList != null && historyBeanList.size() != 0) {
            mHistoryBeanList.addAll(historyBeanList);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgScreenAudioBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean musicBean = mScreenAudioAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.imgPlay:
                // With no connected device, SearchActivity opens and nothing is cast or recorded.
                if (mCastScreenManager.isConnected()) {
                    startCasting(musicBean.getPath());
                    // A path already in history returns after casting without saving, so each path
                    // is stored only once.
                    for (HistoryBean historyBean : mHistoryBeanList) {
                        if (musicBean.getPath().equals(historyBean.getHistoryPath())) {
                            return;
                        }
                    }
                    // The duration in milliseconds is formatted as minutes and seconds, for
                    // example 185000 gives 03:05; type 3 marks audio.
                    mHistoryBeanList.add(new HistoryBean(musicBean.getPath(), musicBean.getName(), TimeUtils.millis2String(musicBean.getDuration(), "mm:ss"), 3));
                    // The whole list is saved over the stored history, which ScreenActivity reads
                    // on resume.
                    SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>(){}.getType());
                } else {
                    startActivity(SearchActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private void startCasting(String uriStr) {
        LelinkPlayerInfo lelinkInfo = new LelinkPlayerInfo();
        //投屏音频类型
        lelinkInfo.setType(101);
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
