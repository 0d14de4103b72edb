/*
 * Device category record filled by Gson, with the English name read from the name_en key.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrCategory extends IrBaseStatus {

    public int id;
    public String name;
    @SerializedName("name_en")
    public String nameEn;

}
