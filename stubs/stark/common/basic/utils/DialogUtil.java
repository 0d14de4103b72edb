// Stand-in for the stark framework's dialog helper (over xpopup, not served): a confirm dialog whose confirm button runs the listener.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static void asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        asConfirm(context, title, content, context.getString(android.R.string.cancel), listener);
    }

    public static void asConfirm(Context context, String title, String content, String cancelText,
            OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
