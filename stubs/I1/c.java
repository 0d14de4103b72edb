// Stand-in for SmartRefreshLayout's classic header (its shrunk name): a line that shows while the list refreshes.
package I1;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class c extends TextView {

    public c(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
