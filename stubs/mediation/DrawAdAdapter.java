// Stand-in for the ad mediation's draw-ad adapter (renamed), an ad service: keeps the view it renders and the size it reports.
package mediation;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public class DrawAdAdapter {
    public KsAd drawAd;
    public WeakReference<Context> contextRef;
    public View drawView;
    public View container;
    public int renderWidth;
    public int renderHeight;

    public void notifyRenderSuccess(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }
}
