package callback;

import flc.ast.activity.OnInputCallback;

/**
 * The new name confirmed in RenameDialog for a remote.
 */
public interface SaveCallback extends OnInputCallback {
    void onInputConfirm(String name);

    @Override
    default void onInputConfirm(int type, String content) {
        onInputConfirm(content);
    }
}
