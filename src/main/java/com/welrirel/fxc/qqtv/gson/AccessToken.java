/*
 * Gson model of a token response: a Status string plus a nested AccessTokenData payload, which
 * stays null when the JSON has no Data key.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken {
    @Expose
    @SerializedName("Status")
    private String Status;
    @Expose
    @SerializedName("Data")
    private AccessTokenData Data = null;
    public String getStatus(){
        return Status;
    }
    public AccessTokenData getData(){
        return Data;
    }
}
