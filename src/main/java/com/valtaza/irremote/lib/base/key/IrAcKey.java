package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Air-conditioner keys; the controller keeps the status each one changes.
 */
@Keep
public enum IrAcKey {
    /**
     * Codes belong to the key, not its position: 4 to 8 are unused, so getAcKeyByValue gives null
     * for them.
     */
    POWER(0, "电源"),
    MODE(1, "模式"),
    TEMP_ADD(2, "温度+"),
    TEMP_MINUS(3, "温度-"),
    WIND_SPEED(9, "风速"),
    SWEEP_WIND(10, "扫风"),
    WIND_DIR(11, "风向");

    private final int value;
    private final String label;

    IrAcKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null for a code no key has.
     */
    public static IrAcKey getAcKeyByValue(int value) {
        for (IrAcKey key : values()) {
            if (key.value == value) {
                return key;
            }
        }
        return null;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        // Each IrKeyValue starts disabled with itemWidth 0; the caller sets both before binding.
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrAcKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
