// Stand-in for the ad mediation's KS RewardVideoLoader (renamed), an ad service: holds its KS ad.
package mediation;

public class RewardVideoLoader {
    public KsAd rewardVideoAd;
}
