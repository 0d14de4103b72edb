// Stand-in for the ad mediation's VideoAdLoader (renamed), an ad service: keeps whether it was destroyed.
package mediation;

public class VideoAdLoader {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
