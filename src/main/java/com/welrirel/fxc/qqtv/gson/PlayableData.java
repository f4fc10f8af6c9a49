/*
 * Gson model of the playability data body: pay status, needed bids, package names, pid and cid,
 * plus nested svod and tvod sections. Missing keys leave the numbers at 0 and the objects and
 * lists null.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayableData {
    @Expose
    @SerializedName("pay_status")
    public int PayStatus;

    @Expose
    @SerializedName("need_bids")
    public int[] NeedBids;

    @Expose
    @SerializedName("need_pkgs")
    public ArrayList<String> NeedPkgs;

    @Expose
    @SerializedName("pid")
    public String Pid;

    @Expose
    @SerializedName("cid")
    public String Cid;

    @Expose
    @SerializedName("svod")
    public PlayableSvod Svod;

    @Expose
    @SerializedName("tvod")
    public PlayableTvod Tvod;
}
