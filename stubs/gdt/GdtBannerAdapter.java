// Stand-in for the mediation SDK's GDT banner adapter: its loader, banner view, result flag and the price it is given.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAdapter extends MediationBaseAdBridge {

    public final GdtBannerLoader loader;
    public UnifiedBannerView bannerView;
    public boolean resultNotified;
    public Double cpm;
    public String cpmLevel;

    public GdtBannerAdapter(GdtBannerLoader loader) {
        this.loader = loader;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
