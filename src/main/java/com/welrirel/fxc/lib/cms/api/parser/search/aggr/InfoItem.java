/*
 * Holds the paging state of a search response: item count on the current page, current page
 * number, total pages and a long cache time. Gson fills it from JSON and it travels across
 * Parcels. The fields are written as three ints then a long, and read back in exactly that order.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoItem implements Parcelable {

    @SerializedName("currPageCount")
    private int currPageCount;
    @SerializedName("currPage")
    private int currPage;
    @SerializedName("totalPage")
    private int totalPage;
    /**
     * The only 64-bit field, so values past the int range survive; it is written last with
     * writeLong and must be read last with readLong.
     */
    @SerializedName("cacheTime")
    private long cacheTime;


    public int getCurrPageCount() {
        return currPageCount;
    }

    public void setCurrPageCount(int currPageCount) {
        this.currPageCount = currPageCount;
    }


    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }


    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currPageCount);
        dest.writeInt(this.currPage);
        dest.writeInt(this.totalPage);
        dest.writeLong(this.cacheTime);
    }

    public InfoItem() {
    }

    /**
     * Reads must follow writeToParcel's order, since Parcel keeps no field names. If totalPage
     * were read before currPage, a written currPage 2 and totalPage 5 would come back as currPage
     * 5 and totalPage 2.
     */
    protected InfoItem(Parcel in) {
        this.currPageCount = in.readInt();
        this.currPage = in.readInt();
        this.totalPage = in.readInt();
        this.cacheTime = in.readLong();
    }

    public static final Parcelable.Creator<InfoItem> CREATOR = new Parcelable.Creator<InfoItem>() {
        @Override
        public InfoItem createFromParcel(Parcel source) {
            return new InfoItem(source);
        }

        @Override
        public InfoItem[] newArray(int size) {
            return new InfoItem[size];
        }
    };
}
