/*
 * Describes one linked item of a screensaver response as Gson fills it from JSON, with nine String
 * fields, each bound to its @SerializedName key and exposed through plain getters and setters.
 */
package com.welrirel.fxc.lib.cms.api.parser.screensaver;

import com.google.gson.annotations.SerializedName;

public class LinkItem {

    /**
     * Uses the key pic for its image, where the screensaver DataItem uses img, so code that copies
     * data between the two must map this field by hand.
     */
    @SerializedName("pic")
    private String pic;

    /**
     * param and extra are held as opaque Strings; this class neither parses nor checks them, and
     * they stay null when their keys are absent.
     */
    @SerializedName("param")
    private String param;

    @SerializedName("shieldBox")
    private String shieldBox;

    @SerializedName("shieldAreas")
    private String shieldAreas;

    @SerializedName("openBox")
    private String openBox;

    @SerializedName("extra")
    private String extra;

    @SerializedName("picid")
    private String picid;

    @SerializedName("actionName")
    private String actionName;

    @SerializedName("openAreas")
    private String openAreas;

    public void setShieldBox(String shieldBox) {
        this.shieldBox = shieldBox;
    }

    public String getShieldBox() {
        return shieldBox;
    }

    public void setShieldAreas(String shieldAreas) {
        this.shieldAreas = shieldAreas;
    }

    public String getShieldAreas() {
        return shieldAreas;
    }

    public void setOpenBox(String openBox) {
        this.openBox = openBox;
    }

    public String getOpenBox() {
        return openBox;
    }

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

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public String getPicid() {
        return picid;
    }

    public void setOpenAreas(String openAreas) {
        this.openAreas = openAreas;
    }

    public String getOpenAreas() {
        return openAreas;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
