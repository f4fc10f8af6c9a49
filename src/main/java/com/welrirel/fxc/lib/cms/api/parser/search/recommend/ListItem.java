/*
 * Models one entry of a recommendation list, bound by Gson through the annotated JSON keys. Gson
 * fills the private fields directly, so the accessors serve only Java code, and a missing key
 * leaves its field at 0, false or null.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.recommend;

import com.google.gson.annotations.SerializedName;

public class ListItem {

    @SerializedName("img")
    private String img;
    @SerializedName("tickets")
    private String tickets;
    @SerializedName("bg")
    private String bg;
    /**
     * year, cation, childrenSong, total, specialType, prevue, index, addtime, cid and vipCt are
     * ints, so each JSON value must be an integral number within int range or Gson fails the whole
     * parse.
     */
    @SerializedName("year")
    private int year;
    @SerializedName("pic")
    private String pic;
    /**
     * source is a String here while the hot ListItem maps the same key to an int, so code moving
     * values between the two types must convert them.
     */
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("cation")
    private int cation;
    @SerializedName("childrenSong")
    private int childrenSong;
    /**
     * isAllVip has two accessor pairs, setIsAllVip/isIsAllVip and setAllVip/isAllVip, and both
     * pairs read and write this one field. A value set through either pair is therefore visible
     * through the other.
     */
    @SerializedName("isAllVip")
    private boolean isAllVip;
    /**
     * total is kept as sent and is not checked against any list length here.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("act")
    private String act;
    @SerializedName("specialType")
    private int specialType;
    @SerializedName("cat")
    private String cat;
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("season")
    private String season;
    @SerializedName("action")
    private String action;
    @SerializedName("area")
    private String area;
    @SerializedName("honour")
    private String honour;
    /**
     * releaseDate stays a String, so no date parsing happens and any format in the response passes
     * through unchanged; year is a separate int and is not derived from it.
     */
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("releaseVersion")
    private String releaseVersion;
    @SerializedName("sex")
    private String sex;
    @SerializedName("index")
    private int index;
    @SerializedName("viewers")
    private String viewers;
    @SerializedName("clarity")
    private String clarity;
    /**
     * Because addtime is an int rather than a long, a JSON number above 2147483647 fails the parse
     * instead of wrapping.
     */
    @SerializedName("addtime")
    private int addtime;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("mark")
    private String mark;
    @SerializedName("age")
    private String age;
    /**
     * cid is an int here but a String in AppItem, so the two cannot be compared directly.
     */
    @SerializedName("cid")
    private int cid;
    @SerializedName("desc")
    private String desc;
    @SerializedName("actionName")
    private String actionName;
    @SerializedName("vipCt")
    private int vipCt;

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

    public void setCation(int cation) {
        this.cation = cation;
    }

    public int getCation() {
        return cation;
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

    public void setAct(String act) {
        this.act = act;
    }

    public String getAct() {
        return act;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCat() {
        return cat;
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

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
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

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public String getClarity() {
        return clarity;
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

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the same field as isIsAllVip(), so switching callers from one to the other does not
     * change results.
     */
    public boolean isAllVip() {
        return isAllVip;
    }

    /**
     * Writes the field without "this." because the parameter is named allVip and does not shadow
     * isAllVip.
     */
    public void setAllVip(boolean allVip) {
        isAllVip = allVip;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Reads 0 both when the response sent 0 and when "vipCt" was missing, so callers cannot
     * distinguish the two cases.
     */
    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }
}
