/*
 * Two public strings from "name" and "supportVipType", each null when absent.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

public class ResList {

    @SerializedName("name")
    public String name;
    @SerializedName("supportVipType")
    public String supportVipType;

}
