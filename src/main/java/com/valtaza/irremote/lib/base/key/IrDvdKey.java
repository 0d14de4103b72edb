/*
 * Lists the DVD keys with the code each sends and its button label. Codes 0-13 are each used once,
 * so the grid built by getKeyValues has fourteen cells, in code order.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * DVD player keys.
 */
@Keep
public enum IrDvdKey {
    POWER(0, "电源"),
    MUTE(1, "静音"),
    UP(2, "上"),
    DOWN(3, "下"),
    LEFT(4, "左"),
    RIGHT(5, "右"),
    OK(6, "确定"),
    VOL_ADD(7, "音量+"),
    VOL_MINUS(8, "音量-"),
    BACK(9, "返回"),
    PLAY_PAUSE(10, "播放/暂停"),
    MENU(11, "菜单"),
    PREVIOUS(12, "上一曲"),
    NEXT(13, "下一曲");

    private final int value;
    private final String label;

    IrDvdKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        // Cells come back with enabled false and width 0.
        for (IrDvdKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
