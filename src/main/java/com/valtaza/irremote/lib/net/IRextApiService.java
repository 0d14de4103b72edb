/*
 * Declares the Retrofit endpoints that IRextApi calls: each one POSTs a caller-built request body
 * to a path under remoteCtrl and returns an RxJava Observable that emits a BaseApiRet whose
 * payload is a list of the matching bean type.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRextApiService {

    @POST("remoteCtrl/getBrands")
    Observable<BaseApiRet<List<IrBrand>>> listBrands(@Body RequestBody requestBody);

    @POST("remoteCtrl/getCategories")
    Observable<BaseApiRet<List<IrCategory>>> listCategories(@Body RequestBody requestBody);

    @POST("remoteCtrl/getCities")
    Observable<BaseApiRet<List<IrCity>>> listCities(@Body RequestBody requestBody);

    /**
     * listIndexes and listStbIndexes both return IrRemoteIndex lists from separate paths; IRextApi
     * sends category and brand ids to this one, and city code and operator id to the other.
     */
    @POST("remoteCtrl/getNoStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody requestBody);

    @POST("remoteCtrl/getStbOperator")
    Observable<BaseApiRet<List<IrStbOperator>>> listOperators(@Body RequestBody requestBody);

    @POST("remoteCtrl/getProvices")
    Observable<BaseApiRet<List<IrProvince>>> listProvinces(@Body RequestBody requestBody);

    @POST("remoteCtrl/getStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listStbIndexes(@Body RequestBody requestBody);

}
