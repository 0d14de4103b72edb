/*
 * Takes a login reply and stores its id and token in two places: the api's mReqParamsHelper, and
 * mSpUtils under login_id and login_token. After that it gives the IrLoginInfo to the callback. A
 * reply without an entity goes to handleNoData.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class LoginObserver implements BaseApi.IObserverCallback {
    public final OldIRextApi api;
    public final IReqRetCallback callback;

    public LoginObserver(OldIRextApi oldIRextApi, IReqRetCallback iReqRetCallback) {
        this.api = oldIRextApi;
        this.callback = iReqRetCallback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        IrBaseRet irBaseRet = (IrBaseRet) result;
        IReqRetCallback iReqRetCallback = this.callback;
        OldIRextApi oldIRextApi = this.api;
        // The callback is not checked before this point, so handleNoData may receive null.
        if (irBaseRet == null || irBaseRet.entity == null) {
            oldIRextApi.handleNoData(success, msg, irBaseRet, iReqRetCallback);
            return;
        }
        IrLoginInfo irLoginInfo = (IrLoginInfo) irBaseRet.entity;
        // A null id leaves the earlier loginId and stored login_id in place. The token is written
        // whatever its value, null included.
        if (irLoginInfo.getId() != null) {
            oldIRextApi.mReqParamsHelper.loginId = irLoginInfo.getId().intValue();
            oldIRextApi.mSpUtils.put("login_id", irLoginInfo.getId().intValue());
        }
        oldIRextApi.mReqParamsHelper.loginToken = irLoginInfo.getToken();
        oldIRextApi.mSpUtils.put("login_token", irLoginInfo.getToken());
        // The null check comes only before the final report, so the login data is saved even when
        // no callback was given.
        if (iReqRetCallback != null) {
            iReqRetCallback.onResult(success, msg, irLoginInfo);
        }
    }
}
