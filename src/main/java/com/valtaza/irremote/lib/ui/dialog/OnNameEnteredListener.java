package com.valtaza.irremote.lib.ui.dialog;

/**
 * The new name IrModifyNameDialog gives a remote.
 */
public interface OnNameEnteredListener extends ModifyNameListener {

    void onNameEntered(String name);

    /**
     * Lets a lambda implement only onNameEntered; the name passes unchanged.
     */
    @Override
    default void onNameChanged(String newName) {
        onNameEntered(newName);
    }
}
