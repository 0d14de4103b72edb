/*
 * Lists the air-cleaner keys with the code each sends and its button label. Here the codes run 0-5
 * in declaration order, so each code equals its constant's ordinal.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Air-cleaner keys.
 */
@Keep
public enum IrAirCleanKey {
    POWER(0, "电源"),
    MODE(1, "模式"),
    WIND_SPEED(2, "风速"),
    TIMER(3, "定时"),
    LOCK(4, "童锁"),
    LIGHT(5, "灯光");

    private final int value;
    private final String label;

    IrAirCleanKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrAirCleanKey key : values()) {
            // Each new cell starts with enabled false and width 0 until the grid's builder sets
            // them.
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
