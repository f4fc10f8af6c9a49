/*
 * Coupon right entry of the account rights list. None of its fields carries @Expose, so a Gson
 * configured to require that annotation leaves every field null; a default Gson maps them by the
 * annotation names.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.SerializedName;

public class CouponRight {

    @SerializedName("Expire")
    private Long mExpire;
    /**
     * PackageType is read into a Long here, while VCDRight and VipRight read the same key into an
     * Integer.
     */
    @SerializedName("PackageType")
    private Long mPackageType;
    @SerializedName("CDId")
    private String mCDId;
    @SerializedName("Provider")
    private String mProvider;
    @SerializedName("CDName")
    private String mCDName;

    public String getCDId() {
        return mCDId;
    }

    public void setCDId(String mCDId) {
        this.mCDId = mCDId;
    }

    public String getCDName() {
        return mCDName;
    }

    public void setCDName(String mCDName) {
        this.mCDName = mCDName;
    }

    public Long getExpire() {
        return mExpire;
    }

    public void setExpire(Long mExpire) {
        this.mExpire = mExpire;
    }

    public Long getPackageType() {
        return mPackageType;
    }

    public void setPackageType(Long mPackageType) {
        this.mPackageType = mPackageType;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String mProvider) {
        this.mProvider = mProvider;
    }

}
