/*
 * Top-level target for Gson when parsing a login-status reply. Scalar fields carry the status,
 * UID, code and message, while nested objects come from "ReturnObject", "ADinfo" and "bigMember".
 * Account data is reached through getReturnObject, whose UserRightsList then leads to the account
 * and device right lists.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoginStatusV2 {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("UID")
    @Expose
    private String uID;

    /**
     * The key is the all-caps "CODE", and the field keeps the lower-first spelling cODE so its
     * accessors come out as getCODE and setCODE.
     */
    @SerializedName("CODE")
    @Expose
    private String cODE;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("ReturnObject")
    @Expose
    private ReturnObject returnObject;

    @SerializedName("ADinfo")
    @Expose
    private ADinfo aDinfo;

    /**
     * This key is camel case, unlike the others. The explicit null matches the default, so an
     * absent key leaves getBigMember returning null.
     */
    @SerializedName("bigMember")
    @Expose
    private BigMember bigMember = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUID() {
        return uID;
    }

    public void setUID(String uID) {
        this.uID = uID;
    }

    public String getCODE() {
        return cODE;
    }

    public void setCODE(String cODE) {
        this.cODE = cODE;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReturnObject getReturnObject() {
        return returnObject;
    }

    public void setReturnObject(ReturnObject returnObject) {
        this.returnObject = returnObject;
    }

    public ADinfo getADinfo() {
        return aDinfo;
    }

    public void setADinfo(ADinfo aDinfo) {
        this.aDinfo = aDinfo;
    }

    public BigMember getBigMember() {
        return bigMember;
    }

    public void setBigMember(BigMember bigMember) {
        this.bigMember = bigMember;
    }

}
