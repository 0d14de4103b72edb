// Stand-in for the KS ad SDK's ad object, an ad service: shows no ad; keeps the listener and the win price it is handed.
package mediation;

import android.content.Context;
import android.view.View;

public class KsAd {
    public Object listener;
    public int winPrice;

    /** An empty view: no ad shows. */
    public View getDrawView(Context context) {
        return new View(context);
    }

    public void setVideoPlayListener(Object listener) {
        this.listener = listener;
    }

    public void setFullScreenVideoAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void setRewardAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
