package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Every index-server entry carries a status; only status 1 is in service.
 */
@Keep
public class IrBaseStatus implements Serializable {

    public int status;

    /**
     * Any other status, including the default 0, counts as invalid.
     */
    public boolean isValid() {
        return status == 1;
    }
}
