/*
 * Gson model for the openapi object, holding only the traceId string, which stays null when the
 * key is absent.
 */
package com.welrirel.fxc.api.login.gson.GenUserInfoQrcode;

import com.google.gson.annotations.SerializedName;

public class Openapi {

    @SerializedName("traceId")
    private String mTraceId;

    public String getTraceId() {
        return mTraceId;
    }

    public void setTraceId(String traceId) {
        mTraceId = traceId;
    }

}
