// Stand-in for the GDT ad SDK's banner view (shows no ad): keeps the price it was loaded with.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {

    private final int ecpm;
    private final String ecpmLevel;

    /**
     * This is not a view here, unlike the SDK's banner, which is one.
     */
    public UnifiedBannerView(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getEcpm() {
        return ecpm;
    }

    public String getEcpmLevel() {
        return ecpmLevel;
    }
}
