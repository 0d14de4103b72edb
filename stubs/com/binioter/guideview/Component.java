// Stand-in for the guideview library's tip component: the view a guide shows beside its highlight.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    View getView(LayoutInflater inflater);
}
