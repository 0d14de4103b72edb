// Stand-in for the picture-picker module's base screen (handed in by the module; not in this repository): its loading dialog.
package com.valtaza.picselect.activity;

import android.app.Dialog;

public class BaseSelectActivity {
    public Dialog loadingDialog;

    public void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
