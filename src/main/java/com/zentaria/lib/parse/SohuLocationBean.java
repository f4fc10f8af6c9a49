package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

/**
 * The Sohu IP service's reply (the object in cityjson).
 */
public class SohuLocationBean {
    @SerializedName("cip")
    private String cip;
    @SerializedName("cid")
    private String cid;
    @SerializedName("cname")
    private String cname;

    public String getCip() {
        return cip;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }
}
