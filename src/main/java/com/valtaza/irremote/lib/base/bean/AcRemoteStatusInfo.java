/*
 * Holds an ACStatus together with three Integer-to-Integer maps for temperature, speed and swing,
 * each stored as a text string so the object carries only plain fields. Setters turn a map into
 * key=value pairs joined by commas, and getters parse that text back into a new HashMap on every
 * call, so changing a returned map does not change the stored string.
 */
package com.valtaza.irremote.lib.base.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.irext.decode.sdk.bean.ACStatus;

import stark.common.basic.bean.BaseBean;

@Keep
public class AcRemoteStatusInfo extends BaseBean {

    private static final String SPLIT = ",";

    public ACStatus acStatus;
    public String strModeTempMap;
    public String strModeSpeedMap;
    public String strModeSwingMap;

    /**
     * Returns null for a null or empty map; otherwise {1=26, 2=24} becomes "1=26,2=24" in the
     * map's iteration order, with no trailing comma.
     */
    private static @Nullable
    String parseMap2Str(Map<Integer, Integer> map) {
        if (map == null || map.size() == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Integer value = map.get(key);
            stringBuilder.append(key + "=" + value);
            if (iterator.hasNext()) {
                stringBuilder.append(SPLIT);
            }
        }
        return stringBuilder.toString();
    }

    private static @NonNull
    Map<Integer, Integer> parseStr2Map(@Nullable String str) {
        Map<Integer, Integer> map = new HashMap<>();
        // Null or empty text yields an empty map, never null, so callers can iterate the result
        // without a check.
        if (TextUtils.isEmpty(str)) {
            return map;
        }
        String[] subStrings = str.split(SPLIT);
        if (subStrings == null || subStrings.length == 0) {
            return map;
        }
        // A pair that does not split into exactly two parts, such as "5" or "1=2=3", is skipped,
        // and a pair with non-numeric text is logged and skipped, so one bad entry never fails the
        // whole parse.
        for (String subStr : subStrings) {
            String[] keyValue = subStr.split("=");
            if (keyValue != null && keyValue.length == 2) {
                try {
                    map.put(Integer.parseInt(keyValue[0]), Integer.parseInt(keyValue[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    public ACStatus getAcStatus() {
        return acStatus;
    }

    public @NonNull
    Map<Integer, Integer> getModeTempMap() {
        return parseStr2Map(strModeTempMap);
    }

    public @NonNull
    Map<Integer, Integer> getModeSpeedMap() {
        return parseStr2Map(strModeSpeedMap);
    }

    public @NonNull
    Map<Integer, Integer> getModeSwingMap() {
        return parseStr2Map(strModeSwingMap);
    }

    public void setAcStatus(ACStatus acStatus) {
        this.acStatus = acStatus;
    }

    public void setStrModeTempMap(Map<Integer, Integer> modeTempMap) {
        this.strModeTempMap = parseMap2Str(modeTempMap);
    }

    public void setStrModeSpeedMap(Map<Integer, Integer> modeSpeedMap) {
        this.strModeSpeedMap = parseMap2Str(modeSpeedMap);
    }

    public void setStrModeSwingMap(Map<Integer, Integer> modeSwingMap) {
        this.strModeSwingMap = parseMap2Str(modeSwingMap);
    }
}
