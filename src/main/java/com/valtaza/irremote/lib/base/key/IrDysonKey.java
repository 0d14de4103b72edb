/*
 * Lists the Dyson fan keys with the code each sends and its button label. Codes 0-5 follow
 * declaration order, and each getKeyValues call yields six new cells that the caller may change
 * without touching another call's list.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Dyson fan keys.
 */
@Keep
public enum IrDysonKey {
    POWER(0, "电源"),
    SPEED_ADD(1, "风速+"),
    SPEED_MINUS(2, "风速-"),
    SWING(3, "摇头"),
    TIMER(4, "定时"),
    NIGHT(5, "夜间模式");

    private final int value;
    private final String label;

    IrDysonKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrDysonKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
