package status;

/**
 * Hears a line of status text to show while a job runs.
 */
public interface StatusCallback {

    /**
     * Receives a whole line of status text on each call.
     */
    void setStatusText(String text);
}
