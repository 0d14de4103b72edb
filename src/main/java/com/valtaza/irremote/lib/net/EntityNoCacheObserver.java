/*
 * Caches and forwards a list reply from OldIRextApi unfiltered. delInvalid is not called, so every
 * entry received is written to disk as JSON under cacheKey, with no save time, and passed to the
 * callback.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class EntityNoCacheObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public EntityNoCacheObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // Without a callback, the method returns before anything is written to the cache.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            // Covers both a null reply and a reply whose entity is null, and leaves what the
            // callback receives to handleNoData.
            this.api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
        } else {
            CacheDiskUtils.getInstance().put(this.cacheKey, GsonUtils.toJson(irBaseRet.entity));
            iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
        }
    }
}
