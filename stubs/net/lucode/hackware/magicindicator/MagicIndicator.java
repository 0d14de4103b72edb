// Stand-in for MagicIndicator (not served): the view that holds the pager navigator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.widget.FrameLayout;

import app.navigator.PageNavigator;

public class MagicIndicator extends FrameLayout {
    /** The navigator. */
    public PageNavigator a;

    /**
     * This is the only constructor in this stub, so a layout file cannot inflate it;
     * MagicIndicator also has a (Context, AttributeSet) constructor for that.
     */
    public MagicIndicator(Context context) {
        super(context);
    }
}
