// Stand-in for the guideview library's builder (its shrunk names): collects the settings and components of one guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    /** The settings, handed to the guide built from them. */
    public Configuration a = new Configuration();
    /** Whether a guide has been built from this builder. */
    public boolean b;
    public List<Component> c = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        a.targetView = view;
        return this;
    }

    /** Dims everything but the highlight. */
    public GuideBuilder a() {
        a.maskAlpha = 150;
        return this;
    }

    /** Leaves some space around the target. */
    public GuideBuilder b() {
        a.paddingDp = 6;
        return this;
    }

    /** Outlines the highlight. */
    public GuideBuilder c() {
        a.outline = true;
        return this;
    }

    /** Lets a tap in the highlight reach the target; every other tap is held back. */
    public GuideBuilder d() {
        a.targetClickable = true;
        return this;
    }
}
