/*
 * Holds three values decoded by Gson: a String cname, a long cacheTime and an int cid. It
 * implements Parcelable so it can be nested inside a FavouritePlay parcel, and the Parcel
 * constructor reads the fields in exactly the order that writeToParcel writes them.
 */
package com.welrirel.fxc.lib.cms.api.parser.favouritePlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavouritePlayInfo implements Parcelable {
    @SerializedName("cname")
    private String cname;
    /**
     * The primitive cacheTime and cid default to 0 when their keys are missing from the JSON.
     */
    @SerializedName("cacheTime")
    private long cacheTime;
    @SerializedName("cid")
    private int cid;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cname);
        dest.writeLong(this.cacheTime);
        dest.writeInt(this.cid);
    }

    public FavouritePlayInfo() {
    }

    /**
     * If these reads are reordered without the same change to writeToParcel, the bytes of one
     * field are loaded into another and the object is corrupted.
     */
    protected FavouritePlayInfo(Parcel in) {
        this.cname = in.readString();
        this.cacheTime = in.readLong();
        this.cid = in.readInt();
    }

    public static final Parcelable.Creator<FavouritePlayInfo> CREATOR = new Parcelable.Creator<FavouritePlayInfo>() {
        @Override
        public FavouritePlayInfo createFromParcel(Parcel source) {
            return new FavouritePlayInfo(source);
        }

        @Override
        public FavouritePlayInfo[] newArray(int size) {
            return new FavouritePlayInfo[size];
        }
    };
}
