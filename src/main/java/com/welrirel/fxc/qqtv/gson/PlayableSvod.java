/*
 * Gson model of the svod section: vip, bid and a start and end pair, all plain ints that default
 * to 0 when missing.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayableSvod {
    @Expose
    @SerializedName("vip")
    public int Vip;

    @Expose
    @SerializedName("bid")
    public int Bid;

    @Expose
    @SerializedName("start")
    public int Start;

    @Expose
    @SerializedName("end")
    public int End;
}
