/*
 * Gson-mapped response that holds a numeric code and a LastUpdateData payload, filled from the
 * JSON keys "code" and "data"; toString prints both fields.
 */
package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

public class LastUpdateResponse {
    @SerializedName("code")
    private long code;
    @SerializedName("data")
    private LastUpdateData data;

    /**
     * Takes an int and widens it into the long field, so getCode returns the same value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public void setData(LastUpdateData data) {
        this.data = data;
    }

    public LastUpdateData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LastUpdateResponse{" +
                "code = '" + code + '\'' +
                ",data = '" + data + '\'' +
                "}";
    }
}
