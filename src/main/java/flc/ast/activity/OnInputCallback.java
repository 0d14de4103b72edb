package flc.ast.activity;

/**
 * Hears what the user confirmed in an input dialog; type is the code the dialog was opened with.
 */
public interface OnInputCallback {

    void onInputConfirm(int type, String content);
}
