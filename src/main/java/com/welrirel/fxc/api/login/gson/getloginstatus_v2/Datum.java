/*
 * Holds one entry that Gson binds from a JSON object with an action name, its extra and param
 * text, a picture reference, a width, and separate focus and non-focus pictures. Each accessor
 * reads or writes one field with no checks, so a missing key simply surfaces as null.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("ActionName")
    @Expose
    private String actionName;

    @SerializedName("Extra")
    @Expose
    private String extra;

    @SerializedName("Param")
    @Expose
    private String param;

    @SerializedName("Pic")
    @Expose
    private String pic;

    /**
     * Width is the only numeric field and is boxed, so callers that lay out by it need a fallback
     * for null.
     */
    @SerializedName("Width")
    @Expose
    private Integer width;

    /**
     * The keys here are "Focuspic" and "Nonfocuspic" with a lowercase p, and Gson matches them
     * case-sensitively.
     */
    @SerializedName("Focuspic")
    @Expose
    private String focuspic;

    @SerializedName("Nonfocuspic")
    @Expose
    private String nonfocuspic;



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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getFocuspic(){ return focuspic; }

    public void setFocuspic(String focuspic) { this.focuspic = focuspic; }

    public String getNonfocuspic(){ return nonfocuspic; }

    public void setNonfocuspic(String nonfocuspic) { this.nonfocuspic = nonfocuspic; }

}
