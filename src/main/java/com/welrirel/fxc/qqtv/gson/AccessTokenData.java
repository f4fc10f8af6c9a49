/*
 * Gson model holding a token string and its expiry, read from the keys QQTV_AccessToken and
 * QQTV_AccessTokenExpireDateTime. The expiry is kept as raw text and is never parsed into a date
 * here.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenData {
    @Expose
    @SerializedName("QQTV_AccessTokenExpireDateTime")
    private String ExpireDateTime;

    @Expose
    @SerializedName("QQTV_AccessToken")
    private String AccessToken;

    public void setExpireDateTime(String ExpireDateTime){
        this.ExpireDateTime = ExpireDateTime;
    }

    public void setAccessToken(String Token){
        this.AccessToken = Token;
    }

    public String getExpireDateTime(){
        return this.ExpireDateTime;
    }

    public String getAccessToken(){
        return this.AccessToken;
    }
}
