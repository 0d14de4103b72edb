/*
 * Lists fourteen TV remote keys, each with a fixed int code from 0 to 13 and a display label, and
 * turns them into IrKeyValue pairs for a key list.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * TV keys; the digits 0-9 are the codes 14-23.
 */
@Keep
public enum IrTvKey {
    POWER(0, "电源"),
    MODE(1, "模式"),
    UP(2, "上"),
    DOWN(3, "下"),
    LEFT(4, "左"),
    RIGHT(5, "右"),
    OK(6, "确定"),
    VOL_ADD(7, "音量+"),
    VOL_MINUS(8, "音量-"),
    BACK(9, "返回"),
    SIGNAL(10, "信号源"),
    MENU(11, "菜单"),
    HOME(12, "主页"),
    SETTING(13, "设置");

    private final int value;
    private final String label;

    IrTvKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        // values() gives declaration order, so index i of the list holds code i; for example,
        // index 6 is OK with code 6.
        for (IrTvKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
