// Stand-in for xpopup's confirm listener: what a dialog's confirm button runs.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
