/*
 * Three image strings for sign rights, filled from the Img key inside AccountRights. No field has
 * @Expose, so under an expose-only Gson all three stay null. The whole Img object is skipped as
 * well, because its field in AccountRights also lacks the annotation.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.SerializedName;

public class Img {

    @SerializedName("signRightImg")
    private String mSignRightImg;
    @SerializedName("signRightImg_svip")
    private String mSignRightImgSvip;
    @SerializedName("signRightImg_vip")
    private String mSignRightImgVip;

    public String getSignRightImg() {
        return mSignRightImg;
    }

    public void setSignRightImg(String mSignRightImg) {
        this.mSignRightImg = mSignRightImg;
    }

    public String getSignRightImgSvip() {
        return mSignRightImgSvip;
    }

    public void setSignRightImgSvip(String mSignRightImgSvip) {
        this.mSignRightImgSvip = mSignRightImgSvip;
    }

    public String getSignRightImgVip() {
        return mSignRightImgVip;
    }

    public void setSignRightImgVip(String mSignRightImgVip) {
        this.mSignRightImgVip = mSignRightImgVip;
    }

}
