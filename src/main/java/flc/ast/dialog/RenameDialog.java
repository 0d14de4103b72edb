/*
 * setName, setType and setListener must be called before show, because onCreate puts the name in
 * the edit field and the click handler reads the type and listener. The right icon trims the text,
 * and if anything is left it reports that text and closes. The left icon closes without reporting.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.OnInputCallback;
import flc.ast.databinding.DialogRenameBinding;

/**
 * Edits a name. The confirmed name goes to the listener with the type the dialog was given (10 a
 * remote, 11 a converted video); an empty name is refused.
 */
public class RenameDialog extends Dialog implements View.OnClickListener {

    private OnInputCallback listener;
    private String name;
    private int type;
    private DialogRenameBinding binding;

    public RenameDialog(Context context) {
        super(context);
    }

    public void setListener(OnInputCallback listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rename, null, false);
        setContentView(binding.getRoot());
        // A null name leaves the field empty.
        binding.editText.setText(name);
        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rightIcon) {
            // Trimming first means input of only spaces, such as "   ", counts as empty.
            String text = binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.rename_empty);
                // Returning before dismiss keeps the dialog open with the text intact, so the user
                // can correct it.
                return;
            }
            listener.onInputConfirm(type, text);
        }
        dismiss();
    }
}
