/*
 * Holds one entry of an item list decoded from JSON by Gson, with each private field bound to its
 * key through @SerializedName and exposed by a getter and setter. Many values are strings even
 * where they look numeric, such as picWidth, tickets and viewers, so callers must parse them
 * themselves. year, total, specialType, prevue, childrenSong, vipCt and topid are ints and read 0
 * when their key is absent, just as isAllVip reads false.
 */
package com.welrirel.fxc.lib.cms.api.parser.actor;

import com.google.gson.annotations.SerializedName;

public class ListItem {
    @SerializedName("picWidth")
    private String picWidth;
    @SerializedName("img")
    private String img;
    @SerializedName("tickets")
    private String tickets;
    @SerializedName("bg")
    private String bg;
    /**
     * year is an int while releaseDate and releaseVersion are strings. No conversion links them,
     * so each must be set on its own.
     */
    @SerializedName("year")
    private int year;
    @SerializedName("pic")
    private String pic;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    /**
     * Gson maps this field by its annotation and not by accessor names, so the two accessor pairs
     * for it have no effect on parsing.
     */
    @SerializedName("isAllVip")
    private boolean isAllVip;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("childrenSong")
    private int childrenSong;
    @SerializedName("total")
    private int total;
    @SerializedName("specialType")
    private int specialType;
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("season")
    private String season;
    @SerializedName("action")
    private String action;
    @SerializedName("extra")
    private String extra;
    @SerializedName("param")
    private String param;
    /**
     * The JSON key is spelled exactly "cotent", and the getter and setter keep that spelling.
     * Changing the annotation value would stop Gson from filling this field from responses that
     * use this key.
     */
    @SerializedName("cotent")
    private String cotent;
    @SerializedName("honour")
    private String honour;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("releaseVersion")
    private String releaseVersion;
    @SerializedName("sex")
    private String sex;
    @SerializedName("viewers")
    private String viewers;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("mark")
    private String mark;
    @SerializedName("age")
    private String age;
    @SerializedName("vipCt")
    private int vipCt;//重点标签

    /**
     * topid and topname are independent fields; setting one leaves the other unchanged, and the
     * class does nothing to keep them matched.
     */
    @SerializedName("topid")
    private int topid;
    @SerializedName("topname")
    private String topname;


    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getTickets() {
        return tickets;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg() {
        return bg;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This pair and isIsAllVip/setIsAllVip below read and write the same isAllVip field, so a
     * change made through one pair is seen through the other.
     */
    public boolean isAllVip() {
        return isAllVip;
    }

    public void setAllVip(boolean isAllVip) {
        this.isAllVip = isAllVip;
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

    /**
     * Assigns the same field as setAllVip, so the two setters are interchangeable.
     */
    public void setIsAllVip(boolean isAllVip) {
        this.isAllVip = isAllVip;
    }

    public boolean isIsAllVip() {
        return isAllVip;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setCotent(String cotent) {
        this.cotent = cotent;
    }

    public String getCotent() {
        return cotent;
    }

    public void setHonour(String honour) {
        this.honour = honour;
    }

    public String getHonour() {
        return honour;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public String getViewers() {
        return viewers;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    public int getTopid() {
        return topid;
    }

    public void setTopid(int topid) {
        this.topid = topid;
    }

    public String getTopname() {
        return topname;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }
}
