/*
 * Inflated on first show and impossible to cancel, so the only way out is tapping the image. That
 * tap closes the dialog and tells the listener to go on.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import callback.RemoteRequestCallback;
import flc.ast.R;
import flc.ast.databinding.DialogTipsBinding;

/**
 * How matching a remote goes; tapping it closes it and starts the matching.
 */
public class TipsDialog extends Dialog implements View.OnClickListener {

    private RemoteRequestCallback listener;
    private DialogTipsBinding binding;

    public TipsDialog(Context context) {
        super(context);
    }

    public void setListener(RemoteRequestCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tips, null, false);
        setContentView(binding.getRoot());
        // Otherwise back or an outside tap would close it without calling onPositive, and matching
        // would never start.
        setCancelable(false);
        binding.image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        listener.onPositive();
    }
}
