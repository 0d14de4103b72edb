/*
 * Lists the cleaning-robot keys with the code each sends and its button label. Codes run 0-7
 * without gaps, and getKeyValues returns them as fresh grid cells in that order, one per constant.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Cleaning-robot keys.
 */
@Keep
public enum IrCleanRobotKey {
    POWER(0, "电源"),
    START(1, "清扫"),
    CHARGE(2, "回充"),
    UP(3, "前进"),
    DOWN(4, "后退"),
    LEFT(5, "左转"),
    RIGHT(6, "右转"),
    MODE(7, "模式");

    private final int value;
    private final String label;

    IrCleanRobotKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrCleanRobotKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
