package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

@Keep
public class IrConst {

    /**
     * The brand list's index bar: the popular brands first, then the pinyin initials.
     */
    public static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
}
