// Stand-in for the ad mediation's KS InterstitialLoader (renamed), an ad service: holds its KS ad.
package mediation;

public class InterstitialLoader {
    public KsAd interstitialAd;
}
