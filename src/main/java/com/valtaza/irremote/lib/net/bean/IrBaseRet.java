package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * The irext server's answer: the entity asked for, or none and a status whose cause says why.
 */
@Keep
public class IrBaseRet<T> {

    /**
     * Null when the server has nothing to return; read status.cause then.
     */
    public T entity;
    public IrStatus status;
}
