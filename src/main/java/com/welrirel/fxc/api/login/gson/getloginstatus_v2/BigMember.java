/*
 * Holds the nested object that Gson binds from the "bigMember" key of GetLoginStatusV2. Every
 * value, including the status code and the expiry, is kept as a String exactly as received.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BigMember {

    @SerializedName("DafuExpiresAt")
    @Expose
    private String dafuExpiresAt;

    @SerializedName("DafuUUID")
    @Expose
    private String dafuUUID;

    @SerializedName("DafuToken")
    @Expose
    private String dafuToken;

    /**
     * StatusCode is text, so comparisons must be string comparisons rather than numeric ones.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    @SerializedName("error_msg")
    @Expose
    private String errorMsg;

    public String getDafuExpiresAt(){
        return dafuExpiresAt;
    }

    public void setDafuExpiresAt(String dafuExpiresAt) {
        this.dafuExpiresAt = dafuExpiresAt;
    }

    public String getDafuUUID() {
        return dafuUUID;
    }

    public void setDafuUUID(String dafuUUID) {
        this.dafuUUID = dafuUUID;
    }

    public String getDafuToken() {
        return dafuToken;
    }

    public void setDafuToken(String dafuToken) {
        this.dafuToken = dafuToken;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
