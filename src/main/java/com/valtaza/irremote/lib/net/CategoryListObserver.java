/*
 * Handles a category-list reply from OldIRextApi. After delInvalid filtering, it removes the entry
 * whose id equals Category.BSTB's id. It then caches the list as JSON under cacheKey for one week
 * and hands it to the callback. A null reply or null entity goes to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CategoryListObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public CategoryListObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // A null callback means no filtering and no cache write.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        api.delInvalid((List) irBaseRet.entity);
        // Only the first match is removed, because the branch returns right after removing it. For
        // example, with ids [1, BSTB, 3] the list [1, 3] is cached and reported. A second BSTB
        // entry later in the list would stay.
        for (int i = 0; i < ((List) irBaseRet.entity).size(); i++) {
            if (((IrCategory) ((List) irBaseRet.entity).get(i)).id == Category.BSTB.getId()) {
                ((List) irBaseRet.entity).remove(i);
                String json = GsonUtils.toJson(irBaseRet.entity);
                CacheDiskUtils.getInstance().put(this.cacheKey, json, 604800);
                iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
                return;
            }
        }
        // This point is reached only when no entry matched, so the filtered list is cached and
        // reported unchanged.
        String json = GsonUtils.toJson(irBaseRet.entity);
        CacheDiskUtils.getInstance().put(this.cacheKey, json, 604800);
        iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
    }
}
