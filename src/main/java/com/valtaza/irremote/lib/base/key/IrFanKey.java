/*
 * Lists the fan keys with the code each sends and its button label. Codes 0-5 match declaration
 * order, but the same numbers mean other keys elsewhere: code 2 is swing here but wind speed on
 * the air cleaner.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Fan keys.
 */
@Keep
public enum IrFanKey {
    POWER(0, "电源"),
    WIND_SPEED(1, "风速"),
    SWING(2, "摇头"),
    MODE(3, "风类"),
    TIMER(4, "定时"),
    LIGHT(5, "灯光");

    private final int value;
    private final String label;

    IrFanKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrFanKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
