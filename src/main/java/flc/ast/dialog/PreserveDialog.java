/*
 * Inflated on first show and made non-cancelable, so one of the two icons must be tapped. Either
 * icon closes the dialog and then tells the listener which answer was chosen.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import callback.DismissCallback;
import flc.ast.R;
import flc.ast.databinding.DialogPreserveBinding;

/**
 * Asks whether the device answered the key: the right icon saves the remote, the left one does not.
 */
public class PreserveDialog extends Dialog implements View.OnClickListener {

    private DismissCallback listener;
    private DialogPreserveBinding binding;

    public PreserveDialog(Context context) {
        super(context);
    }

    public void setListener(DismissCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_preserve, null, false);
        setContentView(binding.getRoot());
        // Without this, closing with back or an outside tap would reach neither onPositive nor
        // onCancel.
        setCancelable(false);
        binding.leftIconView.setOnClickListener(this);
        binding.rightIconView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any view other than the right icon counts as the negative answer.
        if (v == binding.rightIconView) {
            listener.onPositive();
        } else {
            listener.onCancel();
        }
    }
}
