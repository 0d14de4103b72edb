package com.valtaza.irremote.lib.ui.dialog;

/**
 * Callback for IrRespDialog, called with true for yes and false for no.
 */
public interface RespChoiceListener {
    void onChoice(boolean confirm);
}
