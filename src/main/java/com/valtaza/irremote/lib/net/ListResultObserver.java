/*
 * Handles a list reply from IRextApi. A non-null data list is cleaned with IRextApi's delInvalid,
 * stored as JSON under cacheKey without expiry, and given to the callback. A null reply or null
 * data goes to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ListResultObserver implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public ListResultObserver(IRextApi iRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = iRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        BaseApiRet baseApiRet = (BaseApiRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            // A missing callback ends the method before filtering or caching.
            return;
        }
        if (baseApiRet == null || baseApiRet.data == null) {
            api.handleNoData(success, msg, baseApiRet, iReqRetCallback);
            return;
        }
        // Filtering runs before serialising, so removed entries are neither cached nor reported.
        api.delInvalid((List) baseApiRet.data);
        String json = GsonUtils.toJson(baseApiRet.data);
        CacheDiskUtils.getInstance().put(this.cacheKey, json);
        iReqRetCallback.onResult(success, msg, (List) baseApiRet.data);
    }
}
