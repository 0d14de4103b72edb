// Stand-in for the guideview library's settings: what a guide highlights and how.
package com.binioter.guideview;

import android.view.View;

public class Configuration {

    public View targetView;
    /** Alpha (0-255) of the mask over everything but the highlight. */
    public int maskAlpha;
    /** Space in dp between the target and the highlight's edge. */
    public int paddingDp;
    /** Whether the highlight gets an outline. */
    public boolean outline;
    /** Whether a tap in the highlight reaches the target. */
    public boolean targetClickable;
}
