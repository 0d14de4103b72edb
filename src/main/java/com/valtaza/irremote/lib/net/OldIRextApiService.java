/*
 * Retrofit interface for the IR code server. Each path is resolved against the base URL that
 * OldIRextApi passes to initRetrofit, and every endpoint is a POST carrying a JSON RequestBody.
 * The login and list calls return observables of IrBaseRet wrappers, while downloadBin returns a
 * plain Call of the raw response body, which OldIRextApi enqueues itself.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * OldIRextApi calls listIndexes for both general and set-top-box indexes. The set-top-box request
 * adds cityCode and operatorId and fixes categoryId to the STB category.
 */
public interface OldIRextApiService {

    /**
     * app登录.
     */
    @POST("app/app_login")
    Observable<IrBaseRet<IrLoginInfo>> appLogin(@Body RequestBody body);

    /**
     * 获取品牌列表.
     */
    @POST("indexing/list_brands")
    Observable<IrBaseRet<List<IrBrand>>> listBrands(@Body RequestBody body);

    /**
     * 获取遥控器类别列表.
     */
    @POST("indexing/list_categories")
    Observable<IrBaseRet<List<IrCategory>>> listCategories(@Body RequestBody body);

    /**
     * 获取城市列表.
     */
    @POST("indexing/list_cities")
    Observable<IrBaseRet<List<IrCity>>> listCities(@Body RequestBody body);

    /**
     * 获取索引列表.
     */
    @POST("indexing/list_indexes")
    Observable<IrBaseRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody body);

    /**
     * 获取机顶盒运营商列表.
     */
    @POST("indexing/list_operators")
    Observable<IrBaseRet<List<IrStbOperator>>> listOperators(@Body RequestBody body);

    /**
     * list_provinces
     */
    @POST("indexing/list_provinces")
    Observable<IrBaseRet<List<IrProvince>>> listProvinces(@Body RequestBody body);

    /**
     * 下载bin.
     */
    @POST("operation/download_bin")
    Call<ResponseBody> downloadBin(@Body RequestBody body);

}
