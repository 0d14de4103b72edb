package listener;

/**
 * Hears how saving a converted file goes: its progress in percent, then the saved path or a failure.
 */
public interface SaveCallback {

    void onFailure();

    /**
     * May arrive many times before the final outcome.
     */
    void onProgress(int progress);

    void onSuccess(String path);
}
