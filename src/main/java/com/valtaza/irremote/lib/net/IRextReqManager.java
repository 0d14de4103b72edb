/*
 * Holds one shared IRextApi, created on first use by irextApi() or replaced by either init
 * overload, and always built with the base URL from getBaseUrl. The three-argument init can also
 * start a category request for a remote screen.
 */
package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

import callback.ListCategoriesCallback;
import flc.ast.fragment.RemoteFragment;
import holder.RemoteFragmentHolder;

@Keep
public class IRextReqManager {
    private IRextReqManager() { }
    private static final String PRODUCT_BASE_URL = "https://api.remote-service.example/v1/";
    private static final String TEST_BASE_URL = "http://203.0.113.179:3956/v1/";

    private static String getBaseUrl() {
        com.blankj.utilcode.util.AppUtils.isAppDebug();
        return PRODUCT_BASE_URL;
    }

    @Deprecated
    public static void init(String appId, String appKey) {
        init(appId, appKey, null);
    }


    private static IRextApi sRextApi;

    public static IRextApi irextApi() {
        if (sRextApi == null)
            sRextApi = new IRextApi(getBaseUrl());
        return sRextApi;
    }

    @Deprecated
    public static void init(String appId, String appKey, ResultHandler handler) {
        // Any earlier instance is discarded and a new one is built, even if irextApi() already
        // created one.
        sRextApi = new IRextApi(getBaseUrl());
        if (handler != null) {
            // The handler must be a RemoteFragmentHolder whose fragment is a RemoteFragment, or
            // these casts throw ClassCastException; the fragment's activity is the lifecycle
            // owner, and a ListCategoriesCallback built with the holder and 2 receives the result.
            RemoteFragmentHolder holder = (RemoteFragmentHolder) handler;
            irextApi().listCategories(((RemoteFragment) holder.fragment).getActivity(), new ListCategoriesCallback(holder, 2));
        }
    }

}
