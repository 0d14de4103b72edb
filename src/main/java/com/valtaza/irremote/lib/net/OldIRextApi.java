/*
 * Client for the IR code server: it holds the app key and secret plus a login id and token, builds
 * JSON POST bodies for each query and sends them through the Retrofit service. Every list query
 * first looks up a disk cache entry under an MD5 key built from TAG, the method name and its
 * arguments. A cache hit answers the callback at once, and a miss sends the request with an
 * observer that receives the cache key. downloadBin likewise skips the network when the bin file
 * already exists on disk. Credentials are read from mReqParamsHelper each time a body is built.
 */
package com.valtaza.irremote.lib.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStatus;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import download.DownloadCallback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;

@Keep
public class OldIRextApi extends BaseApiSub<OldIRextApiService> {

    public static final String TAG = "IRextApi";

    /**
     * Durations are in seconds: ONE_HOUR is 3600 and ONE_DAY is 86400, so seven days is 604800,
     * the value the brand and category handlers pass to the cache.
     */
    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 60 * ONE_MINUTE;
    private static final int ONE_DAY = 24 * ONE_HOUR;

    /**
     * @param appKey    req param.
     * @param appSecret req param.
     */
    public OldIRextApi(@NonNull String appKey, @NonNull String appSecret) {
        // The request parameters are built first and the stored login is then copied onto them.
        // mSpUtils is already set here because field initializers run before the constructor body,
        // even though it is declared below.
        RequestParams params = new RequestParams();
        params.mediaType = MediaType.parse("application/json; charset=utf-8");
        params.appKey = appKey;
        params.appSecret = appSecret;
        mReqParamsHelper = params;

        // Falls back to -1 and an empty token when nothing is stored under "login_id" or
        // "login_token" in the "IRextApi" preferences.
        int loginId = mSpUtils.getInt("login_id", -1);
        String loginToken = mSpUtils.getString("login_token", "");
        mReqParamsHelper.loginId = loginId;
        mReqParamsHelper.loginToken = loginToken;
    }

    /**
     * Preferences file named after TAG, holding the login id and token read at construction.
     */
    SPUtils mSpUtils = SPUtils.getInstance("IRextApi");

    /**
     * Shared by every request: its appKey, appSecret, loginId, loginToken and mediaType are read
     * each time a body is built.
     */
    RequestParams mReqParamsHelper;

    /**
     * 去掉列表中无效的项.
     */
    final <T extends IrBaseStatus> void delInvalid(@NonNull List<T> list) {
        // Removes in place and steps i back after each removal so the element that slides into
        // slot i is checked too. For [valid, bad, bad, valid], removing index 1 sets i to 0, the
        // loop raises it back to 1, and the second bad entry is caught, leaving two valid items.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isValid()) {
                list.remove(i);
                i--;
            }
        }
    }

    /**
     * 无数据时回调，优先使用返回状态中的原因作为消息.
     */
    final void handleNoData(boolean success, String msg, IrBaseRet ret, @NonNull IReqRetCallback callback) {
        // A non-null status replaces msg with its cause even when that cause is null, and the
        // callback receives null data.
        if (ret != null) {
            IrStatus status = ret.status;
            if (status != null) {
                msg = status.cause;
            }
        }
        if (callback != null) {
            callback.onResult(success, msg, null);
        }
    }

    @Override
    @NonNull
    public OldIRextApiService createApiService() {
        // Every service path is resolved relative to this base URL.
        return initRetrofit("https://irext.net/irext-server/").create(OldIRextApiService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    /**
     * Returns the id loaded from preferences at construction, which is -1 if none was stored,
     * unless other code has since changed mReqParamsHelper.
     */
    public int getLoginId() {
        return mReqParamsHelper.loginId;
    }

    public String getLoginToken() {
        return mReqParamsHelper.loginToken;
    }

    public void appLogin(LifecycleOwner owner, IReqRetCallback<IrLoginInfo> callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("appKey", mReqParamsHelper.appKey);
            object.put("appSecret", mReqParamsHelper.appSecret);
            // appType is sent as "0". Only the first SHA1 signature is added, and none is added
            // when the list is empty.
            object.put("appType", "0");
            object.put("androidPackageName", Utils.getApp().getPackageName());
            List<String> signatures = AppUtils.getAppSignaturesSHA1();
            if (signatures.size() > 0) {
                object.put("androidSignature", signatures.get(0));
            }
        } catch (JSONException e) {
            // A JSONException is only printed, so the request still goes out with whatever fields
            // were already put.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().appLogin(body), new LoginObserver(this, callback));
    }

    /**
     * @param categoryId IrCategory类中的id.
     */
    public void listBrands(LifecycleOwner owner, int categoryId, IReqRetCallback<List<IrBrand>> callback) {
        // Key example: category 3 hashes "IRextApilistBrands3". Each category gets its own cache entry.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId);
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        // An empty or missing cache string counts as a miss. A hit is parsed back from JSON and
        // reported as success with an empty message, and no request is made.
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listBrands: from cache.");
            List<IrBrand> pdata = (List<IrBrand>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrBrand>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // Ids are sent as strings, so a login id that was never stored goes out as "-1". The
            // from and count fields ask for up to 1000 brands starting at offset 0.
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("categoryId", "" + categoryId);
            object.put("from", "0");
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listBrands(body), new BrandListObserver(this, callback, cacheKey));
    }

    public void listCategories(LifecycleOwner owner, IReqRetCallback<List<IrCategory>> callback) {
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCategories");
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listCategories: from cache.");
            List<IrCategory> pdata = (List<IrCategory>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrCategory>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("from", "0");
            // Categories are requested 30 at most, from offset 0.
            object.put("count", "30");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listCategories(body), new CategoryListObserver(this, callback, cacheKey));
    }

    /**
     * @param provincePrefix 需要查询的城市所属省份前缀，只取前两字符.
     */
    public void listCities(LifecycleOwner owner, @NonNull String provincePrefix, IReqRetCallback<List<IrCity>> callback) {
        // The key is built from provincePrefix before it is cut to two characters, so "110000" and
        // "11" keep separate cache entries even though they send the same request.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCities" + provincePrefix);
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listCities: from cache.");
            List<IrCity> pdata = (List<IrCity>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrCity>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        // Only the first two characters are sent, and prefixes of two characters or fewer go out
        // unchanged.
        if (provincePrefix.length() > 2) {
            provincePrefix = provincePrefix.substring(0, 2);
        }
        JSONObject object = new JSONObject();
        try {
            // No from or count is sent for cities.
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("provincePrefix", provincePrefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listCities(body), new EntityNoCacheObserver(this, callback, cacheKey));
    }

    /**
     * @param categoryId IrCategory类中的id.
     * @param brandId IrBrand类中的id.
     */
    public void listIndexes(LifecycleOwner owner, int categoryId, int brandId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The key separates category from brand, so pairs such as 1/23 and 12/3 are cached apart.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listIndexes" + categoryId + "_" + brandId);
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listIndexes: from cache.");
            List<IrRemoteIndex> pdata = (List<IrRemoteIndex>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("categoryId", "" + categoryId);
            object.put("brandId", "" + brandId);
            object.put("from", "0");
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listIndexes(body), new WeeklyCachedListObserver(this, callback, cacheKey));
    }

    /**
     * @param cityCode 城市编码.
     */
    public void listOperators(LifecycleOwner owner, @NonNull String cityCode, IReqRetCallback<List<IrStbOperator>> callback) {
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listOperators" + cityCode);
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listOperators: from cache.");
            List<IrStbOperator> pdata = (List<IrStbOperator>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrStbOperator>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            object.put("cityCode", cityCode);
            object.put("from", "0");
            // Up to 100 operators are requested per call.
            object.put("count", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listOperators(body), new EntityListObserver(this, callback, cacheKey));
    }

    public void listProvinces(LifecycleOwner owner, IReqRetCallback<List<IrProvince>> callback) {
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listProvinces");
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listProvinces: from cache.");
            List<IrProvince> pdata = (List<IrProvince>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrProvince>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // Provinces need only the login id and token.
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listProvinces(body), new EntityListSaveObserver(this, callback, cacheKey));
    }

    /**
     * 机顶盒索引.
     *
     * @param cityCode   城市编码.
     * @param operatorId 机顶盒运营商里的id.
     */
    public void listStbIndexes(LifecycleOwner owner, String cityCode, String operatorId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // cityCode and operatorId are joined directly, without the separator that listIndexes puts
        // between its two ids.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operatorId);
        String data = CacheDiskUtils.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            List<IrRemoteIndex> pdata = (List<IrRemoteIndex>) GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (callback != null) {
                callback.onResult(true, "", pdata);
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + mReqParamsHelper.loginId);
            object.put("token", mReqParamsHelper.loginToken);
            // Set-top-box indexes use the same list_indexes endpoint as listIndexes, with
            // categoryId fixed to the STB category.
            object.put("categoryId", "" + Category.STB.getId());
            object.put("cityCode", cityCode);
            object.put("operatorId", operatorId);
            object.put("from", "0");
            object.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listIndexes(body), new EntityListPersistObserver(this, callback, cacheKey));
    }

    /**
     * 下载遥控器索引对应的bin文件，已存在时直接回调文件路径.
     */
    public void downloadBin(@NonNull IrRemoteIndex irRemoteIndex, IReqRetCallback<String> callback) {
        // The path is derived from the index's remoteMap and id. An existing file there counts as
        // already downloaded, and its path is returned with no request.
        String binFilePath = IrUtil.generateRemoteIdxFilePath(irRemoteIndex.remoteMap, irRemoteIndex.id);

        if (FileUtils.isFileExists(binFilePath)) {
            if (callback != null)
                callback.onResult(true, "Have download file", binFilePath);
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("id", "" + mReqParamsHelper.loginId);
                object.put("token", mReqParamsHelper.loginToken);
                object.put("indexId", "" + irRemoteIndex.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(object.toString(), mReqParamsHelper.mediaType);
            Call<ResponseBody> downloadCall = getApiService().downloadBin(body);
            // enqueue runs the call asynchronously. DownloadCallback receives the target path and
            // the caller's callback.
            downloadCall.enqueue(new DownloadCallback(binFilePath, callback, 6));
        }

    }
}
