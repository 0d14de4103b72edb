// Stand-in for MagicIndicator's colour-blending title (renamed): a text title with its normal and selected colours.
package app.colortitle;

import android.content.Context;
import android.widget.TextView;

import app.title.PagerTitle;

public class ColorTitleView extends TextView implements PagerTitle {
    public int normalColor;
    public int selectedColor;

    public ColorTitleView(Context context) {
        super(context);
    }
}
