/*
 * Lists the light keys with the code each sends and its button label. Codes 0-5 follow declaration
 * order, and each getKeyValues call copies them, with their labels, into a new list of grid cells.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Light keys.
 */
@Keep
public enum IrLightKey {
    POWER(0, "电源"),
    BRIGHTER(1, "调亮"),
    DIMMER(2, "调暗"),
    WARM(3, "暖光"),
    COLD(4, "冷光"),
    TIMER(5, "定时");

    private final int value;
    private final String label;

    IrLightKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrLightKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
