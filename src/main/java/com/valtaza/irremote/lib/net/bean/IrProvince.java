package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * A province; its cities' codes start with the first two characters of its code.
 */
@Keep
public class IrProvince extends IrBaseStatus {

    /**
     * Needs at least two characters to prefix-match its cities' codes.
     */
    public String code;
    public String name;
}
