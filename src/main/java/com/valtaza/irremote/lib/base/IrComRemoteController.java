/*
 * Sends IR codes for remotes without tracked state: each key number is decoded by IRDecode with no
 * status and transmitted at a fixed carrier frequency. The create methods open the remote's bin
 * file first and construct only when openFile returns 0, while saveRemote and updateRemote persist
 * the remote through IrRemoteDbHelper. It also serves as the base for stateful controllers, which
 * share the IR manager, the decoder and the two remote fields.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.R;
import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.IRDecode;

/**
 * 通用遥控器接口
 */
@Keep
public class IrComRemoteController {

    private final static String TAG = IrComRemoteController.class.getSimpleName();

    /**
     * May be null on devices without the consumer IR service; handleIrKey checks this before each
     * send.
     */
    protected ConsumerIrManager mIrManager = (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
    protected IRDecode mIrDecode;

    /**
     * The constructors set only one of these: mRemoteIndex for a newly matched remote, mRemote for
     * a stored one; saveRemote later fills mRemote from the index.
     */
    protected IrRemoteIndex mRemoteIndex;
    protected IrRemote mRemote;

    /**
     * Carrier frequency in hertz passed to ConsumerIrManager.transmit for every frame.
     */
    public static final int FREQUENCY = 38000;

    public IrComRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemoteIndex remoteIndex) {
        mIrDecode = irDecode;
        mRemoteIndex = remoteIndex;
    }

    public static IrComRemoteController create(@NonNull IrRemoteIndex remoteIndex) {
        String binFilePath = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        if (IRDecode.getInstance().openFile(remoteIndex.categoryId, remoteIndex.subCate, binFilePath) == 0) {
            return new IrComRemoteController(IRDecode.getInstance(), remoteIndex);
        } else {
            ToastUtils.showShort(R.string.irlib_second_match_failed_tip);
        }
        return null;
    }

    public static IrComRemoteController create(@NonNull IrRemote remote) {
        String binFilePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        if (IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, binFilePath) == 0) {
            return new IrComRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.irlib_second_match_failed_tip);
        }
        return null;
    }

    /**
     * Appends each code followed by a space, e.g. [9000, 4500] becomes "9000 4500 "; null input
     * gives null.
     */
    private String getCodeString(int[] codes) {
        if (codes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int code : codes) {
            sb.append(code + " ");
        }
        return sb.toString();
    }

    public IrComRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        mIrDecode = irDecode;
        mRemote = remote;
    }

    public void handleIrKey(int key) {
        if (mIrManager == null || !mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }
        // Passing null as the status gives the decoder only the key, with no device state.
        int[] data = mIrDecode.decodeBinary(key, null, 0);
        mIrManager.transmit(FREQUENCY, data);
        Log.i(TAG, "handleIrKey: codes = " + getCodeString(data));
    }

    /**
     * Requires a remote index and a non-empty name; the id returned by insert is stored so
     * updateRemote changes that same row.
     */
    public void saveRemote(@NonNull String name) {
        if (mRemoteIndex == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
        mRemote.name = name;
        mRemote.id = IrRemoteDbHelper.insert(mRemote);
    }

    public void updateRemote(@NonNull String name) {
        if (mRemote == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote.name = name;
        IrRemoteDbHelper.update(mRemote);
    }
}
