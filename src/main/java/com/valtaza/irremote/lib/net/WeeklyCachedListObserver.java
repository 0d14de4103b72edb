/*
 * Handles a list reply from OldIRextApi. A non-null list is filtered by delInvalid, stored on disk
 * as JSON under cacheKey with a one-week lifetime, and passed to the callback. A null reply or
 * entity goes to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class WeeklyCachedListObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public WeeklyCachedListObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // With no callback the method returns at once, and the cache keeps its previous entry.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        api.delInvalid((List) irBaseRet.entity);
        String json = GsonUtils.toJson(irBaseRet.entity);
        // 604800 seconds is 7 × 24 × 3600, so the entry expires one week after this write.
        CacheDiskUtils.getInstance().put(this.cacheKey, json, 604800);
        iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
    }
}
