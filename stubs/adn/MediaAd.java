// Stand-in for the mediation SDK's loaded ad with video: callback takes its event bundles; a click is reported as event 60004.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class MediaAd {

    public Function<SparseArray<Object>, Object> callback;

    public void notifyClick() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.msdk.core.f.a_2.n(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
