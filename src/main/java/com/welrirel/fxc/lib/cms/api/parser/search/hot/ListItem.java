/*
 * Models one row of the "list" array in the hot-search Data, bound by Gson through the annotated
 * keys. It is a distinct type from the ListItem classes in the item and recommend packages, so
 * imports must name this package explicitly.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.hot;

import com.google.gson.annotations.SerializedName;

public class ListItem {

    @SerializedName("abh")
    private String abh;
    @SerializedName("bh")
    private String bh;
    /**
     * topid, source, childrenSong, specialType, vipCt and prevue are ints, so each JSON value must
     * be an integral number within int range or Gson rejects the whole parse; absent keys read 0.
     */
    @SerializedName("topid")
    private int topid;
    /**
     * source is an int here but a String in the recommend ListItem, so values cannot move between
     * the two types without conversion.
     */
    @SerializedName("source")
    private int source;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("childrenSong")
    private int childrenSong;
    /**
     * akeynum and keynum are Strings, not numbers, so Gson keeps whatever text the response
     * carries; any arithmetic on them needs explicit parsing and a null check.
     */
    @SerializedName("akeynum")
    private String akeynum;
    @SerializedName("specialType")
    private int specialType;
    @SerializedName("akey")
    private String akey;
    @SerializedName("pinyin")
    private String pinyin;
    @SerializedName("light")
    private String light;
    @SerializedName("name")
    private String name;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("alias")
    private String alias;
    @SerializedName("action")
    private String action;
    @SerializedName("topname")
    private String topname;
    @SerializedName("key")
    private String key;
    @SerializedName("actionName")
    private String actionName;
    @SerializedName("keynum")
    private String keynum;
    @SerializedName("vipCt")
    private int vipCt;
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("pic")
    private String pic;
    @SerializedName("desc")
    private String desc;

    /**
     * Gson does not call the setters when it parses, so logic added to any setter here will not
     * run for objects built from JSON.
     */
    public void setAbh(String abh) {
        this.abh = abh;
    }

    public String getAbh() {
        return abh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getBh() {
        return bh;
    }

    public void setTopid(int topid) {
        this.topid = topid;
    }

    public int getTopid() {
        return topid;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChildrenSong(int childrenSong) {
        this.childrenSong = childrenSong;
    }

    public int getChildrenSong() {
        return childrenSong;
    }

    public void setAkeynum(String akeynum) {
        this.akeynum = akeynum;
    }

    public String getAkeynum() {
        return akeynum;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setAkey(String akey) {
        this.akey = akey;
    }

    public String getAkey() {
        return akey;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getLight() {
        return light;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }

    public String getTopname() {
        return topname;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setKeynum(String keynum) {
        this.keynum = keynum;
    }

    public String getKeynum() {
        return keynum;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    /**
     * Returns 0 both when the response sent 0 and when the "prevue" key was missing, so callers
     * cannot tell the two cases apart.
     */
    public int getPrevue() {
        return prevue;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * desc, like every String field here, is null rather than empty when its key is missing, so
     * display code must guard against null.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
