/*
 * Models one element of the "app" array in the hot-search Data payload, which Gson fills from the
 * JSON keys named in the @SerializedName annotations. Gson reads and writes the private fields
 * directly, so the getters and setters serve only Java callers. A key missing from the JSON leaves
 * its field at 0, 0.0 or null.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.hot;

import com.google.gson.annotations.SerializedName;

public class AppItem {

    /**
     * A double accepts both whole and fractional JSON numbers; when the key is absent it reads
     * 0.0, the same as an explicit zero.
     */
    @SerializedName("score")
    private double score;
    @SerializedName("ctsModel")
    private String ctsModel;
    @SerializedName("ctsExcludeModel")
    private String ctsExcludeModel;
    @SerializedName("controller")
    private String controller;
    @SerializedName("catalog")
    private String catalog;
    /**
     * cid is a String here, while the recommend ListItem maps "cid" to an int, so values from the
     * two types need conversion before comparing.
     */
    @SerializedName("cid")
    private String cid;
    @SerializedName("cname")
    private String cname;
    /**
     * dlcount is an int, so a fractional value or one above 2147483647 makes Gson fail the whole
     * parse rather than truncate.
     */
    @SerializedName("dlcount")
    private int dlcount;
    @SerializedName("pid")
    private String pid;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("pic")
    private String pic;
    @SerializedName("title")
    private String title;
    @SerializedName("versionName")
    private String versionName;
    /**
     * versionCode is kept as text, so Gson binds it whether it arrives quoted or as a bare number,
     * and any numeric use needs explicit parsing.
     */
    @SerializedName("versionCode")
    private String versionCode;

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setCtsModel(String ctsModel) {
        this.ctsModel = ctsModel;
    }

    public String getCtsModel() {
        return ctsModel;
    }

    public void setCtsExcludeModel(String ctsExcludeModel) {
        this.ctsExcludeModel = ctsExcludeModel;
    }

    public String getCtsExcludeModel() {
        return ctsExcludeModel;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getController() {
        return controller;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCname() {
        return cname;
    }

    public void setDlcount(int dlcount) {
        this.dlcount = dlcount;
    }

    public int getDlcount() {
        return dlcount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Returns null when the response had no "versionCode" key, so a caller that parses it must
     * check for null first.
     */
    public String getVersionCode() {
        return versionCode;
    }
}
