/*
 * Root object for one Gson response, with public fields that callers read directly. The product
 * packet and vod entries share the StructureRes type, and any nested part is null when absent.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QueryMovieSellingWay {

    @SerializedName("config")
    public Config config;
    @SerializedName("lockContent")
    public LockContent lockContent;
    @SerializedName("productPacketStructureRes")
    public StructureRes productPacketStructureRes;
    @SerializedName("vipStructureResList")
    public ArrayList<ResList> vipStructureResList;
    @SerializedName("vodStructureRes")
    public StructureRes vodStructureRes;

}
