/*
 * Brand record filled by Gson from JSON, with snake_case keys mapped by annotation, that also
 * yields its pinyin initial for letter lookups.
 */
package com.valtaza.irremote.lib.net.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrBrand extends IrBaseStatus {

    public int id;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    public String pinYin;
    public int priority;

    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("category_name")
    public String categoryName;


    public String getPinYinFirstChar() {
        // Whitespace-only pinyin counts as empty, so substring never runs on an empty string; "
        // pa" gives "p".
        if (!TextUtils.isEmpty(pinYin) && !TextUtils.isEmpty(pinYin.trim())) {
            return pinYin.trim().substring(0, 1);
        }
        return "";
    }
}
