// Stand-in for MagicIndicator's colour blender (renamed), handing on to Android's ArgbEvaluator.
package app.color;

import android.animation.ArgbEvaluator;

public final class ColorBlender {

    /** The colour fraction of the way from start to end. */
    public static int blend(float fraction, int start, int end) {
        return (Integer) ArgbEvaluator.getInstance().evaluate(fraction, start, end);
    }
}
