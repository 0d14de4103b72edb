/*
 * Post-processes a category-list response. It drops invalid entries and the BSTB category, caches
 * the rest as JSON under cacheKey and then passes the list to the callback. Responses without data
 * go to the api's no-data handler.
 */
package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CategoriesHandler implements BaseApi.IObserverCallback {
    public final IRextApi api;
    public final IReqRetCallback callback;
    public final String cacheKey;

    public CategoriesHandler(IRextApi api, IReqRetCallback callback, String cacheKey) {
        this.api = api;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BaseApiRet<List<IrCategory>> bret = (BaseApiRet<List<IrCategory>>) result;
        IReqRetCallback cb = callback;
        // No callback means an early return, so the response is neither filtered nor cached.
        if (cb == null) {
            return;
        }
        if (bret == null || bret.data == null) {
            api.handleNoData(success, msg, bret, cb);
            return;
        }

        api.delInvalid(bret.data);

        //去掉BSTB类别.
        for (int i = 0; i < bret.data.size(); i++) {
            int id = bret.data.get(i).id;
            if (id == Category.BSTB.getId()) {
                // Only the first BSTB entry is removed, and the break ends the loop right at the
                // removal, so the shifted indexes after it are never read.
                bret.data.remove(i);
                break;
            }
        }

        String dataStr = GsonUtils.toJson(bret.data);
        //缓存7天
        CacheDiskUtils.getInstance().put(cacheKey, dataStr, 604800);

        cb.onResult(success, msg, bret.data);
    }
}
