// Stand-in for the stark framework's text view: a plain TextView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StkTextView extends AppCompatTextView {

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
