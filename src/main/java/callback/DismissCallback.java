package callback;

/**
 * A remote screen's dialog with both a confirm and a cancel (PreserveDialog).
 */
public interface DismissCallback extends RemoteRequestCallback {
    /**
     * The cancel counterpart of onPositive.
     */
    void onCancel();
}
