/*
 * Holds one entry of a ranked video list as Gson binds it from JSON. Gson fills each private field
 * by reflection from the key named in its @SerializedName. The getters and setters only read and
 * write those fields, with no checking or conversion. A key missing from the JSON leaves a String
 * null, an int 0 and isAllVip false, so a caller cannot tell a missing number from a real zero.
 */
package com.welrirel.fxc.lib.cms.api.parser.rank.video;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the DataItem classes in the screensaver and search.aggr packages, so
 * the import decides which shape a caller gets.
 */
public class DataItem {

    @SerializedName("img")
    private String img;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("bg")
    private String bg;

    @SerializedName("source")
    private String source;

    @SerializedName("tickets")
    private String tickets;

    /**
     * picWidth is kept as a String, not a number, so any arithmetic on it needs the caller to
     * parse it and to handle a null or non-numeric value.
     */
    @SerializedName("picWidth")
    private String picWidth;

    /**
     * year is an int, so Gson fails the whole parse with an exception when this key holds a value
     * it cannot read as an int, and leaves 0 when the key is absent.
     */
    @SerializedName("year")
    private int year;

    @SerializedName("pic")
    private String pic;

    @SerializedName("title")
    private String title;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("childrenSong")
    private int childrenSong;

    /**
     * The JSON key is isAllVip and the getter is isIsAllVip; Gson binds through the field, so
     * renaming the accessor does not change parsing but changing the key string does.
     */
    @SerializedName("isAllVip")
    private boolean isAllVip;

    @SerializedName("total")
    private int total;

    @SerializedName("specialType")
    private int specialType;

    @SerializedName("prevue")
    private int prevue;

    @SerializedName("season")
    private String season;

    /**
     * The key string "cotent" must match the incoming key exactly, because Gson matches names
     * case-sensitively and skips unknown keys by default; any change here leaves the field null
     * with no error.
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

    @SerializedName("age")
    private String age;

    @SerializedName("index")
    private int index;

    @SerializedName("viewers")
    private String viewers;

    /**
     * addtime is an int, so a JSON value outside the int range, such as 3000000000, makes Gson
     * fail the parse instead of truncating it.
     */
    @SerializedName("addtime")
    private int addtime;

    @SerializedName("mark")
    private String mark;

    public void setPicWidth(String picWidth){
        this.picWidth = picWidth;
    }

    public String getPicWidth(){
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

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public String getViewers() {
        return viewers;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getAddtime() {
        return addtime;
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
}
