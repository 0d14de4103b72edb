/*
 * Updates ScreenActivity's cast status row from broadcasts, chosen by type: 0 shows the connecting
 * icon and the device name, and any other type sets icon_qstart with an empty name.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.R;

public final class ScreenCastReceiver extends BroadcastReceiver {
    public final int type;
    public final ScreenActivity activity;

    public ScreenCastReceiver(ScreenActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                this.activity.mDataBinding.ivCastState.setImageResource(R.drawable.icon_qsconnect_ing);
                // Expects the castName extra that LelinkListener.onConnected sets; an intent with
                // no extras throws here.
                this.activity.mDataBinding.tvCastName.setText(intent.getExtras().getString("castName"));
                return;
            default:
                this.activity.mDataBinding.ivCastState.setImageResource(R.drawable.icon_qstart);
                this.activity.mDataBinding.tvCastName.setText("");
                return;
        }
    }
}
