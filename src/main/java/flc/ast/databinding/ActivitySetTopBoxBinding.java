/*
 * Holds the set-top-box remote's 26 views as final fields, each set once from the constructor:
 * eleven ImageViews, ten digit TextViews and five other TextViews. Unlike the other binding
 * constructors, this one takes the binding component last.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The set-top-box remote: its keys, the digits, and the title, which holds the remote's name.
 */
public abstract class ActivitySetTopBoxBinding extends ViewDataBinding {

    /**
     * The eleven ImageView fields run through ivSetTopBoxVoice, and their order matches the first
     * eleven view parameters.
     */
    public final ImageView ivSetTopBoxBack;
    public final ImageView ivSetTopBoxDown;
    public final ImageView ivSetTopBoxFormat;
    public final ImageView ivSetTopBoxLeft;
    public final ImageView ivSetTopBoxLightness;
    public final ImageView ivSetTopBoxMin;
    public final ImageView ivSetTopBoxOn;
    public final ImageView ivSetTopBoxResolution;
    public final ImageView ivSetTopBoxRight;
    public final ImageView ivSetTopBoxUp;
    public final ImageView ivSetTopBoxVoice;
    /**
     * ivNumber0 to ivNumber9 are TextViews, not images, despite the iv prefix; casts against them
     * must use TextView.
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
    /**
     * These five TextViews close both the field list and the view parameters before the component.
     */
    public final TextView ivSetTopBoxFeedback;
    public final TextView ivSetTopBoxRing;
    public final TextView ivSetTopBoxMenu;
    public final TextView ivSetTopBoxStatus;
    public final TextView ivSetTopBoxStran;

    /**
     * The root comes first and the DataBindingComponent last. A caller passing the component
     * first, as the other bindings expect, would not compile against this signature.
     */
    public ActivitySetTopBoxBinding(View root, ImageView ivSetTopBoxBack, ImageView ivSetTopBoxDown,
            ImageView ivSetTopBoxFormat, ImageView ivSetTopBoxLeft, ImageView ivSetTopBoxLightness,
            ImageView ivSetTopBoxMin, ImageView ivSetTopBoxOn, ImageView ivSetTopBoxResolution,
            ImageView ivSetTopBoxRight, ImageView ivSetTopBoxUp, ImageView ivSetTopBoxVoice,
            TextView ivNumber0, TextView ivNumber1, TextView ivNumber2, TextView ivNumber3,
            TextView ivNumber4, TextView ivNumber5, TextView ivNumber6, TextView ivNumber7,
            TextView ivNumber8, TextView ivNumber9, TextView ivSetTopBoxFeedback, TextView ivSetTopBoxRing,
            TextView ivSetTopBoxMenu, TextView ivSetTopBoxStatus, TextView ivSetTopBoxStran,
            DataBindingComponent bindingComponent) {
        // No observable fields are watched, so every key's look is set only by code.
        super((Object) bindingComponent, root, 0);
        this.ivSetTopBoxBack = ivSetTopBoxBack;
        this.ivSetTopBoxDown = ivSetTopBoxDown;
        this.ivSetTopBoxFormat = ivSetTopBoxFormat;
        this.ivSetTopBoxLeft = ivSetTopBoxLeft;
        this.ivSetTopBoxLightness = ivSetTopBoxLightness;
        this.ivSetTopBoxMin = ivSetTopBoxMin;
        this.ivSetTopBoxOn = ivSetTopBoxOn;
        this.ivSetTopBoxResolution = ivSetTopBoxResolution;
        this.ivSetTopBoxRight = ivSetTopBoxRight;
        this.ivSetTopBoxUp = ivSetTopBoxUp;
        this.ivSetTopBoxVoice = ivSetTopBoxVoice;
        // The digit fields are assigned in numeric order, 0 through 9, matching the parameters.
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
        this.ivSetTopBoxFeedback = ivSetTopBoxFeedback;
        this.ivSetTopBoxRing = ivSetTopBoxRing;
        this.ivSetTopBoxMenu = ivSetTopBoxMenu;
        this.ivSetTopBoxStatus = ivSetTopBoxStatus;
        this.ivSetTopBoxStran = ivSetTopBoxStran;
    }
}
