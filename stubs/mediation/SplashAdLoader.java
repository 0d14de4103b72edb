// Stand-in for the ad mediation's SplashAdLoader (renamed), an ad service: keeps whether it was destroyed.
package mediation;

public class SplashAdLoader {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
