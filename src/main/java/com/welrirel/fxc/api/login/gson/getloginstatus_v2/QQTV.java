/*
 * Holds the nested account-link object that ReturnObject binds from its "QQTV" key, with every
 * value kept as a String, tokens included. Each accessor pair simply stores or returns one field,
 * so absent keys show up as null.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Open ID :
 * AppId :
 * Headimgurl
 * Nickname
 * OpenAccessToken
 * vuserid
 * vusession
 */
public class QQTV {

    @SerializedName("Openid")
    @Expose
    private String openid;

    @SerializedName("Appid")
    @Expose
    private String appid;

    @SerializedName("Headimgurl")
    @Expose
    private String headimgurl;

    @SerializedName("Nickname")
    @Expose
    private String nickname;

    /**
     * The token is stored exactly as received, and this object carries no expiry field alongside
     * it.
     */
    @SerializedName("OpenAccessToken")
    @Expose
    private String openAccessToken;

    @SerializedName("Vuserid")
    @Expose
    private String vuserid;

    @SerializedName("Vusession")
    @Expose
    private String vusession;

    public void setAppid(String appid) {
        this.appid = appid;
    }
    public String getAppid() {
        return appid;
    }

    public void setVuserid(String vuserid) {
        this.vuserid = vuserid;
    }
    public String getVuserid() {
        return vuserid;
    }

    public void setVusession(String vusession) {
        this.vusession = vusession;
    }
    public String getVusession() {
        return vusession;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getOpenid() {
        return openid;
    }

    public void setOpenAccessToken(String openAccessToken) {
        this.openAccessToken = openAccessToken;
    }
    public String getOpenAccessToken() {
        return openAccessToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getNickname() {
        return nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
    public String getHeadimgurl() {
        return headimgurl;
    }

}
