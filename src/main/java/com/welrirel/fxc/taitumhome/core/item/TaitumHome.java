/*
 * Top-level container for home screen data: a status object, an ordered list of HomePage entries,
 * video info and a list of top category items. Most methods manage the HomePage list, creating it
 * lazily and looking pages up by position, by equality or by page ID. The four fields are mapped
 * to JSON keys by Gson and parcelled in the one fixed order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentaria.lib.page.item.TopCategoryItem;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.core.top.TopStatus;

import java.io.Serializable;
import java.util.ArrayList;

public class TaitumHome implements Serializable, Parcelable, Cloneable {

    @SerializedName("topStatus")
    private TopStatus topStatus;
    @SerializedName("homePageList")
    private ArrayList<HomePage> homePageList;
    @SerializedName("videoInfoData")
    private VideoInfoData videoInfoData;
    @SerializedName("topCategoryItemList")
    private ArrayList<TopCategoryItem> topCategoryItemList;

    @Override
    public TaitumHome clone() throws CloneNotSupportedException {
        TaitumHome mTaitumHome = (TaitumHome) super.clone();
        if (homePageList != null && homePageList.size() > 0)
            mTaitumHome.homePageList = (ArrayList<HomePage>) this.homePageList.clone();
        if (topCategoryItemList != null && topCategoryItemList.size() > 0)
            mTaitumHome.topCategoryItemList = (ArrayList<TopCategoryItem>) this.topCategoryItemList.clone();
        return mTaitumHome;
    }

    public TaitumHome() {

    }

    /**
     * Never returns null: a missing list is created and kept, so callers may add to it directly.
     */
    public ArrayList<HomePage> getHomePageList() {
        if (homePageList == null)
            homePageList = new ArrayList<>();
        return homePageList;
    }

    public void setHomePageList(ArrayList<HomePage> homePageList) {
        this.homePageList = homePageList;
    }

    public void addHomePage(HomePage mHomePage) {
        if (homePageList == null)
            homePageList = new ArrayList<>();
        homePageList.add(mHomePage);
    }

    /**
     * ArrayList.remove removes only the first element equal to mHomePage; a null list or an absent
     * page is a no-op.
     */
    public void removeHomePage(HomePage mHomePage) {
        if (homePageList == null)
            return;
        homePageList.remove(mHomePage);
    }

    /**
     * Returns -1 both when the list is null and when the page is not in it.
     */
    public int getHomePageIndexOf(HomePage mHomePage) {
        if (homePageList == null)
            return -1;
        return homePageList.indexOf(mHomePage);
    }

    /**
     * Callers must pass a non-negative index, since only the upper bound is checked: with three
     * pages, index 3 returns null while index 2 returns the last page.
     */
    public HomePage getIndexOfHomePage(int index) {
        if (homePageList == null || homePageList.size() == 0)
            return null;
        else {
            if (homePageList.size() > index)
                return homePageList.get(index);
            else
                return null;
        }
    }

    /**
     * Scans in list order and stops at the first page whose page ID matches; a null or empty list
     * gives false.
     */
    public boolean checkExistPageID(int pageID) {
        boolean result = false;
        if (homePageList != null && homePageList.size() > 0) {
            for (HomePage mHomePage : homePageList) {
                if (mHomePage.getPageID() == pageID) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * With duplicate page IDs, the page nearest the front of the list is returned; null means no
     * match.
     */
    public HomePage getIndexOfPageIDHomePage(int pageID) {
        if (homePageList == null || homePageList.size() == 0)
            return null;
        else {
            for (HomePage mHomePage : homePageList) {
                if (mHomePage.getPageID() == pageID) {
                    return mHomePage;
                }
            }
            return null;
        }
    }

    /**
     * Empties the page list but keeps the list object and the other three fields.
     */
    public void clean() {
        if (homePageList != null)
            homePageList.clear();
    }

    public int size() {
        if (homePageList == null)
            return 0;
        return homePageList.size();
    }

    public TopStatus getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(TopStatus topStatus) {
        this.topStatus = topStatus;
    }

    /**
     * Unlike getHomePageList, this is not created lazily and can return null.
     */
    public ArrayList<TopCategoryItem> getTopCategoryItemList() {
        return topCategoryItemList;
    }

    public void setTopCategoryItemList(ArrayList<TopCategoryItem> topCategoryItemList) {
        this.topCategoryItemList = topCategoryItemList;
    }

    public VideoInfoData getVideoInfoData() {
        return videoInfoData;
    }

    public void setVideoInfoData(VideoInfoData videoInfoData) {
        this.videoInfoData = videoInfoData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.topStatus, flags);
        dest.writeTypedList(this.homePageList);
        dest.writeParcelable(this.videoInfoData, flags);
        dest.writeTypedList(this.topCategoryItemList);
    }

    protected TaitumHome(Parcel in) {
        this.topStatus = in.readParcelable(TopStatus.class.getClassLoader());
        // createTypedArrayList returns null when the written list was null, so homePageList can be
        // null after unparcelling; getHomePageList recreates it on demand.
        this.homePageList = in.createTypedArrayList(HomePage.CREATOR);
        this.videoInfoData = in.readParcelable(VideoInfoData.class.getClassLoader());
        this.topCategoryItemList = in.createTypedArrayList(TopCategoryItem.CREATOR);
    }

    public static final Creator<TaitumHome> CREATOR = new Creator<TaitumHome>() {
        @Override
        public TaitumHome createFromParcel(Parcel source) {
            return new TaitumHome(source);
        }

        @Override
        public TaitumHome[] newArray(int size) {
            return new TaitumHome[size];
        }
    };

    @Override
    public String toString() {
        return "TaitumHome{" +
                "topStatus=" + topStatus +
                ", homePageList=" + homePageList +
                ", videoInfoData=" + videoInfoData +
                ", topCategoryItemList=" + topCategoryItemList +
                '}';
    }
}
