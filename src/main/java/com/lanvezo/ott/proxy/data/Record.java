/*
 * Holds a record with the same properties FavoriteDao maps to columns, plus PlayTime. It contains
 * only getters and setters, so every field keeps its Java default until set, except BizType.
 */
package com.lanvezo.ott.proxy.data;

public class Record {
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
    /**
     * Has no matching column among those FavoriteDao reads or writes.
     */
    private int PlayTime;
    /**
     * Held as text, in the same way FavoriteDao stores the create time.
     */
    private String CreateTime;
    /**
     * A new Record starts with BizType 3 while the other int fields start at 0, so code that
     * builds one without calling setBizType still gets 3.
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
