/*
 * Holds one JSON object as Gson binds it. Each field takes the value of the key named in its
 * @SerializedName, and the getters and setters only read and write those fields, with no checks or
 * conversion. Keys missing from the JSON leave the ints and the long at zero, and leave the
 * strings and the eventBtn list null, so callers must allow for both. Every field carries @Expose,
 * so a Gson instance that keeps only exposed fields still reads and writes all of them. The
 * eventBtn entries are bound as EventButton objects in the same Gson pass.
 */
package com.welrirel.fxc.lib.cms.api.parser.itemvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {
    /**
     * This is a plain int, so a missing key or a JSON null leaves it at 0, and that cannot be told
     * apart from a real 0; Gson does not assign null to a primitive field.
     */
    @SerializedName("cid")
    @Expose
    private int cid;
    /* 图标 */
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * The string is kept exactly as received; nothing here checks or normalises it.
     */
    @SerializedName("actionName")
    @Expose
    private String actionName;
    /* 参数 */
    @SerializedName("param")
    @Expose
    private String param;
    /* 二维码地址 */
    @SerializedName("qrcode")
    @Expose
    private String qrcode;
    /* 分析统计 */
    @SerializedName("analyticContans")
    @Expose
    private String analyticContans;
    /* 展开区域 */
    @SerializedName("openAreas")
    @Expose
    private String openAreas;
    /* 展开框 */
    @SerializedName("openBox")
    @Expose
    private String openBox;
    /* 屏蔽区域 */
    @SerializedName("shieldAreas")
    @Expose
    private String shieldAreas;
    /* 屏蔽框 */
    @SerializedName("shieldBox")
    @Expose
    private String shieldBox;
    /* 背景 */
    @SerializedName("background")
    @Expose
    private String background;
    /* 额外信息 */
    @SerializedName("extra")
    @Expose
    private String extra;
    /* 副标题 */
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /* 总页数 */
    @SerializedName("totalPages")
    @Expose
    private int totalPages;
    /* 总个数 */
    @SerializedName("totalResults")
    @Expose
    private int totalResults;
    /* 图片 */
    @SerializedName("pic")
    @Expose
    private String pic;
    /* 标题 */
    @SerializedName("title")
    @Expose
    private String title;
    /* 缓存时间 */
    @SerializedName("cacheTime")
    @Expose
    private long cacheTime;
    /**
     * An empty JSON array gives an empty list, while a missing key or JSON null leaves this field
     * null.
     */
    @SerializedName("eventBtn")
    @Expose
    private List<EventButton> eventBtn;

    /**
     * It is stored apart from title, and nothing here derives one from the other, so each must be
     * set on its own.
     */
    @SerializedName("showTitle")
    @Expose
    private String showTitle;

    /**
     * It sits beside totalPages and totalResults, but no code here keeps it within totalPages; it
     * holds whatever the JSON or a caller supplied.
     */
    @SerializedName("currPage")
    @Expose
    private int currPage;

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

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcode() {
        return qrcode;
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

    /**
     * The parameter is a long, like the field, so values beyond the int range fit without
     * overflow; this class does not fix a unit for it.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setShieldAreas(String shieldAreas) {
        this.shieldAreas = shieldAreas;
    }

    public String getShieldAreas() {
        return shieldAreas;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setOpenBox(String openBox) {
        this.openBox = openBox;
    }

    public String getOpenBox() {
        return openBox;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackground() {
        return background;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setAnalyticContans(String analyticContans) {
        this.analyticContans = analyticContans;
    }

    public String getAnalyticContans() {
        return analyticContans;
    }

    public void setOpenAreas(String openAreas) {
        this.openAreas = openAreas;
    }

    public String getOpenAreas() {
        return openAreas;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public List<EventButton> getEventBtn() {
        return eventBtn;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are seen through
     * getEventBtn.
     */
    public void setEventBtn(List<EventButton> eventBtn) {
        this.eventBtn = eventBtn;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowTitle() {
        return showTitle;
    }
}
