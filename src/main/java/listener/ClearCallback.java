package listener;

/**
 * Told when the user confirms clearing the cast history.
 */
public interface ClearCallback {

    /**
     * Called after the dialog has already closed.
     */
    void clearHistory();
}
