/*
 * Gson model of per-cid VIP info with private fields and read-only getters: pay status, playable
 * flag, pid, cid and a nested VipCidInfoTvod. There are no setters, so the values are set by Gson
 * when it deserializes the JSON.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipCidInfo {
    @Expose
    @SerializedName("pay_status")
    private int pay_status;

    @Expose
    @SerializedName("playable")
    private int playable;

    @Expose
    @SerializedName("pid")
    private String pid;

    @Expose
    @SerializedName("cid")
    private String cid;

    @Expose
    @SerializedName("tvod")
    private VipCidInfoTvod tvod = null;

    public int getPlayable(){
        return this.playable;
    }

    public String getPid(){
        return this.pid;
    }

    public String getCid(){
        return this.cid;
    }

    /**
     * Returns null when the response has no tvod key, because the field starts out null.
     */
    public VipCidInfoTvod getTvod(){
        return this.tvod;
    }

    public int getPayStatus(){return  this.pay_status;}
}
