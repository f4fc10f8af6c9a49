package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a TaoBaoLocationBean.
 */
public class LocationData {
    @SerializedName("ip")
    private String ip;
    @SerializedName("region")
    private String region;
    @SerializedName("region_id")
    private String regionId;
    @SerializedName("city")
    private String city;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("isp")
    private String isp;

    public String getIp() {
        return ip;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getIsp() {
        return isp;
    }
}
