// Stand-in for hjq TitleBar (not served): a bar whose layout listener keeps its title, the first child, centred.
package com.hjq.bar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {

    public TitleBar(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View title = getChildAt(0);
        if (title != null) title.setX((right - left - title.getWidth()) / 2f);
    }
}
