/*
 * Runs one of two deferred actions, chosen by which constructor built the task. Mode 0 reports the
 * outcome of a bin file download to an IReqRetCallback. Mode 1 passes a result to
 * StkMinorProtector.updateProtectView. The untyped target and callback fields hold different types
 * in each mode, and run casts them back.
 */
package com.valtaza.irremote.lib.net;

import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.retrofit.IReqRetCallback;

public final class DownloadOrProtectTask implements Runnable {
    /**
     * Set to 0 by the download constructor and 1 by the protector constructor. run treats any
     * value other than 0 as mode 1.
     */
    public final int mode;
    public final Object target;
    public final boolean success;
    public final Object callback;

    public DownloadOrProtectTask(boolean success, String targetPath, IReqRetCallback iReqRetCallback) {
        this.mode = 0;
        this.success = success;
        this.target = targetPath;
        this.callback = iReqRetCallback;
    }

    public DownloadOrProtectTask(StkMinorProtector stkMinorProtector, boolean success, ViewGroup viewGroup) {
        this.mode = 1;
        this.target = stkMinorProtector;
        this.success = success;
        this.callback = viewGroup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                IReqRetCallback resultCallback = (IReqRetCallback) this.callback;
                if (!this.success) {
                    // On failure, the file at the target path is deleted before the callback is
                    // told, and the callback gets null. On success it gets the path itself.
                    FileUtils.delete((String) this.target);
                    if (resultCallback != null) {
                        resultCallback.onResult(false, "Download bin file failed", null);
                    }
                } else if (resultCallback != null) {
                    resultCallback.onResult(true, "Download bin file success", this.target);
                }
                return;
            }
            default:
                StkMinorProtector.updateProtectView((StkMinorProtector) this.target, this.success, (ViewGroup) this.callback);
                return;
        }
    }
}
