/*
 * Post-processes a set-top-box remote-index list response. Invalid entries are removed, the list
 * is cached as JSON under cacheKey with no duration argument, and the list is delivered to the
 * callback. Without data, the api's no-data handler reports the result.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class StbIndexesHandler implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public StbIndexesHandler(IRextApi api, IReqRetCallback callback, String cacheKey) {
        this.api = api;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BaseApiRet<List<IrRemoteIndex>> bret = (BaseApiRet<List<IrRemoteIndex>>) result;
        IReqRetCallback cb = callback;
        // With no callback the response is neither filtered nor cached.
        if (cb == null) {
            return;
        }
        if (bret == null || bret.data == null) {
            api.handleNoData(success, msg, bret, cb);
            return;
        }

        // Runs before serialization, so invalid entries never reach the cache.
        api.delInvalid(bret.data);

        String dataStr = GsonUtils.toJson(bret.data);
        CacheDiskUtils.getInstance().put(cacheKey, dataStr);

        cb.onResult(success, msg, bret.data);
    }
}
