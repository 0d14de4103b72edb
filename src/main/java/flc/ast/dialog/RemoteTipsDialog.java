/*
 * Inflates its layout on first show and gives only the icon a click handler, which closes the
 * dialog. Nothing is reported back, so it needs no listener.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import flc.ast.R;
import flc.ast.databinding.DialogRemoteTipsBinding;

/**
 * Tells that this phone has no infrared emitter; tapping it closes it.
 */
public class RemoteTipsDialog extends Dialog implements View.OnClickListener {

    public RemoteTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRemoteTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_remote_tips, null, false);
        setContentView(binding.getRoot());
        // The dialog keeps Android's default cancelable setting, so back or an outside tap also
        // closes it.
        binding.iconView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
