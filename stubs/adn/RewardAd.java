// Stand-in for the mediation SDK's reward ad: callback takes its event bundles.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAd {

    public Function<SparseArray<Object>, Object> callback;
}
