/*
 * Lists the audio keys with the code each sends and its button label. The codes leave gaps (1 then
 * 7, 8 then 10), so a key's code is not its ordinal: VOL_ADD is the third constant but sends 7.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio (stereo) keys.
 */
@Keep
public enum IrAudioKey {
    POWER(0, "电源"),
    MUTE(1, "静音"),
    VOL_ADD(7, "音量+"),
    VOL_MINUS(8, "音量-"),
    SIGNAL(10, "音源"),
    PLAY_PAUSE(11, "播放/暂停"),
    PREVIOUS(12, "上一曲"),
    NEXT(13, "下一曲");

    private final int value;
    private final String label;

    IrAudioKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * A new list each call, in key order.
     */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> keyValues = new ArrayList<>();
        for (IrAudioKey key : values()) {
            keyValues.add(new IrKeyValue(key.value, key.label));
        }
        return keyValues;
    }
}
