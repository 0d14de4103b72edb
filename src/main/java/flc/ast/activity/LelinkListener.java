package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import cast.CastListenerBase;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityScreenBinding;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.List;

/**
 * Type 1 serves SearchActivity for search, connect and disconnect. Type 0 serves ScreenActivity
 * for init only. Each callback returns at once for types it does not handle, and the activity must
 * match the type for the cast.
 */
public final class LelinkListener extends CastListenerBase {
    public final int type;
    public final BaseAc activity;

    public LelinkListener(BaseAc baseAc, int i) {
        super();
        this.type = i;
        this.activity = baseAc;
    }

    @Override
    public void onSearchResult(int i, List list) {
        switch (this.type) {
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Code 1 shows the device list. Code 3 toasts and shows retry. Codes -1 and -2
                // show retry without a toast. Any other code only hides the searching view, which
                // is hidden for every code.
                if (i == 1) {
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceListView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceHeaderView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).noDeviceView.setVisibility(View.GONE);
                    // The timer is cancelled on code 1 only when the adapter exists.
                    if (SearchActivity.getDeviceAdapter(searchActivity) != null) {
                        SearchActivity.getDeviceAdapter(searchActivity).setNewInstance(list);
                        SearchActivity.getSearchTimer(searchActivity).cancel();
                    }
                } else if (i == 3) {
                    ToastUtils.showLong("搜索超时，请重试");
                    ((ActivitySearchBinding) searchActivity.mDataBinding).retryView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceListView.setVisibility(View.GONE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).noDeviceView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceHeaderView.setVisibility(View.GONE);
                    SearchActivity.getSearchTimer(searchActivity).cancel();
                } else if (i == -1 || i == -2) {
                    ((ActivitySearchBinding) searchActivity.mDataBinding).retryView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceListView.setVisibility(View.GONE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).noDeviceView.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) searchActivity.mDataBinding).deviceHeaderView.setVisibility(View.GONE);
                    SearchActivity.getSearchTimer(searchActivity).cancel();
                }
                ((ActivitySearchBinding) searchActivity.mDataBinding).searchingView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onConnected(LelinkServiceInfo lelinkServiceInfo, int i) {
        switch (this.type) {
            case 1:
                // The protocol label defaults to the unknown text. Codes 1, 3 and 4 each pick a
                // name, and any other code keeps the default.
                String str = "未知协议";
                if (i != 1) {
                    if (i != 3) {
                        if (i == 4) {
                            str = "IM协议";
                        }
                    } else {
                        str = "DLNA 协议";
                    }
                } else {
                    str = "乐联协议";
                }
                StringBuilder sb = new StringBuilder();
                sb.append("已连接设备");
                sb.append(lelinkServiceInfo.getName());
                sb.append(",连接协议为：");
                sb.append(str);
                ToastUtils.showLong(sb.toString());
                // The device name travels in the "castName" extra, which ScreenCastReceiver type 0
                // reads.
                Intent intent = new Intent("demo.broadcast.castSuccess");
                intent.putExtra("castName", lelinkServiceInfo.getName());
                ((SearchActivity) this.activity).sendBroadcast(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDisconnected(LelinkServiceInfo lelinkServiceInfo, int i, int i2) {
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("已断开设备");
                sb.append(lelinkServiceInfo.getName());
                String sb2 = sb.toString();
                // The first code picks the message, and the second code refines it only for 212000
                // and 212010. Any other first code keeps the plain disconnect text. The toast and
                // broadcast are sent in every case.
                if (i == 212012) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(lelinkServiceInfo.getName());
                    sb3.append("等待用户确认");
                    sb2 = sb3.toString();
                } else if (i == 212000) {
                    if (i2 == 212013) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(lelinkServiceInfo.getName());
                        sb4.append("连接被拒绝");
                        sb2 = sb4.toString();
                    } else if (i2 == 212014) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(lelinkServiceInfo.getName());
                        sb5.append("防骚扰响应超时");
                        sb2 = sb5.toString();
                    } else if (i2 == 212015) {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(lelinkServiceInfo.getName());
                        sb6.append("已被加入投屏黑名单");
                        sb2 = sb6.toString();
                    } else {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(lelinkServiceInfo.getName());
                        sb7.append("连接断开");
                        sb2 = sb7.toString();
                    }
                } else if (i == 212010) {
                    if (i2 == 212018) {
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(lelinkServiceInfo.getName());
                        sb8.append("不在线");
                        sb2 = sb8.toString();
                    } else {
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append(lelinkServiceInfo.getName());
                        sb9.append("连接失败");
                        sb2 = sb9.toString();
                    }
                }
                // This broadcast carries no extras, so receivers of this action must not read
                // castName.
                ToastUtils.showLong(sb2);
                ((SearchActivity) this.activity).sendBroadcast(new Intent("demo.broadcast.disConnectSuccess"));
                return;
            default:
                return;
        }
    }

    @Override
    public void onInitResult(boolean z) {
        switch (this.type) {
            case 0:
                ScreenActivity screenActivity = (ScreenActivity) this.activity;
                screenActivity.dismissDialog();
                // The toast reflects init success, but the cast icon below is set either way.
                ToastUtils.showLong(z ? "初始化成功" : "初始化失败");
                // When connected, connectedDevice must be non-null, since its name is read without
                // a check.
                if (ScreenActivity.getCastScreenManager(screenActivity).isConnected()) {
                    ((ActivityScreenBinding) screenActivity.mDataBinding).ivCastState.setImageResource(R.drawable.icon_qsconnect_ing);
                    ((ActivityScreenBinding) screenActivity.mDataBinding).tvCastName.setText(ScreenActivity.getCastScreenManager(screenActivity).connectedDevice.getName());
                    return;
                }
                ((ActivityScreenBinding) screenActivity.mDataBinding).ivCastState.setImageResource(R.drawable.icon_qstart);
                return;
            default:
                return;
        }
    }
}
