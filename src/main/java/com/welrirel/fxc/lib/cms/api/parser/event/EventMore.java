/*
 * Holds a block of string values that Gson decodes from the more object of an EventVideos
 * response. Every field is a plain String with a getter and setter, and nothing is parsed or
 * checked here. Any list-like content in openAreas, shieldAreas, openBox or shieldBox therefore
 * arrives as one raw string, and absent keys leave fields null.
 */
package com.welrirel.fxc.lib.cms.api.parser.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventMore {
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("actionName")
    @Expose
    private String actionName;
    /**
     * actionName, extra and param are the same trio of keys that DataItem and EventButton also
     * map, and all three classes keep them as strings.
     */
    @SerializedName("extra")
    @Expose
    private String extra;
    @SerializedName("param")
    @Expose
    private String param;
    /**
     * openAreas and shieldAreas, like openBox and shieldBox, are stored side by side, and nothing
     * here decides which one wins when both are set.
     */
    @SerializedName("openAreas")
    @Expose
    private String openAreas;
    @SerializedName("shieldAreas")
    @Expose
    private String shieldAreas;
    @SerializedName("openBox")
    @Expose
    private String openBox;
    @SerializedName("shieldBox")
    @Expose
    private String shieldBox;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getOpenAreas() {
        return openAreas;
    }

    public void setOpenAreas(String openAreas) {
        this.openAreas = openAreas;
    }

    public String getShieldAreas() {
        return shieldAreas;
    }

    public void setShieldAreas(String shieldAreas) {
        this.shieldAreas = shieldAreas;
    }

    public String getOpenBox() {
        return openBox;
    }

    public void setOpenBox(String openBox) {
        this.openBox = openBox;
    }

    public String getShieldBox() {
        return shieldBox;
    }

    public void setShieldBox(String shieldBox) {
        this.shieldBox = shieldBox;
    }
}
