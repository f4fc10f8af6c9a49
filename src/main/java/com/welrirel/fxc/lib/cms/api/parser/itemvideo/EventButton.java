/*
 * Holds one set of string values decoded by Gson, with a getter and setter per field and no other
 * logic. Any key missing from the JSON leaves its field null.
 */
package com.welrirel.fxc.lib.cms.api.parser.itemvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventButton {
    @SerializedName("btnName")
    @Expose
    private String btnName;
    /**
     * imgFocus and imgUnfocus are separate strings, and nothing here falls back from one to the
     * other when only one is present.
     */
    @SerializedName("imgFocus")
    @Expose
    private String imgFocus;
    @SerializedName("imgUnfocus")
    @Expose
    private String imgUnfocus;
    /**
     * actionName, extra and param mirror the same keys in DataItem and EventMore, so all three
     * classes share this key trio with identical String types.
     */
    @SerializedName("actionName")
    @Expose
    private String actionName;
    @SerializedName("extra")
    @Expose
    private String extra;
    @SerializedName("param")
    @Expose
    private String param;


    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getImgFocus() {
        return imgFocus;
    }

    public void setImgFocus(String imgFocus) {
        this.imgFocus = imgFocus;
    }

    public String getImgUnfocus() {
        return imgUnfocus;
    }

    public void setImgUnfocus(String imgUnfocus) {
        this.imgUnfocus = imgUnfocus;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
