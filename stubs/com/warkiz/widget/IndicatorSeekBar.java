// Stand-in for warkiz IndicatorSeekBar (not served): a plain SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context) {
        // Only a Context constructor; warkiz's IndicatorSeekBar, which extends View, also takes an
        // AttributeSet, which layout inflation needs.
        super(context);
    }
}
