/*
 * setType, setContent and setListener must be called before the first show, because onCreate reads
 * all three. It loads the string array for the type and marks the entry equal to the current
 * value. It reports the tapped entry's text back with the same type, so one listener can serve all
 * four settings.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.activity.OnInputCallback;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the choices for one output setting (type 6 size, 7 format, 8 bitrate in kb/s, 9 frame
 * rate) with the current one checked; tapping a choice confirms it.
 */
public class FormatDialog extends Dialog {

    /**
     * Indexed by type minus 6, so types 6 to 9 map to slots 0 to 3 here and in TITLES; any other
     * type falls outside the array.
     */
    private static final int[] CHOICES = {R.array.format_sizes, R.array.format_suffixes,
            R.array.format_bitrates, R.array.format_frame_rates};
    private static final int[] TITLES = {R.string.format_size_hint, R.string.format_format_hint,
            R.string.format_bitrate_hint, R.string.format_frame_rate_hint};

    private OnInputCallback listener;
    private int type;
    private String content;

    public FormatDialog(Context context) {
        super(context);
    }

    public void setListener(OnInputCallback listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFormatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_format, null, false);
        setContentView(binding.getRoot());
        binding.titleView.setText(TITLES[type - 6]);
        binding.contentView.setText(content);

        FormatAdapter adapter = new FormatAdapter();
        // -1 means no entry is checked, which stays so when the current value is not among the
        // choices.
        adapter.viewType = -1;
        List<FormatBean> choices = new ArrayList<>();
        for (String choice : getContext().getResources().getStringArray(CHOICES[type - 6])) {
            if (choice.equals(content)) {
                // The index is the list size before adding, so a match on the third string gets 2;
                // with duplicate matches the last one wins.
                adapter.viewType = choices.size();
            }
            choices.add(new FormatBean(choice));
        }
        adapter.setList(choices);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The dialog is closed before the listener is told.
            dismiss();
            listener.onInputConfirm(type, adapter.getItem(position).getName());
        });
    }
}
