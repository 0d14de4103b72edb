// Stand-in for the ad mediation's KS NativeAdLoader (renamed), an ad service: holds its KS ad.
package mediation;

public class NativeAdLoader {
    public KsAd nativeAd;
}
