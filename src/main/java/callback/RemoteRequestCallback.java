package callback;

/**
 * The confirm of a remote screen's dialog (TipsDialog, PreserveDialog).
 */
public interface RemoteRequestCallback {
    /**
     * Called when the dialog's confirm is chosen.
     */
    void onPositive();
}
