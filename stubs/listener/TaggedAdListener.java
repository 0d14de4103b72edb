// Stand-in for the ad SDK's event listener of a loaded ad: keeps the ad and the tag it is given.
package listener;

public class TaggedAdListener {

    public final Object ad;
    public final int tag;

    public TaggedAdListener(Object ad, int tag) {
        this.ad = ad;
        this.tag = tag;
    }
}
