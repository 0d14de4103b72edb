package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

/**
 * Device categories with the ids the index server uses. The order is the one CategoryOrdinalMap
 * and the app's remote lists rely on: air conditioner, TV, set-top box first.
 */
@Keep
public enum Category {
    /**
     * The ids do not follow declaration order: BSTB (11) comes right after STB, so ordinal() and
     * getId() differ from there on. A new constant must go last to keep the ordinals.
     */
    AIR_CONDITIONER(1, "空调"),
    TV(2, "电视"),
    STB(3, "机顶盒"),
    BSTB(11, "广电机顶盒"),
    NET_BOX(4, "网络盒子"),
    IPTV(5, "IPTV"),
    DVD(6, "DVD"),
    FAN(7, "风扇"),
    PROJECTOR(8, "投影仪"),
    AUDIO(9, "音响"),
    LIGHT(10, "灯"),
    CLEANING_ROBOT(12, "扫地机器人"),
    AIR_CLEANER(13, "空气净化器"),
    DYSON(14, "戴森");

    private final int id;
    private final String name;

    Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null for an id no category has.
     */
    public static Category getCategory(int id) {
        // A linear search over values(), which copies the array on each call.
        for (Category category : values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
}
