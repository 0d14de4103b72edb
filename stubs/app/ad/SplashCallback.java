// Stand-in for the stark framework's splash ad callback.
package app.ad;

public interface SplashCallback {
    void onFinish();
}
