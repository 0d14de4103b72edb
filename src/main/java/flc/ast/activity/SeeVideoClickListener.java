/*
 * Serves two SeeVideoActivity buttons, chosen by type: 0 toggles orientation through
 * orientationUtils, and any other value pauses the player and goes back.
 */
package flc.ast.activity;

import android.view.View;

public final class SeeVideoClickListener implements View.OnClickListener {
    public final int type;
    public final SeeVideoActivity activity;

    public SeeVideoClickListener(SeeVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.orientationUtils.resolveByClick();
                return;
            default:
                SeeVideoActivity seeVideoActivity = this.activity;
                // Pausing comes before onBackPressed, so playback is stopped before the activity
                // starts to leave.
                SeeVideoActivity.getVideoPlayer(seeVideoActivity).onVideoPause();
                seeVideoActivity.onBackPressed();
                return;
        }
    }
}
