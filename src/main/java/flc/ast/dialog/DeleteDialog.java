/*
 * Inflates its layout in the constructor, so the dialog is ready before show is called, and sends
 * both icons to one click handler. That handler closes the dialog every time and calls the
 * listener only for the right icon.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;
import listener.ClearCallback;

/**
 * Asks before the cast history is cleared: the right icon confirms, the left one cancels.
 */
public class DeleteDialog extends Dialog implements View.OnClickListener {

    private final DialogDeleteBinding mDataBinding;
    private ClearCallback listener;

    public DeleteDialog(Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.leftIconView.setOnClickListener(this);
        mDataBinding.rightIconView.setOnClickListener(this);
    }

    public void setListener(ClearCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means both icons close the dialog; if no listener is set, confirming
        // behaves like cancelling.
        dismiss();
        if (v == mDataBinding.rightIconView && listener != null) {
            listener.clearHistory();
        }
    }
}
