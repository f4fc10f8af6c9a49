/*
 * Holds one trailer's link and duration, read by Gson from the link and duration keys and passed
 * through a Parcel as a string followed by a long. Both fields are immutable values, so the plain
 * field copy in clone is complete.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 预告片 对象
 */
public class PlayTrailer implements Serializable, Cloneable, Parcelable {


    /**
     * 预告片链接
     */
    @SerializedName("link")
    private String link;

    /**
     * Kept as a long and carried with writeLong and readLong, so the value keeps its full 64-bit
     * range through a parcel.
     */
    @SerializedName("duration")
    private long duration;

    @Override
    public PlayTrailer clone() throws CloneNotSupportedException {
        PlayTrailer clone = (PlayTrailer) super.clone();

        return clone;
    }

    public PlayTrailer() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the string first and then the long; changing one side
        // without the other misreads both fields.
        dest.writeString(this.link);
        dest.writeLong(this.duration);
    }

    protected PlayTrailer(Parcel in) {
        this.link = in.readString();
        this.duration = in.readLong();
    }

    public static final Parcelable.Creator<PlayTrailer> CREATOR = new Parcelable.Creator<PlayTrailer>() {
        @Override
        public PlayTrailer createFromParcel(Parcel source) {
            return new PlayTrailer(source);
        }

        @Override
        public PlayTrailer[] newArray(int size) {
            return new PlayTrailer[size];
        }
    };
}
