/*
 * Holds one account-level right entry that Gson binds from a JSON object under exact keys such as
 * "VIPStatus", and UserRightsList carries a list of these. DeviceRight uses the same five keys and
 * types, so a change to the payload shape usually needs both classes edited.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRight {

    @SerializedName("Site")
    @Expose
    private String site;

    @SerializedName("PackageType")
    @Expose
    private Long packageType;

    /**
     * Status and both times are Long, not long, so an absent key gives null and auto-unboxing it
     * would throw NullPointerException.
     */
    @SerializedName("VIPStatus")
    @Expose
    private Long vIPStatus;

    @SerializedName("VIPExpireTime")
    @Expose
    private Long vIPExpireTime;

    @SerializedName("VIPStartTime")
    @Expose
    private Long vIPStartTime;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public Long getPackageType() {
        return packageType;
    }

    public void setPackageType(Long packageType) {
        this.packageType = packageType;
    }

    public Long getVIPStatus() {
        return vIPStatus;
    }

    public void setVIPStatus(Long vIPStatus) {
        this.vIPStatus = vIPStatus;
    }

    public Long getVIPExpireTime() {
        return vIPExpireTime;
    }

    public void setVIPExpireTime(Long vIPExpireTime) {
        this.vIPExpireTime = vIPExpireTime;
    }

    public Long getVIPStartTime() {
        return vIPStartTime;
    }

    public void setVIPStartTime(Long vIPStartTime) {
        this.vIPStartTime = vIPStartTime;
    }

}
