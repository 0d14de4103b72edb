// Stand-in for the mediation SDK's banner loader: the GDT view, its wrapper; loadCallback takes the load result bundle, a failure is event 60001 with the error.
package adn;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class BannerLoader {

    public BannerAd bannerAd;
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void onLoadError(BannerLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            loader.loadCallback.apply(array);
        }
    }
}
