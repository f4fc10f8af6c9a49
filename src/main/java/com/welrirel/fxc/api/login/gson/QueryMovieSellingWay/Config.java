/*
 * Holds two optional display strings read from "cornerMark" and "subtitle". Either one is null
 * when its key is absent, and the accessors only read or replace the field.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

public class Config {

    @SerializedName("cornerMark")
    private String mCornerMark;
    @SerializedName("subtitle")
    private String mSubtitle;


    public String getCornerMark() {
        return mCornerMark;
    }

    public void setCornerMark(String cornerMark) {
        mCornerMark = cornerMark;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

}
