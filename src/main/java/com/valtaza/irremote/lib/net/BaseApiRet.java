package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

/**
 * The index server's answer: the data asked for and the server's message.
 */
@Keep
public class BaseApiRet<T> {

    public String message;
    public T data;
}
