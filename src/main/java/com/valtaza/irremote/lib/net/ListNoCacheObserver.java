/*
 * Handles a reply from IRextApi, whose BaseApiRet carries its payload in data. Non-null data is
 * stored as JSON under cacheKey, with no filtering and no expiry, and given to the callback. A
 * null reply or null data goes to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ListNoCacheObserver implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public ListNoCacheObserver(IRextApi iRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = iRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        BaseApiRet baseApiRet = (BaseApiRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            return;
        }
        if (baseApiRet == null || baseApiRet.data == null) {
            // Here the IRextApi version of handleNoData gets the BaseApiRet.
            this.api.handleNoData(success, msg, baseApiRet, iReqRetCallback);
        } else {
            // toJson takes data as any object, so the List cast happens only for the callback.
            CacheDiskUtils.getInstance().put(this.cacheKey, GsonUtils.toJson(baseApiRet.data));
            iReqRetCallback.onResult(success, msg, (List) baseApiRet.data);
        }
    }
}
