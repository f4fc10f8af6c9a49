/*
 * Pairs a param string with an extra string, as Gson reads one element of a bundle array; either
 * may be null when its key is missing.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;

public class BundleItem {
    /* 参数 */
    @SerializedName("param")
    private String param;
    /* 扩展信息 */
    @SerializedName("extra")
    private String extra;

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Quotes both values, so a null param prints as param = 'null'.
     */
    @Override
    public String toString() {
        return
                "BundleItem{" +
                        "param = '" + param + '\'' +
                        ",extra = '" + extra + '\'' +
                        "}";
    }

    /**
     * This is the only constructor, so the class has no no-argument one; Gson therefore creates
     * instances without calling it and fills the fields straight from the JSON.
     */
    public BundleItem(String param, String extra) {
        this.param = param;
        this.extra = extra;
    }
}
