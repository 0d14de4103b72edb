package com.valtaza.irremote.lib.ui.dialog;

/**
 * Callback that receives the new name from IrModifyNameDialog, which is always trimmed, non-empty
 * and different from the old one.
 */
public interface ModifyNameListener {
    void onNameChanged(String newName);
}
