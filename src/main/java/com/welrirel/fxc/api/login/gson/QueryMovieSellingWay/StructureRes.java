/*
 * Prices and periods are primitive ints, so a missing key reads as 0, which looks the same as a
 * real zero. The episode and the strings are null when absent.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

public class StructureRes {

    @SerializedName("costPrice")
    public int costPrice;
    @SerializedName("episode")
    public Episode episode;
    @SerializedName("name")
    public String name;
    @SerializedName("period")
    public int period;
    @SerializedName("periodUnit")
    public int periodUnit;
    @SerializedName("pid")
    public String pid;
    @SerializedName("price")
    public int price;
    @SerializedName("saleExpired")
    public int saleExpired;
    @SerializedName("vipPrice")
    public int vipPrice;

}
