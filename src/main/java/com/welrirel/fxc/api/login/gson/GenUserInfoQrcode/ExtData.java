/*
 * Gson model for the extData object inside content, mapping two login flags and three
 * hidden-prefixed strings through @SerializedName.
 */
package com.welrirel.fxc.api.login.gson.GenUserInfoQrcode;

import com.google.gson.annotations.SerializedName;

public class ExtData {

    /**
     * Boxed Boolean, so a key missing from the JSON leaves null; unboxing the getter's result
     * without a null check throws NullPointerException.
     */
    @SerializedName("hasLoginMobile")
    private Boolean mHasLoginMobile;
    @SerializedName("hasLoginType")
    private Boolean mHasLoginType;
    /**
     * The three hidden strings are stored exactly as received; nothing in this class checks or
     * alters them.
     */
    @SerializedName("hiddenEmail")
    private String mHiddenEmail;
    @SerializedName("hiddenMobile")
    private String mHiddenMobile;
    @SerializedName("hiddenNickName")
    private String mHiddenNickName;

    public Boolean getHasLoginMobile() {
        return mHasLoginMobile;
    }

    public void setHasLoginMobile(Boolean hasLoginMobile) {
        mHasLoginMobile = hasLoginMobile;
    }

    public Boolean getHasLoginType() {
        return mHasLoginType;
    }

    public void setHasLoginType(Boolean hasLoginType) {
        mHasLoginType = hasLoginType;
    }

    public String getHiddenEmail() {
        return mHiddenEmail;
    }

    public void setHiddenEmail(String hiddenEmail) {
        mHiddenEmail = hiddenEmail;
    }

    public String getHiddenMobile() {
        return mHiddenMobile;
    }

    public void setHiddenMobile(String hiddenMobile) {
        mHiddenMobile = hiddenMobile;
    }

    public String getHiddenNickName() {
        return mHiddenNickName;
    }

    public void setHiddenNickName(String hiddenNickName) {
        mHiddenNickName = hiddenNickName;
    }

}
