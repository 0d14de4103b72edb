package com.valtaza.irremote.lib.ui.dialog;

/**
 * The answer to IrRespDialog while matching: whether the device responded to the index being tried.
 */
public interface OnIndexCheckedListener extends RespChoiceListener {

    void onIndexChecked(boolean matched);

    /**
     * Lets a lambda implement only onIndexChecked; confirm arrives as matched.
     */
    @Override
    default void onChoice(boolean confirm) {
        onIndexChecked(confirm);
    }
}
