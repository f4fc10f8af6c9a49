/*
 * Plain data holder for one bookmark row. Each getter and setter pair maps to a column that
 * BookmarkDao writes through convert(Bookmark) and reads back through convert(Cursor). ItemCode
 * together with Type is the key BookmarkDao uses to find, update and delete a row. CreateTime is
 * filled with the current time when insert finds it missing, and overwritten on every update.
 */
package com.lanvezo.ott.proxy.data;

public class Bookmark {
    /**
     * Id goes into the content values on insert as well, so a new object that never had setId
     * called sends 0.
     */
    private int Id;
    private String CategoryCode;
    private String CategoryTitle;
    private String ItemCode;
    private String ItemTitle;
    private int Type;
    private int EpisodeIndex;
    private int Length;
    private String SmallIcon;
    private String BigIcon;
    private String Uri;
    private int PlayTime;
    /**
     * Holds a yyyyMMddHHmmss string when BookmarkDao set it. Otherwise it is whatever the caller
     * put here.
     */
    private String CreateTime;
    /**
     * Starts at 3 unless setBizType is called, so a bookmark built without that call is stored
     * with 3.
     */
    private int BizType = 3;
    
    public int getId() {
        return Id;
    }
    public void setId(int id) {
        Id = id;
    }
    public String getCategoryCode() {
        return CategoryCode;
    }
    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }
    public String getCategoryTitle() {
        return CategoryTitle;
    }
    public void setCategoryTitle(String categoryTitle) {
        CategoryTitle = categoryTitle;
    }
    public String getItemCode() {
        return ItemCode;
    }
    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }
    public String getItemTitle() {
        return ItemTitle;
    }
    public void setItemTitle(String itemTitle) {
        ItemTitle = itemTitle;
    }
    public int getType() {
        return Type;
    }
    public void setType(int type) {
        Type = type;
    }
    public int getEpisodeIndex() {
        return EpisodeIndex;
    }
    public void setEpisodeIndex(int episodeIndex) {
        EpisodeIndex = episodeIndex;
    }
    public int getLength() {
        return Length;
    }
    public void setLength(int length) {
        Length = length;
    }
    public String getSmallIcon() {
        return SmallIcon;
    }
    public void setSmallIcon(String smallIcon) {
        SmallIcon = smallIcon;
    }
    public String getBigIcon() {
        return BigIcon;
    }
    public void setBigIcon(String bigIcon) {
        BigIcon = bigIcon;
    }
    public String getUri() {
        return Uri;
    }
    public void setUri(String uri) {
        Uri = uri;
    }
    public int getPlayTime() {
        return PlayTime;
    }
    public void setPlayTime(int playTime) {
        PlayTime = playTime;
    }
    public String getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
	public int getBizType() {
		return BizType;
	}
	public void setBizType(int bizType) {
		BizType = bizType;
	}
}
