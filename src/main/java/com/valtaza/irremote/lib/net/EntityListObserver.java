package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Handles IrBaseRet list responses: filters them with delInvalid, caches them without expiry under
 * cacheKey, then delivers the list.
 */
public final class EntityListObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public EntityListObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String str) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = str;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        IrBaseRet irBaseRet = (IrBaseRet) obj;
        IReqRetCallback iReqRetCallback = this.callback;
        // A null callback returns before caching, so a fire-and-forget request never fills the
        // cache.
        if (iReqRetCallback == null) {
            return;
        }
        OldIRextApi oldIRextApi = this.api;
        if (irBaseRet == null || irBaseRet.entity == null) {
            oldIRextApi.handleNoData(z, str, irBaseRet, iReqRetCallback);
            return;
        }
        // Filtering happens before GsonUtils.toJson so that invalid entries never reach the stored JSON.
        oldIRextApi.delInvalid((List) irBaseRet.entity);
        String json = GsonUtils.toJson(irBaseRet.entity);
        CacheDiskUtils.getInstance().put(this.cacheKey, json);
        iReqRetCallback.onResult(z, str, (List) irBaseRet.entity);
    }
}
