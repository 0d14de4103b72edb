/*
 * Set-top-box operator record filled by Gson; snake_case JSON keys map to the operator and city
 * fields by annotation, while id binds by its name.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrStbOperator extends IrBaseStatus {

    public int id;

    @SerializedName("operator_id")
    public String operatorId;

    @SerializedName("operator_name")
    public String operatorName;

    @SerializedName("city_code")
    public String cityCode;

    @SerializedName("city_name")
    public String cityName;
}
