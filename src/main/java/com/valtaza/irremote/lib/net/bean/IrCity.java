/*
 * A city's code and name; usable only while its status is 1.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

@Keep
public class IrCity extends IrBaseStatus {

    public String code;
    public String name;
}
