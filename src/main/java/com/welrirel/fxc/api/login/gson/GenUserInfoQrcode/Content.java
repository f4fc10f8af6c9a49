/*
 * Gson model for the content object of the QR-code response, holding the nested extData object
 * plus the qrCode and url strings; keys absent from the JSON leave their fields null.
 */
package com.welrirel.fxc.api.login.gson.GenUserInfoQrcode;

import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("extData")
    private ExtData mExtData;
    @SerializedName("qrCode")
    private String mQrCode;
    @SerializedName("url")
    private String mUrl;

    public ExtData getExtData() {
        return mExtData;
    }

    public void setExtData(ExtData extData) {
        mExtData = extData;
    }

    public String getQrCode() {
        return mQrCode;
    }

    public void setQrCode(String qrCode) {
        mQrCode = qrCode;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
