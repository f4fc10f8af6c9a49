/*
 * Gson model of the tvod part of VipCidInfo, with getters for preview duration, VIP price, price,
 * lifetime and classification. The getter names differ from the JSON keys: for example, vipprice
 * is read with getVipPrice and lifetime with getLifeTime.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipCidInfoTvod {
    @Expose
    @SerializedName("preview_duration")
    private int preview_duration;

    @Expose
    @SerializedName("vipprice")
    private int vipprice;

    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("lifetime")
    private int lifetime;

    /**
     * Classification is the only text field here. It is null when absent, while the int fields
     * default to 0.
     */
    @Expose
    @SerializedName("classification")
    private String classification;

    public int getPreviewDuration(){
        return this.preview_duration;
    }

    public int getVipPrice(){return this.vipprice;}

    public int getPrice(){
        return this.price;
    }

    public int getLifeTime(){
        return this.lifetime;
    }

    public String getClassification(){
        return this.classification;
    }
}
