/*
 * A static helper for the IR screens' single-button notices. Both public methods go through show,
 * and only the notice text differs between them.
 */
package com.valtaza.irremote.lib.ui.util;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.R;

/**
 * The IR screens' one-button notices: the dialog stays until its button is pressed, which runs the
 * listener if one is given.
 */
@Keep
public class IrDialogUtil {
    /**
     * The private constructor means no instance is ever made; every member is static.
     */
    private IrDialogUtil() { }

    // 没有可用的遥控索引(或设备不支持红外)
    public static void showNoRemoteIdxDialog(Context context, String msg, OnConfirmListener listener) {
        show(context, msg, listener);
    }

    // 按键匹配完成
    public static void showKeyMatchFinishDialog(FragmentActivity activity, OnConfirmListener listener) {
        show(activity, activity.getString(R.string.remote_key_match_finish), listener);
    }

    /**
     * Because the dialog cannot be cancelled, back or an outside tap does not close it, so the
     * only way out is the confirm button.
     */
    private static void show(Context context, String msg, OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.remote_dialog_title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.remote_dialog_confirm, (dialog, which) -> {
                    // With a null listener, the button just closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
