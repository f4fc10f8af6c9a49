/*
 * Gson-mapped response that pairs an int code with a LocationData payload under the JSON keys
 * "code" and "data", with getters, setters and a toString that prints both.
 */
package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

/**
 * 定位返回信息实体
 */
public class TaoBaoLocationBean {
    /**
     * Gson fills these fields by reflection, so parsing does not go through the setters.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private LocationData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LocationData getData() {
        return data;
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return  "MyLocationBean{" +
                "code = '" + code + '\'' +
                ",data = '" + data + '\'' +
                "}";
    }
}
