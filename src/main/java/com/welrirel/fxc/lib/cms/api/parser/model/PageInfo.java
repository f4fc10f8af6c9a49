/*
 * Holds paging data from one JSON object: total and current page numbers, a uuid, a cache time and
 * a list of SiteNameIndexItem entries. Gson fills each field from the key in its @SerializedName.
 * The keys here are totalPage and currentPage, unlike Info's totalPages and currPage, so the two
 * classes cannot be swapped for the same JSON. Values are stored as received, and nothing checks
 * that currentPage stays within totalPage.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageInfo {
    @SerializedName("totalPage")
    private int totalPage;
    @SerializedName("siteNameIndex")
    private List<SiteNameIndexItem> siteNameIndex;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("uuid")
    private String uuid;
    /**
     * This is a long, so values beyond the int range bind without overflow; a missing key leaves
     * it at 0.
     */
    @SerializedName("cacheTime")
    private long cacheTime;

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setSiteNameIndex(List<SiteNameIndexItem> siteNameIndex) {
        this.siteNameIndex = siteNameIndex;
    }

    public List<SiteNameIndexItem> getSiteNameIndex() {
        return siteNameIndex;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Quotes every value, and the siteNameIndex list prints through the list's and its items' own
     * toString, or as 'null' when it is absent.
     */
    @Override
    public String toString() {
        return
                "PageInfo{" +
                        "totalPage = '" + totalPage + '\'' +
                        ",siteNameIndex = '" + siteNameIndex + '\'' +
                        ",currentPage = '" + currentPage + '\'' +
                        ",uuid = '" + uuid + '\'' +
                        ",cacheTime = '" + cacheTime + '\'' +
                        "}";
    }
}
