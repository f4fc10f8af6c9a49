/*
 * Carries paging data for a dynamic page reply: a nullable cache time plus the current page and
 * the total page count. Gson fills the fields, and they travel through a Parcel. writeToParcel
 * writes cacheTime, currPage and totalPages, and the protected constructor reads them back in that
 * same order.
 */
package com.welrirel.fxc.lib.cms.api.parser.dynamicpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupPageInfo implements Parcelable {
    @Expose
    @SerializedName("cacheTime")
    private Long cacheTime;

    @SerializedName("currPage")
    private int currPage;

    @SerializedName("totalPages")
    private int totalPages;

    public Long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public GroupPageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong because writeValue records a type tag and accepts
        // null. writeLong would auto-unbox a null cacheTime and throw.
        dest.writeValue(this.cacheTime);
        dest.writeInt(this.currPage);
        dest.writeInt(this.totalPages);
    }

    protected GroupPageInfo(Parcel in) {
        this.cacheTime = (Long) in.readValue(Long.class.getClassLoader());
        this.currPage = in.readInt();
        this.totalPages = in.readInt();
    }

    public static final Parcelable.Creator<GroupPageInfo> CREATOR = new Parcelable.Creator<GroupPageInfo>() {
        @Override
        public GroupPageInfo createFromParcel(Parcel source) {
            return new GroupPageInfo(source);
        }

        @Override
        public GroupPageInfo[] newArray(int size) {
            return new GroupPageInfo[size];
        }
    };

    @Override
    public String toString() {
        return "GroupPageInfo{" +
                "cacheTime=" + cacheTime +
                ", currPage=" + currPage +
                ", totalPages=" + totalPages +
                '}';
    }
}
