/*
 * Fetches IR remote reference data (categories, brands, remote indexes, provinces, cities,
 * set-top-box operators) and serves repeat requests from a disk cache. Each list method hashes
 * TAG, its own name and its arguments into a key; a non-empty cached JSON string is parsed with
 * Gson and handed straight to the callback, otherwise a form body is posted and
 * BaseApi.handleObservable passes the result to a handler together with the callback and key.
 * downloadBin skips the download in the same way when the file already exists. The service comes
 * from createApiService using the constructor's URL and the client returned by setClient.
 */
package com.valtaza.irremote.lib.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;

@Keep
public class IRextApi extends BaseApiSub<IRextApiService> {

    /**
     * Log tag that is also the prefix of every cache key built below.
     */
    private static final String TAG = "IRextApi";

    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 3600;
    private static final int ONE_DAY = 86400;

    /**
     * Set once by the constructor and read by createApiService as the Retrofit base URL.
     */
    private String baseUrl;

    public IRextApi(String url) {
        baseUrl = url;
    }

    /**
     * Removes in place each entry whose isValid() is false; the list must therefore be mutable.
     */
    final <T extends IrBaseStatus> void delInvalid(@NonNull List<T> list) {
        IrBaseStatus info;
        for (int i = 0; i < list.size(); ++i) {
            info = list.get(i);
            if (!info.isValid()) {
                list.remove(i);
                // Stepping back rechecks the element that shifted into slot i, e.g. [valid, bad,
                // bad, valid] removes index 1 twice and ends with two items.
                --i;
            }
        }
    }

    /**
     * Reports a result without data: the callback gets the given success flag and null, and a
     * non-null server reply's message replaces msg.
     */
    final void handleNoData(boolean success, String msg, BaseApiRet<?> baseApiRet, @NonNull IReqRetCallback<?> cb) {
        if (baseApiRet != null) {
            msg = baseApiRet.message;
        }
        if (cb != null) {
            cb.onResult(success, msg, null);
        }
    }

    /**
     * Makes no request; it immediately reports success with an empty message and a new
     * IrLoginInfo.
     */
    @Deprecated
    public void appLogin(LifecycleOwner lifecycleOwner, IReqRetCallback<IrLoginInfo> cbk) {
        if (cbk != null) {
            cbk.onResult(true, "", new IrLoginInfo());
        }
    }


    /**
     * If a file already exists at the path derived from remoteMap and id, that path is returned
     * with no request.
     */
    public void downloadBin(@NonNull IrRemoteIndex remoteInfo, IReqRetCallback<String> cbk) {
        String binPath = IrUtil.generateRemoteIdxFilePath(remoteInfo.remoteMap, remoteInfo.id);
        boolean hasFile = com.blankj.utilcode.util.FileUtils.isFileExists(binPath);
        if (hasFile) {
            if (cbk != null) {
                cbk.onResult(true, "Have download file", binPath);
            }
            return;
        }
        // Otherwise a BinDownloader receives the remote, target path and callback and is run
        // through RxUtil.create; the callback is not invoked here.
        RxUtil.create(new BinDownloader(remoteInfo, binPath, cbk));
    }


    public void listBrands(LifecycleOwner lifecycleOwner, int categoryId
        , IReqRetCallback<List<IrBrand>> cbk) {
        // The key includes categoryId, so each category's brands are cached separately, e.g.
        // category 2 hashes "IRextApilistBrands2".
        String key = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId);
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        // TextUtils.isEmpty treats both a missing (null) and an empty cached string as a miss.
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listBrands: from cache.");
            List<IrBrand> brands = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrBrand>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", brands);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("categoryId", String.valueOf(categoryId));
        // Asks for page 1 with a page size of 1000 in a single request.
        builder.add("page", String.valueOf(1));
        builder.add("pageSize", String.valueOf(1000));
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listBrands(builder.build())
            , new BrandsHandler(this, cbk, key));
    }

    public void listCategories(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrCategory>> cbk) {
        String key = MD5Utils.strToMd5By16(TAG + "listCategories");
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listCategories: from cache.");
            List<IrCategory> categories = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrCategory>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", categories);
            }
            return;
        }
        // Categories take no parameters, so an empty form body is posted; provinces do the same.
        FormBody.Builder builder = new FormBody.Builder();
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listCategories(builder.build())
            , new CategoriesHandler(this, cbk, key));
    }

    public void listCities(LifecycleOwner lifecycleOwner, @NonNull String provinceId
        , IReqRetCallback<List<IrCity>> cbk) {
        // The key uses the full provinceId, while the request below sends at most its first two
        // characters.
        String key = MD5Utils.strToMd5By16(TAG + "listCities" + provinceId);
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listCities: from cache.");
            List<IrCity> cities = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrCity>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", cities);
            }
            return;
        }
        // Trims the code to two characters, e.g. "110000" is sent as "11"; ids of two characters
        // or fewer are sent unchanged.
        if (provinceId.length() > 2) {
            provinceId = provinceId.substring(0, 2);
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code", provinceId);
        // Cities use a ListNoCacheObserver instead of a dedicated handler, which still receives
        // the key.
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listCities(builder.build())
            , new ListNoCacheObserver(this, cbk, key));
    }

    public void listIndexes(LifecycleOwner lifecycleOwner, int categoryId, int brandId
        , IReqRetCallback<List<IrRemoteIndex>> cbk) {
        // The underscore keeps the ids apart in the key: category 1 with brand 23 gives "1_23",
        // while 12 with 3 gives "12_3".
        String key = MD5Utils.strToMd5By16(TAG + "listIndexes" + categoryId + "_" + brandId);
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listIndexes: from cache.");
            List<IrRemoteIndex> indexes = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrRemoteIndex>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", indexes);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("categoryId", String.valueOf(categoryId));
        builder.add("brandId", String.valueOf(brandId));
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listIndexes(builder.build())
            , new IndexesHandler(this, cbk, key));
    }

    public void listOperators(LifecycleOwner lifecycleOwner, @NonNull String cityCode
        , IReqRetCallback<List<IrStbOperator>> cbk) {
        // Operators are cached per city code, and the same code is sent as the "code" field.
        String key = MD5Utils.strToMd5By16(TAG + "listOperators" + cityCode);
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listOperators: from cache.");
            List<IrStbOperator> operators = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrStbOperator>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", operators);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code", cityCode);
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listOperators(builder.build())
            , new OperatorsHandler(this, cbk, key));
    }

    public void listProvinces(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrProvince>> cbk) {
        String key = MD5Utils.strToMd5By16(TAG + "listProvinces");
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listProvinces: from cache.");
            List<IrProvince> provinces = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrProvince>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", provinces);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        // Provinces go to a ListResultObserver with the callback and key.
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listProvinces(builder.build())
            , new ListResultObserver(this, cbk, key));
    }

    public void listStbIndexes(LifecycleOwner lifecycleOwner, String cityCode, String operator
        , IReqRetCallback<List<IrRemoteIndex>> cbk) {
        // cityCode and operator are concatenated with no separator between them.
        String key = MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operator);
        String res = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(res)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            List<IrRemoteIndex> indexes = com.blankj.utilcode.util.GsonUtils.fromJson(res, (new TypeToken<List<IrRemoteIndex>>() {
            }).getType());
            if (cbk != null) {
                cbk.onResult(true, "", indexes);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        // String.valueOf sends a null cityCode or operator as the text "null".
        builder.add("cityCode", String.valueOf(cityCode));
        builder.add("operatorId", String.valueOf(operator));
        BaseApi.handleObservable(lifecycleOwner
            , getApiService().listStbIndexes(builder.build())
            , new StbIndexesHandler(this, cbk, key));
    }

    @Override
    public OkHttpClient setClient() {
        // Uses the app-server client from the inherited createClientForStkAppServer.
        return createClientForStkAppServer();
    }

    @NonNull
    @Override
    public IRextApiService createApiService() {
        // Builds the Retrofit proxy for IRextApiService against the URL passed to the constructor.
        return initRetrofit(baseUrl).create(IRextApiService.class);
    }
}
