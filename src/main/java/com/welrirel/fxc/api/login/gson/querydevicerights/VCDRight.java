/*
 * Entry of the account's VCDRights list, keyed like the other right classes (CDId, CDName,
 * Provider, Expire, PackageType) plus SellingWay. Its accessors spell id and name with Cd instead
 * of CDRight's CD. This matters only to Java callers, since Gson reads the fields directly.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VCDRight {

    /**
     * Integer, so a PackageType beyond the int range makes Gson fail the parse, whereas
     * CouponRight reads the same key into a Long.
     */
    @SerializedName("PackageType")
    @Expose
    private Integer packageType;

    @SerializedName("Expire")
    @Expose
    private Long expire;

    @SerializedName("CDId")
    @Expose
    private String cdId;

    @SerializedName("SellingWay")
    @Expose
    private String sellingWay;

    @SerializedName("Provider")
    @Expose
    private String provider;

    @SerializedName("CDName")
    @Expose
    private String cdName;


    public String getCdId() {
        return cdId;
    }

    public void setCdId(String cdId) {
        this.cdId = cdId;
    }

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Long getExpire() {
        return expire;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public String getSellingWay() {
        return sellingWay;
    }

    public void setSellingWay(String sellingWay) {
        this.sellingWay = sellingWay;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

}
