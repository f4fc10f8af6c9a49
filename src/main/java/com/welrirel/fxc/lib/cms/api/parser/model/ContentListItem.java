/*
 * Describes one content entry as Gson binds it from JSON: display text, links and launch targets,
 * layout sizes and margins, range and paging values, and nested lists of BundleItem, AnimListItem
 * and further ContentListItem entries. It extends MediaFace and overrides that type's layout and
 * list getters, so code working through MediaFace reads spacing, snap, margin, size and child
 * values straight from these JSON fields. Besides the annotated fields it has currPage,
 * videoVolume and videoVolumeDataItem, which have setters for use after parsing. The class only
 * stores values and never checks them.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.MediaFace;
import com.welrirel.fxc.lib.cms.api.parser.video.volume.VideoVolume;
import com.welrirel.fxc.lib.cms.api.parser.video.volume.VideoVolumeDataItem;

import java.util.List;

public class ContentListItem extends MediaFace {
    /**
     * The four margin fields, mTop, mLeft, mRight and mBottom, have plain setters here but are
     * read only through the MediaFace overrides further down.
     */
    @SerializedName("mBottom")
    private int mBottom;
    @SerializedName("updateTip")
    private String updateTip;
    /**
     * rangeStart and rangeEnd are stored as received; nothing here checks that the start does not
     * come after the end.
     */
    @SerializedName("rangeStart")
    private int rangeStart;
    @SerializedName("year")
    private int year;
    @SerializedName("runType")
    private int runType;
    @SerializedName("link")
    private String link;
    @SerializedName("snapType")
    private int snapType;
    @SerializedName("pid")
    private String pid;
    @SerializedName("pic")
    private String pic;
    @SerializedName("title")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("space")
    private int space;
    @SerializedName("rangeEnd")
    private int rangeEnd;
    @SerializedName("encodeUri")
    private String encodeUri;
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("vipCt")
    private int vipCt;
    @SerializedName("cat")
    private String cat;
    /**
     * This is an int here, while PageInfo maps the same key, siteNameIndex, to a list of
     * SiteNameIndexItem. Each class needs JSON shaped to match, or Gson fails on the type
     * mismatch.
     */
    @SerializedName("siteNameIndex")
    private int siteNameIndex;
    @SerializedName("rangeName")
    private String rangeName;
    @SerializedName("mTop")
    private int mTop;
    @SerializedName("mRight")
    private int mRight;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("componentName")
    private String componentName;
    @SerializedName("videoTime")
    private int videoTime;
    /**
     * This is null when the key is missing and empty when the JSON array is empty. Its elements
     * are BundleItem objects built without running their constructor.
     */
    @SerializedName("bundle")
    private List<BundleItem> bundle;
    @SerializedName("height")
    private int height;
    /**
     * Each element holds one animation step, in the order of the JSON array; a missing key leaves
     * the list null.
     */
    @SerializedName("animList")
    private List<AnimListItem> animList;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("wallpaper")
    private String wallpaper;
    @SerializedName("director")
    private String director;
    @SerializedName("uri")
    private String uri;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("actor")
    private String actor;
    @SerializedName("mLeft")
    private int mLeft;
    @SerializedName("snapOffset")
    private int snapOffset;
    @SerializedName("columnType")
    private String columnType;
    @SerializedName("clarity")
    private String clarity;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("width")
    private int width;
    /**
     * The field name begins with set, so its accessors are named setSetFlags and getSetFlags.
     */
    @SerializedName("setFlags")
    private int setFlags;
    @SerializedName("mark")
    private String mark;
    @SerializedName("desc")
    private String desc;
    @SerializedName("actionName")
    private String actionName;
    /**
     * These children are of the same type, and Gson binds them recursively. The nesting depth is
     * whatever the JSON carries, and each child has its own currPage and volume fields.
     */
    @SerializedName("contentList")
    private List<ContentListItem> contentList;
    @SerializedName("videoTimeName")
    private String videoTimeName;
    @SerializedName("seriesHints")
    private String seriesHints;
    /**
     * Read from JSON; nothing here links it to currPage.
     */
    @SerializedName("positionOfCurrPage")
    private int positionOfCurrPage;
    private int currPage = 1;
    /**
     * This is an int flag, not a boolean, so the JSON must send a number; a true or false value
     * fails to bind.
     */
    @SerializedName("isTopPage")
    private int isTopPage;
    private VideoVolume videoVolume;
    private VideoVolumeDataItem videoVolumeDataItem;
    public int getPositionOfCurrPage() {
        return positionOfCurrPage;
    }

    public void setPositionOfCurrPage(int positionOfCurrPage) {
        this.positionOfCurrPage = positionOfCurrPage;
    }

    public VideoVolumeDataItem getVideoVolumeDataItem() {
        return videoVolumeDataItem;
    }

    public void setVideoVolumeDataItem(VideoVolumeDataItem videoVolumeDataItem) {
        this.videoVolumeDataItem = videoVolumeDataItem;
    }

    public void setMBottom(int mBottom) {
        this.mBottom = mBottom;
    }

    public void setUpdateTip(String updateTip) {
        this.updateTip = updateTip;
    }

    public String getUpdateTip() {
        return updateTip;
    }

    public void setRangeStart(int rangeStart) {
        this.rangeStart = rangeStart;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public int getRunType() {
        return runType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setSnapType(int snapType) {
        this.snapType = snapType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setRangeEnd(int rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setEncodeUri(String encodeUri) {
        this.encodeUri = encodeUri;
    }

    public String getEncodeUri() {
        return encodeUri;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCat() {
        return cat;
    }

    public void setSiteNameIndex(int siteNameIndex) {
        this.siteNameIndex = siteNameIndex;
    }

    public int getSiteNameIndex() {
        return siteNameIndex;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public String getRangeName() {
        return rangeName;
    }

    public void setMTop(int mTop) {
        this.mTop = mTop;
    }

    public void setMRight(int mRight) {
        this.mRight = mRight;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public int getVideoTime() {
        return videoTime;
    }

    /**
     * Keeps the given list itself, so later changes to that list are visible through getBundle.
     */
    public void setBundle(List<BundleItem> bundle) {
        this.bundle = bundle;
    }

    public List<BundleItem> getBundle() {
        return bundle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAnimList(List<AnimListItem> animList) {
        this.animList = animList;
    }

    public List<AnimListItem> getAnimList() {
        return animList;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirector() {
        return director;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getActor() {
        return actor;
    }

    public void setMLeft(int mLeft) {
        this.mLeft = mLeft;
    }

    public void setSnapOffset(int snapOffset) {
        this.snapOffset = snapOffset;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public String getClarity() {
        return clarity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSetFlags(int setFlags) {
        this.setFlags = setFlags;
    }

    public int getSetFlags() {
        return setFlags;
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

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public String getVideoTimeName() {
        return videoTimeName;
    }

    public void setVideoTimeName(String videoTimeName) {
        this.videoTimeName = videoTimeName;
    }

    /**
     * Lists the JSON fields in declaration order with quoted values, and bundle and animList print
     * through their own toString. vipCt, contentList, videoTimeName, seriesHints,
     * positionOfCurrPage, currPage, isTopPage and the two volume fields are not printed, so nested
     * children never appear in the output.
     */
    @Override
    public String toString() {
        return
                "ContentListItem{" +
                        "mBottom = '" + mBottom + '\'' +
                        ",updateTip = '" + updateTip + '\'' +
                        ",rangeStart = '" + rangeStart + '\'' +
                        ",year = '" + year + '\'' +
                        ",runType = '" + runType + '\'' +
                        ",link = '" + link + '\'' +
                        ",snapType = '" + snapType + '\'' +
                        ",pid = '" + pid + '\'' +
                        ",pic = '" + pic + '\'' +
                        ",title = '" + title + '\'' +
                        ",uuid = '" + uuid + '\'' +
                        ",space = '" + space + '\'' +
                        ",rangeEnd = '" + rangeEnd + '\'' +
                        ",encodeUri = '" + encodeUri + '\'' +
                        ",prevue = '" + prevue + '\'' +
                        ",cat = '" + cat + '\'' +
                        ",siteNameIndex = '" + siteNameIndex + '\'' +
                        ",rangeName = '" + rangeName + '\'' +
                        ",mTop = '" + mTop + '\'' +
                        ",mRight = '" + mRight + '\'' +
                        ",packageName = '" + packageName + '\'' +
                        ",componentName = '" + componentName + '\'' +
                        ",videoTime = '" + videoTime + '\'' +
                        ",bundle = '" + bundle + '\'' +
                        ",height = '" + height + '\'' +
                        ",animList = '" + animList + '\'' +
                        ",publishTime = '" + publishTime + '\'' +
                        ",wallpaper = '" + wallpaper + '\'' +
                        ",director = '" + director + '\'' +
                        ",uri = '" + uri + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",actor = '" + actor + '\'' +
                        ",mLeft = '" + mLeft + '\'' +
                        ",snapOffset = '" + snapOffset + '\'' +
                        ",columnType = '" + columnType + '\'' +
                        ",clarity = '" + clarity + '\'' +
                        ",subtitle = '" + subtitle + '\'' +
                        ",width = '" + width + '\'' +
                        ",setFlags = '" + setFlags + '\'' +
                        ",mark = '" + mark + '\'' +
                        ",desc = '" + desc + '\'' +
                        ",actionName = '" + actionName + '\'' +
                        "}";
    }

    /**
     * Returns the JSON space value, or 0 when it is absent. This getter and the overrides below
     * hand MediaFace the raw values, with no defaults or scaling.
     */
    @Override
    public int getSpace() {
        return space;
    }

    @Override
    public int getSnapType() {
        return snapType;
    }

    @Override
    public int getSnapOffset() {
        return snapOffset;
    }

    @Override
    public int getMTop() {
        return mTop;
    }

    @Override
    public int getMLeft() {
        return mLeft;
    }

    @Override
    public int getMRight() {
        return mRight;
    }

    @Override
    public int getMBottom() {
        return mBottom;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Returns the stored child list itself, or null when the JSON had no contentList key.
     */
    @Override
    public List<ContentListItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListItem> contentList) {
        this.contentList = contentList;
    }


    public String getSeriesHints() {
        return seriesHints;
    }

    public void setSeriesHints(String seriesHints) {
        this.seriesHints = seriesHints;
    }

    /**
     * Gives 1 for a freshly parsed item, unless the JSON supplied currPage or setCurrPage changed
     * it.
     */
    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }
    /**
     * Returns the raw int, which is 0 both for an explicit 0 and for a missing key.
     */
    public int getIsTopPage() {
        return isTopPage;
    }

    public void setIsTopPage(int isTopPage) {
        this.isTopPage = isTopPage;
    }



    public VideoVolume getVideoVolume() {
        return videoVolume;
    }

    public void setVideoVolume(VideoVolume videoVolume) {
        this.videoVolume = videoVolume;
    }
}
