/*
 * The irext status; cause explains why no entity came back.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

@Keep
public class IrStatus {

    public String cause;
}
