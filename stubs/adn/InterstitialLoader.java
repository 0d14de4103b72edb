// Stand-in for the mediation SDK's interstitial loader: the GDT ad, its wrapper; loadCallback takes the load result bundle.
package adn;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialLoader {

    public InterstitialAd interstitial;
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
