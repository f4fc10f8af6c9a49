/*
 * Describes one entry of a Gson-decoded list, as held in EventVideos.data, with each field bound
 * to the JSON key in its annotation and no logic beyond getters and setters. Several fields have
 * initial values. Gson keeps those values for keys missing from the JSON, because the class has an
 * implicit no-arg constructor that Gson can call.
 */
package com.welrirel.fxc.lib.cms.api.parser.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventData {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url = null;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("pic")
    @Expose
    private String pic;
    /**
     * Starts as an empty string rather than null, so a missing uuid key yields "".
     */
    @SerializedName("uuid")
    @Expose
    private String uuid = "";
    /**
     * When their keys are absent, cid and prevue start at -1 and isVip starts at 2. Being Integer,
     * they can still become null through the setters or an explicit JSON null.
     */
    @SerializedName("cid")
    @Expose
    private Integer cid = -1;
    @SerializedName("prevue")
    @Expose
    private Integer prevue = -1;
    @SerializedName("isVip")
    @Expose
    private Integer isVip = 2;
    @SerializedName("bg")
    @Expose
    private String bg;
    /**
     * Starts at 0. Like the other Integer getters, getDuration returns a boxed value, so a caller
     * that unboxes it must allow for null.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration = 0;

    @Expose
    @SerializedName("idx")
    private Integer idx = 0;

    /**
     * Defaults to -1 when the key is absent, unlike the same-named int in DataItem, which reads as
     * 0.
     */
    @Expose
    @SerializedName("vipCt")
    private Integer vipCt = -1;


    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getPrevue() {
        return prevue;
    }

    public void setPrevue(Integer prevue) {
        this.prevue = prevue;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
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

    public Integer getVipCt() {
        return vipCt;
    }

    public void setVipCt(Integer vipCt) {
        this.vipCt = vipCt;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
