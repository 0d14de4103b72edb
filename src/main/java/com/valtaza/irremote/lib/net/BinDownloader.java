/*
 * Copies a remote's bin file out of the app's bundled assets into filePath and reports the outcome
 * through an optional callback. doBackground does the copy and emits a boolean, and accept expects
 * that boolean and turns it into the callback's result. The path is handed back only on success.
 */
package com.valtaza.irremote.lib.net;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

public final class BinDownloader implements RxUtil.Callback {
    public final IrRemoteIndex index;
    public final String filePath;
    public final IReqRetCallback callback;

    public BinDownloader(IrRemoteIndex index, String filePath, IReqRetCallback callback) {
        this.index = index;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        boolean isSuccess = (boolean) result;
        IReqRetCallback cb = callback;
        String path = filePath;
        // On failure the target file is deleted so no partial copy is left at filePath.
        if (!isSuccess) {
            FileUtils.delete(path);
            if (cb != null)
                cb.onResult(false, "Download bin file failed", null);
        } else {
            if (cb != null)
                cb.onResult(true, "Download bin file success", path);
        }
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Stays false when the asset cannot be opened or the copy throws, so both cases reach
        // accept as a failure.
        boolean isSuccess = false;
        Context context = Utils.getApp();
        try {
            // 从assets中复制对应的bin文件
            InputStream is = context.getAssets().open("irbin/" + index.binary_md5 + ".bin");
            isSuccess = FileIOUtils.writeFileFromIS(filePath, is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onNext(isSuccess);
    }
}
