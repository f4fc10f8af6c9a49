/*
 * Gson model holding the first five keys of PlayableData as private fields with no getters, so
 * other classes cannot read the values Gson fills in except through reflection.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayableLimitPage {
    @Expose
    @SerializedName("pay_status")
    private int PayStatus;

    @Expose
    @SerializedName("need_bids")
    private int[] NeedBids;

    @Expose
    @SerializedName("need_pkgs")
    private ArrayList<String> NeedPkgs;

    @Expose
    @SerializedName("pid")
    private String Pid;

    @Expose
    @SerializedName("cid")
    private String Cid;
}
