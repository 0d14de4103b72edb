package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

/**
 * One key of a remote's key grid: the key code sent to the decoder and the name shown on it.
 */
@Keep
public class IrKeyValue {

    public int value;
    public String name;
    /**
     * False until set; the name view is then disabled.
     */
    public boolean enabled;
    /**
     * Used unchanged as the cell width.
     */
    public int itemWidth;

    public IrKeyValue(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
