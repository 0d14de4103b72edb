/*
 * Counts the seconds spent shooting. Each run adds one to the activity's counter and shows it, for
 * example as "3s".
 */
package flc.ast.activity;

public final class ShotTimerTask implements Runnable {
    public final ShotActivity activity;

    public ShotTimerTask(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ShotActivity.setSeconds(activity, ShotActivity.getSeconds(activity) + 1);
        activity.mDataBinding.tvTime.setText(ShotActivity.getSeconds(activity) +
            "s");
        // Reposting itself after 1000 ms makes the task repeat until it is removed from the
        // handler.
        ShotActivity.getHandler(activity).postDelayed(ShotActivity.getShotTimerTask(activity), 1000);
    }
}
