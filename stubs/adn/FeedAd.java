// Stand-in for the mediation SDK's loaded feed ad: its ad data, release flag and event listener.
package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import listener.TaggedAdListener;

public class FeedAd extends MediaAd {

    public boolean isReleased;
    public TaggedAdListener eventListener;
    public NativeUnifiedADData adData;
}
