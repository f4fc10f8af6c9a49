/*
 * Holds one actor record decoded from JSON by Gson. Each private field is bound to its JSON key
 * through @SerializedName and has a plain getter and setter. Besides the profile text and image
 * fields, it carries paging values (currPage, totalResults, totalPages) and the timestamps uptime
 * and cacheTime. Gson fills the fields directly by reflection, so the setters serve only code that
 * builds or edits an Info by hand.
 */
package com.welrirel.fxc.lib.cms.api.parser.actor;

import com.google.gson.annotations.SerializedName;

public class Info {
    @SerializedName("area")
    private String area;
    @SerializedName("img")
    private String img;
    /**
     * currPage, uptime, totalResults, totalPages and height are int, and cacheTime is long. A key
     * missing from the JSON therefore leaves 0 rather than null, and callers cannot tell an absent
     * value from a real zero.
     */
    @SerializedName("currPage")
    private int currPage;
    @SerializedName("star")
    private String star;
    @SerializedName("nation")
    private String nation;
    @SerializedName("sex")
    private String sex;
    @SerializedName("nameCN")
    private String nameCN;
    @SerializedName("birth")
    private String birth;
    @SerializedName("nameEN")
    private String nameEN;
    @SerializedName("pic")
    private String pic;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("uptime")
    private int uptime;
    /**
     * cacheTime is read as a long, so it accepts values beyond the int range that uptime can hold.
     */
    @SerializedName("cacheTime")
    private long cacheTime;
    @SerializedName("totalResults")
    private int totalResults; //数据总个数
    @SerializedName("totalPages")
    private int totalPages;//数据总页数
    @SerializedName("desc")
    private String desc;
    @SerializedName("height")
    private int height;//身高
    @SerializedName("followUrl")
    private String followUrl;//关注URL
    @SerializedName("bg")
    private String bg;//背景图



    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStar() {
        return star;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNation() {
        return nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirth() {
        return birth;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUptime(int uptime) {
        this.uptime = uptime;
    }

    public int getUptime() {
        return uptime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Nothing ties totalResults, totalPages and currPage together. Setting one does not recompute
     * the others, so a caller that changes the result count must update the page total itself.
     */
    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Stores the value as given, with no unit or range check; 0 is also what a missing height key
     * produces.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setFollowUrl(String followUrl) {
        this.followUrl = followUrl;
    }

    public String getFollowUrl() {
        return followUrl;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg() {
        return bg;
    }

}
