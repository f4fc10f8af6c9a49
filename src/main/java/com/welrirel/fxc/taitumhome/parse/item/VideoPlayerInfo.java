/*
 * Groups a type code, up to three nested video descriptions (IqyVideo, PlayVideo, PlayTrailer), a
 * full-screen flag, a width and height, a loading image address and text hints, all bound to JSON
 * keys for Gson. It travels between Android components as a Parcelable, and each nested object is
 * written and read through its own Parcelable code. The field order in writeToParcel must match
 * the order in the Parcel constructor.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPlayerInfo implements Serializable, Cloneable,Parcelable {

    @SerializedName("videoType")
    private int videoType;
    @SerializedName("iqyVideo")
    private IqyVideo iqyVideo;
    @SerializedName("playVideo")
    private PlayVideo playVideo;
    @SerializedName("playTrailer")
    private PlayTrailer playTrailer;
    @SerializedName("isFullScreen")
    private int isFullScreen;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("loadingImage")
    private String loadingImage; // loading画面地址
    @SerializedName("seriesHints")
    private String seriesHints;
    @SerializedName("nickName")
    private String nickName;

    @SerializedName("desc")
    private String desc;
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLoadingImage() {
        return loadingImage;
    }

    public void setLoadingImage(String loadingImage) {
        this.loadingImage = loadingImage;
    }

    /**
     * The copy is shallow, so it shares the same IqyVideo, PlayVideo and PlayTrailer instances. A
     * change made to a nested object through the copy also appears in the original.
     */
    @Override
    public VideoPlayerInfo clone() throws CloneNotSupportedException {
        return (VideoPlayerInfo)super.clone();
    }

    public PlayVideo getPlayVideo() {
        return playVideo;
    }

    public void setPlayVideo(PlayVideo playVideo) {
        this.playVideo = playVideo;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setIqyVideo(IqyVideo iqyVideo) {
        this.iqyVideo = iqyVideo;
    }

    public IqyVideo getIqyVideo() {
        return iqyVideo;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public int getIsFullScreen() {
        return isFullScreen;
    }

    /**
     * Used by Gson and for empty instances. The nested objects stay null until they are set.
     */
    public VideoPlayerInfo() {
    }

    /**
     * Wraps the given PlayVideo without copying it; every other field keeps its default value.
     */
    public VideoPlayerInfo(PlayVideo playVideo) {
        this.playVideo = playVideo;
    }

    public String getSeriesHints() {
        return seriesHints;
    }

    public void setSeriesHints(String seriesHints) {
        this.seriesHints = seriesHints;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public PlayTrailer getPlayTrailer() {
        return playTrailer;
    }

    public void setPlayTrailer(PlayTrailer playTrailer) {
        this.playTrailer = playTrailer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.videoType);
        // writeParcelable records the object's class name ahead of its contents and writes a null
        // marker when iqyVideo is null, so an absent nested video comes back as null.
        dest.writeParcelable(this.iqyVideo, flags);
        dest.writeInt(this.isFullScreen);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // playVideo is written after the size fields rather than next to iqyVideo, and the
        // constructor reads it at that same position.
        dest.writeParcelable(this.playVideo, flags);
        dest.writeString(this.seriesHints);
        dest.writeString(this.nickName);
        dest.writeString(this.loadingImage);
        dest.writeString(this.desc);
        dest.writeParcelable(this.playTrailer, flags);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each nested object is rebuilt
     * with its own class's loader so that its CREATOR can be found.
     */
    protected VideoPlayerInfo(Parcel in) {
        this.videoType = in.readInt();
        this.iqyVideo = in.readParcelable(IqyVideo.class.getClassLoader());
        this.isFullScreen = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.playVideo = in.readParcelable(PlayVideo.class.getClassLoader());
        this.seriesHints = in.readString();
        this.nickName = in.readString();
        this.loadingImage = in.readString();
        this.desc = in.readString();
        this.playTrailer = in.readParcelable(PlayTrailer.class.getClassLoader());
    }

    /**
     * Android looks up this static factory by the name CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<VideoPlayerInfo> CREATOR = new Creator<VideoPlayerInfo>() {
        @Override
        public VideoPlayerInfo createFromParcel(Parcel source) {
            return new VideoPlayerInfo(source);
        }

        @Override
        public VideoPlayerInfo[] newArray(int size) {
            return new VideoPlayerInfo[size];
        }
    };
}
