/*
 * Binds three keys, "advanced", "topid" and "topname"; topid reads 0 when absent, and the two
 * Strings read null.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.item;

import com.google.gson.annotations.SerializedName;

public class ListItem {

    @SerializedName("advanced")
    private String advanced;
    @SerializedName("topid")
    private int topid;
    @SerializedName("topname")
    private String topname;

    public String getAdvanced() {
        return advanced;
    }

    public void setAdvanced(String advanced) {
        this.advanced = advanced;
    }

    public void setTopid(int topid) {
        this.topid = topid;
    }

    public int getTopid() {
        return topid;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }

    public String getTopname() {
        return topname;
    }
}
