/*
 * Holds one key-value entry that Gson reads from or writes to a JSON object with the keys param,
 * extra and paramType; a list of these makes up the bundle of an IntentAction.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

public class BundleItem {

    /**
     * The arguments come in the order paramType, extra, param, which differs from the field order,
     * so callers must pass the type first.
     */
    public BundleItem(String paramType, String extra, String param) {

        this.paramType = paramType;
        this.extra = extra;
        this.param = param;

    }

    @SerializedName("param")
    private String param;

    @SerializedName("extra")
    private String extra;

    @SerializedName("paramType")
    private String paramType;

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

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }
}
