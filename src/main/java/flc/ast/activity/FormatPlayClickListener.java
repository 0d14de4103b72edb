/*
 * Serves two FormatPlayActivity buttons, chosen by type: 0 toggles orientation through
 * orientationUtils, and any other value pauses the player and goes back.
 */
package flc.ast.activity;

import android.view.View;

public final class FormatPlayClickListener implements View.OnClickListener {
    public final int type;
    public final FormatPlayActivity activity;

    public FormatPlayClickListener(FormatPlayActivity activity, int type) {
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
                FormatPlayActivity formatPlayActivity = this.activity;
                // Pausing comes before onBackPressed, so the video is stopped before the activity
                // starts to leave.
                FormatPlayActivity.getVideoPlayer(formatPlayActivity).onVideoPause();
                formatPlayActivity.onBackPressed();
                return;
        }
    }
}
