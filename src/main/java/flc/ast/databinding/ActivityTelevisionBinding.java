/*
 * Holds the TV remote screen's views as final fields, so the screen can attach a handler to each
 * key without lookups. Eleven keys are image views and fifteen are text views, ten of those being
 * the digits. Each view arrives once through the constructor and is never replaced afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The TV remote: its keys, the digits, and the title, which holds the remote's name.
 */
public abstract class ActivityTelevisionBinding extends ViewDataBinding {

    /**
     * The eleven image keys, in alphabetical order of name, which is the order the constructor
     * takes them.
     */
    public final ImageView ivTvBack;
    public final ImageView ivTvDown;
    public final ImageView ivTvHome;
    public final ImageView ivTvLeft;
    public final ImageView ivTvLightDark;
    public final ImageView ivTvLightness;
    public final ImageView ivTvMin;
    public final ImageView ivTvOk;
    public final ImageView ivTvOn;
    public final ImageView ivTvRight;
    public final ImageView ivTvUp;
    /**
     * Digits 0 to 9, followed by five more text keys.
     */
    public final TextView ivNumber0;
    public final TextView ivNumber1;
    public final TextView ivNumber2;
    public final TextView ivNumber3;
    public final TextView ivNumber4;
    public final TextView ivNumber5;
    public final TextView ivNumber6;
    public final TextView ivNumber7;
    public final TextView ivNumber8;
    public final TextView ivNumber9;
    public final TextView ivTvRing;
    public final TextView ivTvRotateR;
    public final TextView ivTvMenu;
    public final TextView ivTvStatus;
    public final TextView ivTvTouch;

    /**
     * The binding component comes last here rather than first, as it does in the other bindings. A
     * caller passing arguments by position must put the root first, then the views in field order,
     * then the component.
     */
    public ActivityTelevisionBinding(View root, ImageView ivTvBack, ImageView ivTvDown, ImageView ivTvHome,
            ImageView ivTvLeft, ImageView ivTvLightDark, ImageView ivTvLightness, ImageView ivTvMin,
            ImageView ivTvOk, ImageView ivTvOn, ImageView ivTvRight, ImageView ivTvUp, TextView ivNumber0,
            TextView ivNumber1, TextView ivNumber2, TextView ivNumber3, TextView ivNumber4,
            TextView ivNumber5, TextView ivNumber6, TextView ivNumber7, TextView ivNumber8,
            TextView ivNumber9, TextView ivTvRing, TextView ivTvRotateR, TextView ivTvMenu,
            TextView ivTvStatus, TextView ivTvTouch, DataBindingComponent bindingComponent) {
        // No observable fields, so the base class sets up no listeners.
        super((Object) bindingComponent, root, 0);
        this.ivTvBack = ivTvBack;
        this.ivTvDown = ivTvDown;
        this.ivTvHome = ivTvHome;
        this.ivTvLeft = ivTvLeft;
        this.ivTvLightDark = ivTvLightDark;
        this.ivTvLightness = ivTvLightness;
        this.ivTvMin = ivTvMin;
        this.ivTvOk = ivTvOk;
        this.ivTvOn = ivTvOn;
        this.ivTvRight = ivTvRight;
        this.ivTvUp = ivTvUp;
        this.ivNumber0 = ivNumber0;
        this.ivNumber1 = ivNumber1;
        this.ivNumber2 = ivNumber2;
        this.ivNumber3 = ivNumber3;
        this.ivNumber4 = ivNumber4;
        this.ivNumber5 = ivNumber5;
        this.ivNumber6 = ivNumber6;
        this.ivNumber7 = ivNumber7;
        this.ivNumber8 = ivNumber8;
        this.ivNumber9 = ivNumber9;
        this.ivTvRing = ivTvRing;
        this.ivTvRotateR = ivTvRotateR;
        this.ivTvMenu = ivTvMenu;
        this.ivTvStatus = ivTvStatus;
        this.ivTvTouch = ivTvTouch;
    }
}
