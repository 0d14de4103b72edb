/*
 * Handles a brand-list reply from OldIRextApi. When the reply holds a list, it drops the entries
 * that delInvalid rejects and sets each remaining brand's pinYin from its name. It then sorts the
 * list with SortComparator(3), stores it on disk as JSON under cacheKey for a week, and passes it
 * to the callback. A missing reply or list goes to handleNoData instead.
 */
package com.valtaza.irremote.lib.net;

import app.camera.listener.SortComparator;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Collections;
import java.util.List;

import pinyin.PinyinConverter;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class BrandListObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public BrandListObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback, String cacheKey) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        // With no callback nothing happens at all, so the list is neither filtered nor cached.
        if (iReqRetCallback == null) {
            return;
        }
        if (irBaseRet == null || irBaseRet.entity == null) {
            api.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        api.delInvalid((List) irBaseRet.entity);
        for (IrBrand irBrand : (List<IrBrand>) irBaseRet.entity) {
            // pinYin is set on every brand before the sort runs.
            irBrand.pinYin = PinyinConverter.toPinyin(irBrand.name);
        }
        Collections.sort((List) irBaseRet.entity, new SortComparator(3));
        String json = GsonUtils.toJson(irBaseRet.entity);
        // 604800 seconds is 7 × 24 × 3600, one week. The write comes after sorting, so the cache
        // keeps the order the callback sees.
        CacheDiskUtils.getInstance().put(this.cacheKey, json, 604800);
        iReqRetCallback.onResult(success, msg, (List) irBaseRet.entity);
    }
}
