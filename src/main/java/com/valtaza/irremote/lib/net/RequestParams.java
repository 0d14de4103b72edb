/*
 * Holds request values in public mutable fields with no logic. Unset ints stay 0 and references
 * stay null.
 */
package com.valtaza.irremote.lib.net;

import okhttp3.MediaType;

public final class RequestParams {
    public String name;
    public int size;
    public String value;
    public String fileName;
    public MediaType mediaType;
    public String appKey;
    public String appSecret;
    public int loginId;
    public String loginToken;
}
