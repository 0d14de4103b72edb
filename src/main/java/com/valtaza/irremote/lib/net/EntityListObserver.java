/*
 * Handles a list reply from OldIRextApi. A non-null list is filtered by delInvalid, stored on disk
 * as JSON under cacheKey and passed to the callback. A missing reply or list goes to handleNoData.
 * The cache entry is written without a save time, unlike the one-week entries of the brand and
 * category observers.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class EntityListObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public EntityListObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // A null callback ends the call early, so nothing is filtered or cached either.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        // Filtering happens before GsonUtils.toJson so that invalid entries never reach the stored JSON.
        api.delInvalid((List) irBaseRet.entity);
        String json = GsonUtils.toJson(irBaseRet.entity);
        // The two-argument put gives the entry no expiry, and a later write with the same key
        // replaces it.
        CacheDiskUtils.getInstance().put(this.cacheKey, json);
        iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
    }
}
