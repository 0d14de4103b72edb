/*
 * Turns cast SDK events into UI updates and broadcasts for two activities, chosen by type. Type 1
 * serves SearchActivity: search results drive the device list, the retry and empty views and its
 * search timer, while connect and disconnect show a toast and send a broadcast. Type 0 serves
 * ScreenActivity, and only the init result is handled for it. Every callback returns at once for a
 * type it does not serve.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import cast.CastListenerBase;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

public final class LelinkListener extends CastListenerBase {
    /**
     * Type 1 requires activity to be a SearchActivity and type 0 a ScreenActivity; a mismatched
     * pair throws ClassCastException when an event arrives.
     */
    public final int type;
    public final BaseAc activity;

    public LelinkListener(BaseAc activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSearchResult(int resultCode, List list) {
        switch (this.type) {
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Code 1 carries the found devices. The timer is cancelled only when the adapter
                // exists, so with no adapter the list is not filled and the timer keeps running.
                if (resultCode == 1) {
                    searchActivity.mDataBinding.deviceListView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.deviceHeaderView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.noDeviceView.setVisibility(View.GONE);
                    if (SearchActivity.getDeviceAdapter(searchActivity) != null) {
                        SearchActivity.getDeviceAdapter(searchActivity).setNewInstance(list);
                        SearchActivity.getSearchTimer(searchActivity).cancel();
                    }
                } else if (resultCode == 3) {
                    ToastUtils.showLong("搜索超时，请重试");
                    searchActivity.mDataBinding.retryView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.deviceListView.setVisibility(View.GONE);
                    searchActivity.mDataBinding.noDeviceView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.deviceHeaderView.setVisibility(View.GONE);
                    SearchActivity.getSearchTimer(searchActivity).cancel();
                } else if (resultCode == -1 || resultCode == -2) {
                    searchActivity.mDataBinding.retryView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.deviceListView.setVisibility(View.GONE);
                    searchActivity.mDataBinding.noDeviceView.setVisibility(View.VISIBLE);
                    searchActivity.mDataBinding.deviceHeaderView.setVisibility(View.GONE);
                    SearchActivity.getSearchTimer(searchActivity).cancel();
                }
                // Runs for every result code, including codes that no branch above handles, so the
                // searching indicator always ends hidden for type 1.
                searchActivity.mDataBinding.searchingView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onConnected(LelinkServiceInfo lelinkServiceInfo, int protocolCode) {
        switch (this.type) {
            case 1:
                // Codes 1, 3 and 4 pick their own protocol labels; any other code keeps the
                // unknown label.
                String protocol = "未知协议";
                if (protocolCode != 1) {
                    if (protocolCode != 3) {
                        if (protocolCode == 4) {
                            protocol = "IM协议";
                        }
                    } else {
                        protocol = "DLNA 协议";
                    }
                } else {
                    protocol = "乐联协议";
                }
                StringBuilder sb = new StringBuilder();
                sb.append("已连接设备");
                sb.append(lelinkServiceInfo.getName());
                sb.append(",连接协议为：");
                sb.append(protocol);
                ToastUtils.showLong(sb.toString());
                Intent intent = new Intent("demo.broadcast.castSuccess");
                // ScreenCastReceiver type 0 reads this same castName extra to show the device
                // name.
                intent.putExtra("castName", lelinkServiceInfo.getName());
                ((SearchActivity) this.activity).sendBroadcast(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDisconnected(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("已断开设备");
                sb.append(lelinkServiceInfo.getName());
                // The plain disconnect text stays unless what and extra match a listed pair. A
                // what of 212000 or 212010 with an unlisted extra falls back to that branch's
                // generic text, and an unlisted what keeps the plain text.
                String message = sb.toString();
                if (what == 212012) {
                    message = lelinkServiceInfo.getName() + "等待用户确认";
                } else if (what == 212000) {
                    if (extra == 212013) {
                        message = lelinkServiceInfo.getName() + "连接被拒绝";
                    } else if (extra == 212014) {
                        message = lelinkServiceInfo.getName() + "防骚扰响应超时";
                    } else if (extra == 212015) {
                        message = lelinkServiceInfo.getName() + "已被加入投屏黑名单";
                    } else {
                        message = lelinkServiceInfo.getName() + "连接断开";
                    }
                } else if (what == 212010) {
                    if (extra == 212018) {
                        message = lelinkServiceInfo.getName() + "不在线";
                    } else {
                        message = lelinkServiceInfo.getName() + "连接失败";
                    }
                }
                // The disconnect broadcast goes out for every what and extra pair, 212012
                // included.
                ToastUtils.showLong(message);
                ((SearchActivity) this.activity).sendBroadcast(new Intent("demo.broadcast.disConnectSuccess"));
                return;
            default:
                return;
        }
    }

    @Override
    public void onInitResult(boolean success) {
        switch (this.type) {
            case 0:
                ScreenActivity screenActivity = (ScreenActivity) this.activity;
                screenActivity.dismissDialog();
                ToastUtils.showLong(success ? "初始化成功" : "初始化失败");
                // Connection state is read from the cast manager whether or not init succeeded. A
                // connected device shows the connecting icon and its name; otherwise icon_qstart
                // is set and tvCastName is left as it is.
                if (ScreenActivity.getCastScreenManager(screenActivity).isConnected()) {
                    screenActivity.mDataBinding.ivCastState.setImageResource(R.drawable.icon_qsconnect_ing);
                    screenActivity.mDataBinding.tvCastName.setText(ScreenActivity.getCastScreenManager(screenActivity).connectedDevice.getName());
                    return;
                }
                screenActivity.mDataBinding.ivCastState.setImageResource(R.drawable.icon_qstart);
                return;
            default:
                return;
        }
    }
}
