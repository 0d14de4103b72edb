/*
 * Post-processes a remote-index list response. It removes invalid entries, caches the list as JSON
 * under cacheKey and hands it to the callback, while a null response or null data is passed to the
 * api's no-data handler.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class IndexesHandler implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public IndexesHandler(IRextApi api, IReqRetCallback callback, String cacheKey) {
        this.api = api;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BaseApiRet<List<IrRemoteIndex>> bret = (BaseApiRet<List<IrRemoteIndex>>) result;
        IReqRetCallback cb = callback;
        // Returns before any filtering or caching when no callback is set.
        if (cb == null) {
            return;
        }
        if (bret == null || bret.data == null) {
            api.handleNoData(success, msg, bret, cb);
            return;
        }

        api.delInvalid(bret.data);

        String dataStr = GsonUtils.toJson(bret.data);
        // Stored without the seven-day duration that the brand and category handlers pass.
        CacheDiskUtils.getInstance().put(cacheKey, dataStr);

        cb.onResult(success, msg, bret.data);
    }
}
