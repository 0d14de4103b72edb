package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Filters with delInvalid, stores the JSON under cacheKey with no expiry, and delivers the list.
 */
public final class EntityListSaveObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public EntityListSaveObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String str) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = str;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        IrBaseRet irBaseRet = (IrBaseRet) obj;
        IReqRetCallback iReqRetCallback = this.callback;
        if (iReqRetCallback == null) {
            return;
        }
        OldIRextApi oldIRextApi = this.api;
        // A null response or entity goes to handleNoData and nothing is cached.
        if (irBaseRet == null || irBaseRet.entity == null) {
            oldIRextApi.handleNoData(z, str, irBaseRet, iReqRetCallback);
            return;
        }
        oldIRextApi.delInvalid((List) irBaseRet.entity);
        String json = GsonUtils.toJson(irBaseRet.entity);
        CacheDiskUtils.getInstance().put(this.cacheKey, json);
        iReqRetCallback.onResult(z, str, (List) irBaseRet.entity);
    }
}
