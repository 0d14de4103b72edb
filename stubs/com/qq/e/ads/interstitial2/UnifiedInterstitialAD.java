// Stand-in for the GDT ad SDK's interstitial ad (shows no ad).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
