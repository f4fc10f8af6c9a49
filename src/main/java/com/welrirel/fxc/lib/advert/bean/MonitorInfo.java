/*
 * Holds a configuration URL, an update code and a nested LauncherPosition, which Gson fills from
 * the SerializedName keys. It is not Parcelable, and AdvertTaskBean carries it as a JSON string.
 * launcherPosition has no accessor and is left out of toString, so it is set and read only through
 * Gson.
 */
package com.welrirel.fxc.lib.advert.bean;

import com.google.gson.annotations.SerializedName;

public class MonitorInfo {

    @SerializedName("conf_url")
    private String confUrl;
    @SerializedName("conf_upd")
    private int confUpd;
    @SerializedName("launcherPosition")
    private LauncherPosition launcherPosition;

    public String getConfUrl() {
        return confUrl;
    }

    public void setConfUrl(String confUrl) {
        this.confUrl = confUrl;
    }

    public int getConfUpd() {
        return confUpd;
    }

    public void setConfUpd(int confUpd) {
        this.confUpd = confUpd;
    }


    @Override
    public String toString() {
        return
                "MonitorInfo{" +
                        "conf_url = '" + confUrl + '\'' +
                        ",conf_upd = '" + confUpd + '\'' +
                        "}";
    }
}
