package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.R;
import flc.ast.databinding.ActivityScreenBinding;

public final class ScreenCastReceiver extends BroadcastReceiver {
    public final int type;
    public final ScreenActivity activity;

    public ScreenCastReceiver(ScreenActivity screenActivity, int i) {
        super();
        this.type = i;
        this.activity = screenActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Type 0 marks a connected cast and reads castName, so getExtras() must be non-null. Any
        // other type resets the icon and clears the name.
        switch (this.type) {
            case 0:
                ScreenActivity screenActivity = this.activity;
                ((ActivityScreenBinding) screenActivity.mDataBinding).ivCastState.setImageResource(R.drawable.icon_qsconnect_ing);
                ((ActivityScreenBinding) screenActivity.mDataBinding).tvCastName.setText(intent.getExtras().getString("castName"));
                return;
            default:
                ScreenActivity screenActivity2 = this.activity;
                ((ActivityScreenBinding) screenActivity2.mDataBinding).ivCastState.setImageResource(R.drawable.icon_qstart);
                ((ActivityScreenBinding) screenActivity2.mDataBinding).tvCastName.setText("");
                return;
        }
    }
}
