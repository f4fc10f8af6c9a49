/*
 * Holds one site entry parsed by Gson: a site value plus two separately keyed name strings,
 * siteName and stieName, each with a plain getter and setter and all printed by toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;

public class SiteNameIndexItem {
    @SerializedName("site")
    private String site;
    @SerializedName("siteName")
    private String siteName;
    /**
     * Bound to its own JSON key, stieName, independent of siteName; a payload that carries only
     * one of the two keys leaves the other field null.
     */
    @SerializedName("stieName")
    private String stieName;

    /**
     * set site
     */
    public void setSite(String site) {
        this.site = site;
    }

    /**
     * get site
     */
    public String getSite() {
        return site;
    }

    /**
     * set siteName
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * get siteName
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * set stieName
     */
    public void setStieName(String stieName) {
        this.stieName = stieName;
    }

    /**
     * get stieName
     */
    public String getStieName() {
        return stieName;
    }

    @Override
    public String toString() {
        return
                "SiteNameIndexItem{" +
                        "site = '" + site + '\'' +
                        ",siteName = '" + siteName + '\'' +
                        ",stieName = '" + stieName + '\'' +
                        "}";
    }
}
