// Stand-in for the mediation SDK's loaded native ad: its ad data, release flag and event listener.
package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import listener.TaggedAdListener;

public class NativeAd extends MediaAd {

    public boolean isReleased;
    public TaggedAdListener eventListener;
    public NativeUnifiedADData adData;
}
