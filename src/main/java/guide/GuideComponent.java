package guide;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.valtaza.irremote.lib.R;

/**
 * The tip a key guide shows below the highlighted key.
 */
public class GuideComponent implements Component {

    /** The key the tip points at. */
    public View anchorView;

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tip = new TextView(inflater.getContext());
        tip.setText(R.string.ir_guide_press_key);
        tip.setTextColor(Color.WHITE);
        // 12 px of top padding keeps the tip clear of the highlighted key.
        tip.setPadding(0, 12, 0, 0);
        return tip;
    }
}
