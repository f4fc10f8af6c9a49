/*
 * Holds playback parameters read from JSON by Gson, four int fields and four string identifiers,
 * and passes them between Android components as a Parcelable. Values are stored exactly as given
 * with no range checks, so a missing JSON key leaves 0 for an int and null for a string.
 * writeToParcel and the Parcel constructor share a fixed field order, and equals and hashCode both
 * cover all eight fields.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IqyVideo implements Parcelable {
    @SerializedName("liveType")
    private int liveType;
    @SerializedName("liveChannelId")
    private String liveChannelId;
    @SerializedName("liveProgramId")
    private String liveProgramId;
    @SerializedName("albumID")
    private String albumID;
    @SerializedName("tvID")
    private String tvID;
    @SerializedName("startPosition")
    private int startPosition;
    /**
     * drm and isVip are plain ints rather than booleans, so any integer from the JSON is kept, and
     * equals compares them by exact value.
     */
    @SerializedName("drm")
    private int drm;
    @SerializedName("isVip")
    private int isVip;

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveChannelId(String liveChannelId) {
        this.liveChannelId = liveChannelId;
    }

    public String getLiveChannelId() {
        return liveChannelId;
    }

    public void setLiveProgramId(String liveProgramId) {
        this.liveProgramId = liveProgramId;
    }

    public String getLiveProgramId() {
        return liveProgramId;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getAlbumID() {
        return albumID;
    }

    public void setTvID(String tvID) {
        this.tvID = tvID;
    }

    public String getTvID() {
        return tvID;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setDrm(int drm) {
        this.drm = drm;
    }

    public int getDrm() {
        return drm;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * Every value, numbers included, is quoted, for example liveType = '0',tvID = 'null'.
     */
    @Override
    public String toString() {
        return "IqyVideo{" +
                "liveType = '" + liveType + '\'' +
                ",liveChannelId = '" + liveChannelId + '\'' +
                ",liveProgramId = '" + liveProgramId + '\'' +
                ",albumID = '" + albumID + '\'' +
                ",tvID = '" + tvID + '\'' +
                ",startPosition = '" + startPosition + '\'' +
                ",drm = '" + drm + '\'' +
                ",isVip = '" + isVip + '\'' +
                "}";
    }


    /**
     * Writes an int, four strings, then three ints, which the Parcel constructor must read in
     * exactly this order. Parcel keeps no names, so a mismatched read would put one string into
     * another field or misread the ints that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveType);
        dest.writeString(this.liveChannelId);
        dest.writeString(this.liveProgramId);
        dest.writeString(this.albumID);
        dest.writeString(this.tvID);
        dest.writeInt(this.startPosition);
        dest.writeInt(this.drm);
        dest.writeInt(this.isVip);
    }

    public IqyVideo() {
    }

    /**
     * Reads the Parcel back field by field in writeToParcel's order. A string written as null
     * comes back as null.
     */
    protected IqyVideo(Parcel in) {
        this.liveType = in.readInt();
        this.liveChannelId = in.readString();
        this.liveProgramId = in.readString();
        this.albumID = in.readString();
        this.tvID = in.readString();
        this.startPosition = in.readInt();
        this.drm = in.readInt();
        this.isVip = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances. newArray only allocates
     * an array of the given size filled with null.
     */
    public static final Parcelable.Creator<IqyVideo> CREATOR = new Parcelable.Creator<IqyVideo>() {
        @Override
        public IqyVideo createFromParcel(Parcel source) {
            return new IqyVideo(source);
        }

        @Override
        public IqyVideo[] newArray(int size) {
            return new IqyVideo[size];
        }
    };

    /**
     * Requires an identical runtime class, compares the four ints first, then the four strings
     * null-safely, so two null identifiers count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IqyVideo iqyVideo = (IqyVideo) o;

        if (liveType != iqyVideo.liveType) return false;
        if (startPosition != iqyVideo.startPosition) return false;
        if (drm != iqyVideo.drm) return false;
        if (isVip != iqyVideo.isVip) return false;
        if (liveChannelId != null ? !liveChannelId.equals(iqyVideo.liveChannelId) : iqyVideo.liveChannelId != null)
            return false;
        if (liveProgramId != null ? !liveProgramId.equals(iqyVideo.liveProgramId) : iqyVideo.liveProgramId != null)
            return false;
        if (albumID != null ? !albumID.equals(iqyVideo.albumID) : iqyVideo.albumID != null)
            return false;
        return tvID != null ? tvID.equals(iqyVideo.tvID) : iqyVideo.tvID == null;

    }

    /**
     * Starts from liveType, then for each later field in declaration order multiplies by 31 and
     * adds its value or string hash, with null adding 0. With every field 0 or null except drm =
     * 1, the drm step gives 31*0+1 = 1 and the isVip step gives 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        int result = liveType;
        result = 31 * result + (liveChannelId != null ? liveChannelId.hashCode() : 0);
        result = 31 * result + (liveProgramId != null ? liveProgramId.hashCode() : 0);
        result = 31 * result + (albumID != null ? albumID.hashCode() : 0);
        result = 31 * result + (tvID != null ? tvID.hashCode() : 0);
        result = 31 * result + startPosition;
        result = 31 * result + drm;
        result = 31 * result + isVip;
        return result;
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
