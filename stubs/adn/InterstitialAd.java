// Stand-in for the mediation SDK's loaded interstitial: the GDT ad; callback takes its event bundles.
package adn;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAd {

    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> callback;
}
