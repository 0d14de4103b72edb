/*
 * Filters a list reply from OldIRextApi with delInvalid and stores it on disk as JSON under
 * cacheKey with no save time. It then passes the same list object to the callback. A null reply or
 * null entity goes to handleNoData instead.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class EntityListPersistObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public EntityListPersistObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // This check runs first, so a request with no callback leaves the cache untouched even
        // when data arrived.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        api.delInvalid((List) irBaseRet.entity);
        // The JSON is built after filtering, so the stored list and the one given to the callback
        // hold the same entries.
        String json = GsonUtils.toJson(irBaseRet.entity);
        CacheDiskUtils.getInstance().put(this.cacheKey, json);
        iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
    }
}
