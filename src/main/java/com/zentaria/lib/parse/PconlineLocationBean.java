package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

/**
 * The Pconline IP service's reply (ipJson.jsp).
 */
public class PconlineLocationBean {
    @SerializedName("ip")
    private String ip;
    @SerializedName("pro")
    private String pro;
    @SerializedName("proCode")
    private String proCode;
    @SerializedName("city")
    private String city;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("addr")
    private String addr;

    public String getIp() {
        return ip;
    }

    public String getPro() {
        return pro;
    }

    public String getProCode() {
        return proCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddr() {
        return addr;
    }
}
