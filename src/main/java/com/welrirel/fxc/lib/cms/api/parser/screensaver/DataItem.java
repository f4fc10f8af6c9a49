/*
 * Carries one screensaver entry that Gson parses from JSON, every field a String bound through its
 * @SerializedName key, with plain getters and setters and no validation, so absent keys read back
 * as null. Several accessors use camel case, such as getPackageName, getFileUrl and
 * getVersionCode, while the keys and fields are all lowercase. Parsing depends only on the key
 * strings, so the accessor names can change freely but the keys cannot.
 */
package com.welrirel.fxc.lib.cms.api.parser.screensaver;

import com.google.gson.annotations.SerializedName;

/**
 * Not Parcelable, unlike the search.aggr item types, so an instance cannot be put into an Intent
 * or Bundle as it is.
 */
public class DataItem {

    @SerializedName("img")
    private String img;

    /**
     * shieldBox, shieldAreas, openBox and openAreas also appear under the same keys in LinkItem;
     * each is kept as the raw String received, and nothing in this class splits or parses it.
     */
    @SerializedName("shieldBox")
    private String shieldBox;

    @SerializedName("shieldAreas")
    private String shieldAreas;

    @SerializedName("openBox")
    private String openBox;

    @SerializedName("action")
    private String action;

    @SerializedName("value")
    private String value;

    @SerializedName("url")
    private String url;

    @SerializedName("key")
    private String key;

    @SerializedName("picid")
    private String picid;

    @SerializedName("openAreas")
    private String openAreas;

    @SerializedName("pid")
    private String pid;

    @SerializedName("packagename")
    private String packagename;

    @SerializedName("apptitle")
    private String apptitle;

    @SerializedName("fileurl")
    private String fileurl;

    /**
     * md5 is stored exactly as received, and nothing in this class compares it with any file.
     * versioncode below is also a String, so a numeric version check needs the caller to parse it.
     */
    @SerializedName("md5")
    private String md5;

    @SerializedName("versioncode")
    private String versioncode;

    @SerializedName("versionname")
    private String versionname;

    @SerializedName("apppic")
    private String apppic;

    /**
     * itemtype is a String, so code that branches on it compares text, and it needs a null check
     * when the key is missing.
     */
    @SerializedName("itemtype")
    private String itemtype;

    @SerializedName("title")
    private String title;

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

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

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPackageName() {
        return packagename;
    }

    public void setPackageName(String packagename) {
        this.packagename = packagename;
    }

    public String getAppTitle() {
        return apptitle;
    }

    public void setAppTitle(String apptitle) {
        this.apptitle = apptitle;
    }

    public String getFileUrl() {
        return fileurl;
    }

    public void setFileUrl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersionCode() {
        return versioncode;
    }

    public void setVersionCode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getVersionName() {
        return versionname;
    }

    public void setVersionName(String versionname) {
        this.versionname = versionname;
    }

    public String getAppPic() {
        return apppic;
    }

    public void setAppPic(String apppic) {
        this.apppic = apppic;
    }

    public String getItemType() {
        return itemtype;
    }

    public void setItemType(String itemtype) {
        this.itemtype = itemtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
