// Stand-in for the ad SDK's bidding ad (renamed), an ad service: its KS ad and its price.
package ads;

import mediation.KsAd;

public class BiddingAd {
    public KsAd nativeAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
