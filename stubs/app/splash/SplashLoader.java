// Stand-in for the stark framework's splash ad loader: shows a splash in the container, then tells the callback.
package app.splash;

import android.widget.FrameLayout;

import app.ad.SplashCallback;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashLoader {
    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String id, SplashCallback callback);
}
