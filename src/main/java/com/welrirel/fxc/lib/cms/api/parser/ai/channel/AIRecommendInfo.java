/*
 * Holds the info block of a channel recommendation: the data timestamp, the source site and a page
 * id. It is parcelled as a long, a string and an int, in that order, by both writeToParcel and the
 * protected constructor.
 */
package com.welrirel.fxc.lib.cms.api.parser.ai.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AIRecommendInfo implements Parcelable {
    /**
     * 说明
     * 数据获取当前时间戳
     */
    @SerializedName("cacheTime")
    private long cacheTime;
    /**
     * 说明
     * 推荐来源
     */
    @SerializedName("site")
    private String site;
    /**
     * 描述
     * 模块id
     */
    @SerializedName("pageID")
    private int pageID =9600;

    /**
     * Gson uses this no-arg constructor when it exists, so pageID starts at 9600 and keeps that
     * value when the JSON has no pageID key; an explicit value in the JSON replaces it.
     */
    public AIRecommendInfo() {
    }

    /**
     * The parcelled value overwrites pageID here, so the 9600 default only applies to objects
     * built by Gson or by the public constructor.
     */
    protected AIRecommendInfo(Parcel in) {
        this.cacheTime = in.readLong();
        this.site = in.readString();
        this.pageID = in.readInt();
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cacheTime);
        dest.writeString(this.site);
        dest.writeInt(this.pageID);
    }

    public static final Parcelable.Creator<AIRecommendInfo> CREATOR = new Parcelable.Creator<AIRecommendInfo>() {
        @Override
        public AIRecommendInfo createFromParcel(Parcel source) {
            return new AIRecommendInfo(source);
        }

        @Override
        public AIRecommendInfo[] newArray(int size) {
            return new AIRecommendInfo[size];
        }
    };
}
