/*
 * Lists the network-box keys with the code each sends and its button label. Codes 1 and 10 are
 * unused, so the eleven keys run 0, 2…9, 11, 12, and after POWER no ordinal equals its code.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Network-box keys.
 */
@Keep
public enum IrNetBoxKey {
    POWER(0, "电源"),
    UP(2, "上"),
    DOWN(3, "下"),
    LEFT(4, "左"),
    RIGHT(5, "右"),
    OK(6, "确定"),
    VOL_ADD(7, "音量+"),
    VOL_MINUS(8, "音量-"),
    BACK(9, "返回"),
    MENU(11, "菜单"),
    HOME(12, "主页");

    private final int value;
    private final String label;

    IrNetBoxKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrNetBoxKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
