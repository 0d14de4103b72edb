/*
 * An id and token pair, read through getters; the class has no setters.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

@Keep
public class IrLoginInfo {

    private Integer id;
    private String token;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
