/*
 * Post-processes a brand-list response. It drops invalid entries, fills each brand's pinYin from
 * its name, sorts the list, caches it as JSON under cacheKey and then delivers it to the callback.
 * A null response or null data goes to the api's no-data handler instead.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Collections;
import java.util.List;

import app.camera.listener.SortComparator;
import pinyin.PinyinConverter;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class BrandsHandler implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public BrandsHandler(IRextApi api, IReqRetCallback callback, String cacheKey) {
        this.api = api;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BaseApiRet<List<IrBrand>> bret = (BaseApiRet<List<IrBrand>>) result;
        IReqRetCallback cb = callback;
        // With no callback the handler returns before touching the cache, so nothing is stored for
        // an unobserved request.
        if (cb == null) {
            return;
        }
        if (bret == null || bret.data == null) {
            api.handleNoData(success, msg, bret, cb);
            return;
        }

        api.delInvalid(bret.data);

        for (IrBrand brand : bret.data) {
            // pinYin is filled in before the sort and the serialization, so the cached JSON
            // carries it too.
            brand.pinYin = PinyinConverter.toPinyin(brand.name);
        }

        Collections.sort(bret.data, new SortComparator(2));

        String dataStr = GsonUtils.toJson(bret.data);
        //缓存7天
        CacheDiskUtils.getInstance().put(cacheKey, dataStr, 604800);

        cb.onResult(success, msg, bret.data);
    }
}
