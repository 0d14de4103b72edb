// Stand-in for the ad mediation's ExpressAdLoader (renamed), an ad service: keeps whether it was destroyed.
package mediation;

public class ExpressAdLoader {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
