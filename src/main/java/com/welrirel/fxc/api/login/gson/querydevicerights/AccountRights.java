/*
 * Groups the account-level rights lists of the device-rights response, with each element parsed
 * into its own right class, plus the image links held in Img. Any list whose key is absent stays
 * null rather than empty, so callers must test each list separately.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountRights {

    @SerializedName("Img")
    private Img mImg;
    @SerializedName("CDRights")
    @Expose
    private List<CDRight> cDRights = null;
    @SerializedName("CouponRights")
    @Expose
    private List<CouponRight> couponRights = null;
    @SerializedName("SignRights")
    @Expose
    private List<SignRight> signRights = null;
    @SerializedName("VipRights")
    @Expose
    private List<VipRight> vipRights = null;
    @SerializedName("VCDRights")
    @Expose
    private List<VCDRight> vCDRights = null;

    public List<CDRight> getCDRights() {
        return cDRights;
    }

    public void setCDRights(List<CDRight> cDRights) {
        this.cDRights = cDRights;
    }

    public List<CouponRight> getCouponRights() {
        return couponRights;
    }

    public void setCouponRights(List<CouponRight> couponRights) {
        this.couponRights = couponRights;
    }

    public List<SignRight> getSignRights() {
        return signRights;
    }

    public void setSignRights(List<SignRight> signRights) {
        this.signRights = signRights;
    }

    public List<VipRight> getVipRights() {
        return vipRights;
    }

    public void setVipRights(List<VipRight> vipRights) {
        this.vipRights = vipRights;
    }

    /**
     * Gson does not use these accessors, so their spelling has no effect on the VCDRights key.
     */
    public List<VCDRight> getvCDRights() {
        return vCDRights;
    }

    public void setvCDRights(List<VCDRight> vCDRights) {
        this.vCDRights = vCDRights;
    }

    public Img getImg() {
        return mImg;
    }

    public void setImg(Img mImg) {
        this.mImg = mImg;
    }
}
