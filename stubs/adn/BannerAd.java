// Stand-in for the mediation SDK's loaded banner: its banner view; callback takes its event bundles.
package adn;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAd {

    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> callback;
}
