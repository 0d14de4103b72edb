// Stand-in for the ad mediation's KS FullVideoLoader (renamed), an ad service: holds its KS ad.
package mediation;

public class FullVideoLoader {
    public KsAd fullScreenVideoAd;
}
