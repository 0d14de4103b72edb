/*
 * Main casting screen. It binds the shared CastScreenManager's Lelink SDK when it is not yet bound
 * and shows a progress dialog. It offers device search and image, video and audio casting, each
 * behind a permission request whose callback object carries on with this activity. Cast history is
 * read through SPUtil on every resume and shown in a four-column grid. Tapping an entry recasts it
 * at once when a device is connected; otherwise the location permission flow starts again. Two
 * broadcast receivers track cast success and disconnect, and onDestroy unregisters them, stops
 * browsing and playback, unbinds the SDK and drops its own listener.
 */
package flc.ast.activity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScreenHistoryAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.ActivityScreenBinding;
import flc.ast.dialog.DeleteDialog;

import java.util.List;

import screencast.CastScreenManager;
import screencast.SdkBindListener;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class ScreenActivity extends BaseAc<ActivityScreenBinding> {

    /**
     * One receiver class serves both broadcasts, told apart by the second argument: 0 for cast
     * success, 1 for disconnect.
     */
    BroadcastReceiver castSuccessReceiver = new ScreenCastReceiver(this, 0);
    BroadcastReceiver disconnectReceiver = new ScreenCastReceiver(this, 1);
    private CastScreenManager mCastScreenManager;
    private ScreenHistoryAdapter mScreenHistoryAdapter;

    // Accessors for the listener, receiver and clear callback of this screen.
    public static ScreenHistoryAdapter getScreenHistoryAdapter(ScreenActivity activity) {
        return activity.mScreenHistoryAdapter;
    }

    public static CastScreenManager getCastScreenManager(ScreenActivity activity) {
        return activity.mCastScreenManager;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container1);
        getStartEvent5(mDataBinding.container5);
        mCastScreenManager = CastScreenManager.getInstance();
        // The listener goes onto the shared manager before binding; onDestroy removes it only
        // while it still belongs to this activity.
        mCastScreenManager.callback = new LelinkListener(this, 0);
        showDialog("初始化中...");
        // The bind runs only when the manager is not marked bound; onDestroy clears the flag so
        // the next visit binds again.
        if (!mCastScreenManager.bound) {
            Application app = mCastScreenManager.app;
            mCastScreenManager.sourceSdk.bindSdk(app, CastScreenManager.APP_ID, CastScreenManager.APP_SECRET,
                    new SdkBindListener(mCastScreenManager));
        }
        mDataBinding.imgScreenBack.setOnClickListener(this);
        mDataBinding.layoutScreenDevice.setOnClickListener(this);
        mDataBinding.layoutScreenImage.setOnClickListener(this);
        mDataBinding.layoutScreenVideo.setOnClickListener(this);
        mDataBinding.layoutScreenMuteMode.setOnClickListener(this);
        mDataBinding.txtClear.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        mScreenHistoryAdapter = new ScreenHistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mScreenHistoryAdapter);
        mScreenHistoryAdapter.setOnItemClickListener(this);

        // Each receiver fires only for its own action string, one for cast success and one for
        // disconnect.
        IntentFilter filter = new IntentFilter("demo.broadcast.castSuccess");
        BroadcastReceiverUtil.registerReceiver(this, castSuccessReceiver, filter);
        IntentFilter disconnectFilter = new IntentFilter("demo.broadcast.disConnectSuccess");
        BroadcastReceiverUtil.registerReceiver(this, disconnectReceiver, disconnectFilter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgScreenBack:
                finish();
                break;
            case R.id.txtClear:
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                // The dialog's listener is a ScreenClearCallback tied to this activity.
                deleteDialog.setListener(new ScreenClearCallback(this));
                deleteDialog.show();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The audio and both media branches request custom permission names, and each callback
            // object gets this activity so it can continue after the grant.
            case R.id.layoutScreenMuteMode:
                //投屏音频
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.screen_perm_voice))
                        .callback(new ScreenAudioPermissionCallback(this))
                        .request();
                break;
            case R.id.layoutScreenImage:
                //投屏图片
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.screen_perm_pic))
                        .callback(new ScreenSelectPicPermissionCallback(this))
                        .request();
                break;
            // Device search needs coarse location, fine location and Wi-Fi state, requested
            // together.
            case R.id.layoutScreenDevice:
                //投屏设备
                StkPermissionHelper.permission("android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION")
                        .reqPermissionDesc(getString(R.string.screen_perm_location))
                        .callback(new ScreenSearchPermissionCallback(this))
                        .request();
                break;
            case R.id.layoutScreenVideo:
                //投屏视频
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.screen_perm_video))
                        .callback(new ScreenSelectVideoPermissionCallback(this))
                        .request();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so entries saved by the picture and audio screens appear on
        // return.
        List<HistoryBean> historyBeanList = (List<HistoryBean>) SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>(){}.getType());
        // A missing or empty list hides the grid and the clear link and shows the no-history view.
        if (historyBeanList == null || historyBeanList.size() == 0) {
            mDataBinding.linNoHistory.setVisibility(View.VISIBLE);
            mDataBinding.rvHistory.setVisibility(View.GONE);
            mDataBinding.txtClear.setVisibility(View.GONE);
        } else {
            mDataBinding.linNoHistory.setVisibility(View.GONE);
            mDataBinding.rvHistory.setVisibility(View.VISIBLE);
            mDataBinding.txtClear.setVisibility(View.VISIBLE);
            // Old items are cleared first so the grid ends up holding exactly the stored list.
            mScreenHistoryAdapter.getData().clear();
            mScreenHistoryAdapter.setList(historyBeanList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same two receiver objects registered in initView are unregistered here.
        BroadcastReceiverUtil.unregisterReceiver(this, castSuccessReceiver);
        BroadcastReceiverUtil.unregisterReceiver(this, disconnectReceiver);
        LelinkSourceSDK sourceSdk = mCastScreenManager.sourceSdk;
        // Browsing and playback stop before the unbind, and bound is reset so a later
        // ScreenActivity binds again.
        sourceSdk.stopBrowse();
        sourceSdk.stopPlay();
        sourceSdk.unBindSdk();
        mCastScreenManager.bound = false;
        // The shared manager keeps no callback into this closed screen.
        if (mCastScreenManager.callback instanceof LelinkListener && ((LelinkListener) mCastScreenManager.callback).activity == this) {
            mCastScreenManager.callback = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //历史投屏记录
        HistoryBean historyBean = mScreenHistoryAdapter.getItem(position);
        // When connected, the entry is recast with its stored type and path; otherwise the search
        // permission flow starts with a retry callback.
        if (mCastScreenManager.isConnected()) {
            startCasting(historyBean.getHistoryType(), historyBean.getHistoryPath());
        } else {
            StkPermissionHelper.permission("android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION")
                    .reqPermissionDesc(getString(R.string.screen_perm_location))
                    .callback(new ScreenSearchRetryPermissionCallback(this))
                    .request();
        }
    }

    private void startCasting(int type, String uriStr) {
        //type: 1-图片，2-视频，3-音频
        LelinkPlayerInfo lelinkInfo = new LelinkPlayerInfo();
        // Maps history type to Lelink media type: 1 to 103 (image), 2 to 102 (video), 3 to 101
        // (audio); any other value leaves the type unset.
        switch (type) {
            case 1:
                //投影图片类型
                lelinkInfo.setType(103);
                break;
            case 2:
                //投屏视频类型
                lelinkInfo.setType(102);
                break;
            case 3:
                //投屏音频类型
                lelinkInfo.setType(101);
                break;
        }
        // A content-scheme URI is passed as a Uri, and any other string as a local path, for
        // example /sdcard/a.mp4.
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
