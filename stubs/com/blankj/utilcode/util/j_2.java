// Stand-in for utilcode's obfuscated GsonUtils: hands on to the served GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class j_2 {

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
