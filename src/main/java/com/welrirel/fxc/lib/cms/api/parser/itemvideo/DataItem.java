/*
 * Maps one entry of a Gson-decoded payload onto a flat set of fields, each bound to the JSON key
 * in its annotation, with a getter and setter per field and no other logic. Primitive int and
 * boolean fields fall back to 0 or false when their keys are absent. duration and idx are boxed
 * Integers that start at 0 but can be null. The isAllVip field has two pairs of accessors that
 * share it.
 */
package com.welrirel.fxc.lib.cms.api.parser.itemvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {
    /**
     * img, tickets, bg and pic are strings taken verbatim, and nothing here checks that they
     * follow any format.
     */
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("tickets")
    @Expose
    private String tickets;
    @SerializedName("bg")
    @Expose
    private String bg;
    /**
     * year is an int, so a missing year key reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("year")
    @Expose
    private int year;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("cation")
    @Expose
    private int cation;
    /**
     * Stays false when the key is absent. Both isIsAllVip/setIsAllVip and isAllVip/setAllVip read
     * and write this one field.
     */
    @SerializedName("isAllVip")
    @Expose
    private boolean isAllVip;
    /**
     * total, specialType and prevue are ints that default to 0 when absent.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("specialType")
    @Expose
    private int specialType;
    @SerializedName("act")
    @Expose
    private String act;
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("prevue")
    @Expose
    private int prevue;
    /**
     * season, area, honour, releaseDate and releaseVersion are kept exactly as sent, without date
     * or number parsing, so releaseDate is never checked for format.
     */
    @SerializedName("season")
    @Expose
    private String season;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("honour")
    @Expose
    private String honour;
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("releaseVersion")
    @Expose
    private String releaseVersion;
    @SerializedName("sex")
    @Expose
    private String sex;
    /**
     * index is independent of idx further down: the two use different keys and types (int versus
     * Integer), though both start at 0.
     */
    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("viewers")
    @Expose
    private String viewers;
    @SerializedName("clarity")
    @Expose
    private String clarity;
    /**
     * addtime is an int, so a JSON number outside the int range makes Gson fail the whole decode
     * with a syntax exception rather than clamp the value.
     */
    @SerializedName("addtime")
    @Expose
    private int addtime;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("topicVideoIcon")
    @Expose
    private String topicVideoIcon;
    @SerializedName("mark")
    @Expose
    private String mark;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * A primitive int here, unlike the Integer cid in EventData that defaults to -1, so an absent
     * key reads as 0.
     */
    @SerializedName("cid")
    @Expose
    private int cid;
    @SerializedName("template")
    @Expose
    private String template;
    /**
     * Keeps the underscore of its JSON key, which gives accessors named getEvent_id and
     * setEvent_id.
     */
    @SerializedName("event_id")
    @Expose
    private String event_id;

    /**
     * actionName, extra and param are the same three string keys that EventButton and EventMore
     * map.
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

    /**
     * duration and idx start at 0 for absent keys. An explicit JSON null, or a null passed to the
     * setter, leaves them null, so callers that unbox them must check first.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration = 0;

    @SerializedName("idx")
    @Expose
    private Integer idx = 0;

    @SerializedName("nickName")
    @Expose
    private String nickName;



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

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCation(int cation) {
        this.cation = cation;
    }

    public int getCation() {
        return cation;
    }

    public void setIsAllVip(boolean isAllVip) {
        this.isAllVip = isAllVip;
    }

    /**
     * Pairs with isAllVip and setAllVip below. Both pairs act on one field, so a change made
     * through either pair is seen by both getters.
     */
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

    public void setAct(String act) {
        this.act = act;
    }

    public String getAct() {
        return act;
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

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setTopicVideoIcon(String topicVideoIcon) {
        this.topicVideoIcon = topicVideoIcon;
    }

    public String getTopicVideoIcon() {
        return topicVideoIcon;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the same value as isIsAllVip.
     */
    public boolean isAllVip() {
        return isAllVip;
    }

    public void setAllVip(boolean allVip) {
        isAllVip = allVip;
    }

    /**
     * Returns a primitive, so callers never see null, unlike getIdx and getDuration.
     */
    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }
}
