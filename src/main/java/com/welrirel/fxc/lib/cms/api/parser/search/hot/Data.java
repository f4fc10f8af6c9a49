/*
 * Forms the root of a hot-search response: an "app" array of AppItem, a "list" array of this
 * package's ListItem, the echoed input key and two counters.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.hot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("app")
    private List<AppItem> app;

    /**
     * "input-key" contains a hyphen and cannot be a Java identifier, so the annotation maps it
     * onto inputKey.
     */
    @SerializedName("input-key")
    private String inputKey;

    /**
     * count and appcount are stored as sent; nothing here checks them against the sizes of list
     * and app, and either list is null when its key is absent.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("appcount")
    private int appcount;

    @SerializedName("list")
    private List<ListItem> list;

    public void setApp(List<AppItem> app) {
        this.app = app;
    }

    public List<AppItem> getApp() {
        return app;
    }

    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public String getInputKey() {
        return inputKey;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setAppcount(int appcount) {
        this.appcount = appcount;
    }

    public int getAppcount() {
        return appcount;
    }

    public void setList(List<ListItem> list) {
        this.list = list;
    }

    public List<ListItem> getList() {
        return list;
    }

}
