/*
 * VIP right entry, shared by the account and the device rights lists. Gson fills it from the
 * Expire, PackageType, Provider and RightsType keys, and any absent key leaves its field null.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipRight {

    @SerializedName("Expire")
    @Expose
    private Long expire;

    @SerializedName("PackageType")
    @Expose
    private Integer packageType;

    @SerializedName("Provider")
    @Expose
    private String provider;

    /**
     * RightsType is kept as a String, so a numeric value in the JSON arrives as its digits in text
     * form.
     */
    @SerializedName("RightsType")
    @Expose
    private String rightsType;

    public Long getExpire() {
        return expire;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getRightsType() {
        return rightsType;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }
}
