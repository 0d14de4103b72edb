/*
 * Post-processes a set-top-box operator list response. It strips invalid entries, caches the
 * remainder as JSON under cacheKey and then delivers it to the callback. Absent data is reported
 * through the api's no-data handler.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class OperatorsHandler implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public OperatorsHandler(IRextApi api, IReqRetCallback callback, String cacheKey) {
        this.api = api;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BaseApiRet<List<IrStbOperator>> bret = (BaseApiRet<List<IrStbOperator>>) result;
        IReqRetCallback cb = callback;
        // The callback check comes first, so without a callback the response is dropped uncached.
        if (cb == null) {
            return;
        }
        if (bret == null || bret.data == null) {
            api.handleNoData(success, msg, bret, cb);
            return;
        }

        // Filtering happens in place on bret.data, so the cached JSON and the delivered list hold
        // the same filtered entries.
        api.delInvalid(bret.data);

        // The data is cached with no 604800-second duration like categories and brands
        // use.
        String dataStr = GsonUtils.toJson(bret.data);
        CacheDiskUtils.getInstance().put(cacheKey, dataStr);

        cb.onResult(success, msg, bret.data);
    }
}
