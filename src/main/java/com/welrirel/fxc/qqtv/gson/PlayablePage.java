/*
 * Gson model of the display texts for a tvod page: main title, episode, cid name description and
 * price description, each kept as the string received.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayablePage {
    @Expose
    @SerializedName("tv_main_title_text")
    public String MainTitle;

    @Expose
    @SerializedName("tv_box_episode_text")
    public String Episode;

    @Expose
    @SerializedName("tv_box_cid_name_desc")
    public String CidNameDesc;

    @Expose
    @SerializedName("tv_box_price_desc")
    public String PriceDesc;
}
