// Stand-in for the stark framework's text watcher: a TextWatcher whose subclasses override only what they need.
package stark.common.basic.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class StkTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
