/*
 * Public fields filled directly by Gson; episodeOrder is a primitive int, so a missing key leaves
 * it 0.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

public class Episode {

    @SerializedName("albumName")
    public String albumName;
    @SerializedName("episodeName")
    public String episodeName;
    @SerializedName("episodeOrder")
    public int episodeOrder;

}
