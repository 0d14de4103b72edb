// Stand-in for SmartRefreshLayout's classic footer (its shrunk name): a line that shows while the next page loads.
package H1;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b_2 extends TextView {

    public b_2(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
