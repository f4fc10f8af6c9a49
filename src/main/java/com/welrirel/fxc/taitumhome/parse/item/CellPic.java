/*
 * Describes one parsed cell: image strings, colors, captions, integer positions and flags, and
 * nested parts such as video player info, a leaderboard, account data and mode-switch data. Gson
 * fills these from the keys in the @SerializedName annotations. A cell can travel as an Android
 * Parcel, be Java-serialized, or be shallow-copied with clone. writeToParcel and the Parcel
 * constructor walk the same 26 values in the same order. The fields declared after the constructor
 * are still part of that order, so a new field needs a matching write and read at the same
 * position.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;
import com.welrirel.fxc.taitumhome.core.item.VideoInfoData;
import com.welrirel.fxc.taitumhome.parse.section.Leaderboard;
import com.welrirel.fxc.taitumhome.star.StarInfo;

import java.io.Serializable;

public class CellPic implements Serializable, Cloneable, Parcelable {
    @SerializedName("selectImg")
    private String selectImg;
    @SerializedName("countDownTimePicker")
    private CountDownTimePicker countDownTimePicker;
    /**
     * Gson parses this value through IntIgnoreZeroAdapter instead of its default int handling. The
     * same adapter is applied to cid, isTopPage, rangeStart, rangeEnd and idx, but not to snapType
     * or vipCt.
     */
    @SerializedName("snapOffset")
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int snapOffset;
    @SerializedName("myDataAccount")
    private MyDataAccount myDataAccount;
    /**
     * The field name carries an m prefix while the JSON key and the accessor names do not. It is
     * the only member parceled with writeValue instead of writeParcelable.
     */
    @SerializedName("modeSwitchData")
    private ModeSwitchData mModeSwitchData;
    @SerializedName("hintsView")
    private HintsView hintsView;
    @SerializedName("functionCheck")
    private com.zentaria.lib.page.item.FunctionCheck functionCheck;
    /**
     * Because the class has a no-arg constructor, Gson runs this initializer, so JSON without a
     * snapType key leaves it at -1 rather than 0. A Parcel always replaces it with whatever value
     * was written.
     */
    @SerializedName("snapType")
    private int snapType = -1;
    @SerializedName("focusImg")
    private String focusImg;
    @SerializedName("videoPlayerInfo")
    private VideoPlayerInfo videoPlayerInfo;
    @SerializedName("focusPlayInfo")
    private VideoPlayerInfo focusPlayInfo;

    @SerializedName("timeLineTitle")
    private String timeLineTitle;

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("leaderboard")
    private Leaderboard leaderboard;

    @SerializedName("vipCt")
    private int vipCt;

    public CellPic() {

    }

    /**
     * Field initializers, such as snapType's -1, run before this body, so every value below
     * overwrites them with what the Parcel holds. The reads follow writeToParcel position for
     * position.
     */
    protected CellPic(Parcel in) {
        this.selectImg = in.readString();
        this.countDownTimePicker = in.readParcelable(CountDownTimePicker.class.getClassLoader());
        this.snapOffset = in.readInt();
        this.myDataAccount = in.readParcelable(MyDataAccount.class.getClassLoader());
        // readValue reads the type tag that writeValue stored, then the value, and returns Object;
        // the cast assumes the written value was a ModeSwitchData or null.
        this.mModeSwitchData = (ModeSwitchData) in.readValue(ModeSwitchData.class.getClassLoader());
        this.hintsView = in.readParcelable(HintsView.class.getClassLoader());
        this.functionCheck = in.readParcelable(com.zentaria.lib.page.item.FunctionCheck.class.getClassLoader());
        this.snapType = in.readInt();
        this.focusImg = in.readString();
        this.videoPlayerInfo = in.readParcelable(VideoPlayerInfo.class.getClassLoader());
        this.focusPlayInfo = in.readParcelable(VideoPlayerInfo.class.getClassLoader());
        this.timeLineTitle = in.readString();
        this.backgroundColor = in.readString();
        this.leaderboard = in.readParcelable(Leaderboard.class.getClassLoader());
        this.vipCt = in.readInt();
        // From here on, the fields are declared further down the class, yet in the stream they sit
        // directly after vipCt and before the bookingUrl strings.
        this.cid = in.readInt();
        this.titleImage = in.readString();
        this.isTopPage = in.readInt();
        this.rangeStart = in.readInt();
        this.rangeEnd = in.readInt();
        this.idx = in.readInt();
        this.caption = in.readString();
        this.videoInfoData = in.readParcelable(VideoInfoData.class.getClassLoader());
        this.starInfo = in.readParcelable(StarInfo.class.getClassLoader());
        this.bookingUrl = in.readString();

        // bookingUrl is written twice by writeToParcel, so it is read twice here
        this.bookingUrl = in.readString();
    }

    /**
     * An int with no initializer, so it stays 0 when absent unless the adapter sets it.
     */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("cid")
    private int cid;

    @SerializedName("titleImage")
    private String titleImage;

    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("isTopPage")
    private int isTopPage;

    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("rangeStart")
    private int rangeStart;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("rangeEnd")
    private int rangeEnd;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("idx")
    private int idx;
    @SerializedName("caption")
    private String caption;

    @SerializedName("videoInfoData")
    private VideoInfoData videoInfoData;

    private StarInfo starInfo;
    @SerializedName("bookingUrl")
    private String bookingUrl;

    public String getBookingUrl() {
        return bookingUrl;
    }

    public void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    /**
     * Sets only the player info. Every other reference stays null and every int stays 0, except
     * snapType, which stays at -1 from its initializer.
     */
    public CellPic(VideoPlayerInfo videoPlayerInfo) {
        this.videoPlayerInfo = videoPlayerInfo;
    }

    public StarInfo getStarInfo() {
        return starInfo;
    }

    public void setStarInfo(StarInfo starInfo) {
        this.starInfo = starInfo;
    }

    /**
     * Object.clone copies field references, so the copy and the original share nested objects such
     * as videoPlayerInfo, leaderboard and starInfo. Changing a nested object through one cell is
     * visible through the other. Because the class implements Cloneable, super.clone does not
     * throw here.
     */
    @Override
    public CellPic clone() throws CloneNotSupportedException {
        return (CellPic) super.clone();
    }

    public Leaderboard getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }


    public void setSelectImg(String selectImg) {
        this.selectImg = selectImg;
    }

    public String getSelectImg() {
        return selectImg;
    }

    public void setCountDownTimePicker(CountDownTimePicker countDownTimePicker) {
        this.countDownTimePicker = countDownTimePicker;
    }

    public CountDownTimePicker getCountDownTimePicker() {
        return countDownTimePicker;
    }

    public void setSnapOffset(int snapOffset) {
        this.snapOffset = snapOffset;
    }

    public int getSnapOffset() {
        return snapOffset;
    }

    public void setMyDataAccount(MyDataAccount myDataAccount) {
        this.myDataAccount = myDataAccount;
    }

    public MyDataAccount getMyDataAccount() {
        return myDataAccount;
    }

    /**
     * Stores the value in mModeSwitchData. No copy is made, so the caller's object is shared.
     */
    public void setModeSwitchData(ModeSwitchData data) {
        mModeSwitchData = data;
    }

    public ModeSwitchData getModeSwitchData() {
        return mModeSwitchData;
    }

    public void setHintsView(HintsView hintsView) {
        this.hintsView = hintsView;
    }

    public HintsView getHintsView() {
        return hintsView;
    }

    public void setFunctionCheck(com.zentaria.lib.page.item.FunctionCheck functionCheck) {
        this.functionCheck = functionCheck;
    }

    public com.zentaria.lib.page.item.FunctionCheck getFunctionCheck() {
        return functionCheck;
    }

    public void setSnapType(int snapType) {
        this.snapType = snapType;
    }

    public int getSnapType() {
        return snapType;
    }

    public void setFocusImg(String focusImg) {
        this.focusImg = focusImg;
    }

    public String getFocusImg() {
        return focusImg;
    }

    public void setVideoPlayerInfo(VideoPlayerInfo videoPlayerInfo) {
        this.videoPlayerInfo = videoPlayerInfo;
    }

    public VideoPlayerInfo getVideoPlayerInfo() {
        return videoPlayerInfo;
    }

    public void setFocusPlayInfo(VideoPlayerInfo focusPlayInfo) {
        this.focusPlayInfo = focusPlayInfo;
    }

    public VideoPlayerInfo getFocusPlayInfo() {
        return focusPlayInfo;
    }

    public void setTimeLineTitle(String timeLineTitle) {
        this.timeLineTitle = timeLineTitle;
    }

    public String getTimeLineTitle() {
        return timeLineTitle;
    }


    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public int getIsTopPage() {
        return isTopPage;
    }

    public void setIsTopPage(int isTopPage) {
        this.isTopPage = isTopPage;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(int rangeStart) {
        this.rangeStart = rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(int rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public VideoInfoData getVideoInfoData() {
        return videoInfoData;
    }

    public void setVideoInfoData(VideoInfoData videoInfoData) {
        this.videoInfoData = videoInfoData;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 values. Strings, ints and nested Parcelables are interleaved in field order,
     * starting with selectImg, up to vipCt, then cid through starInfo. The constructor reads them
     * back in the same sequence, so reordering any line here without the matching read corrupts
     * every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectImg);
        dest.writeParcelable(this.countDownTimePicker, flags);
        dest.writeInt(this.snapOffset);
        dest.writeParcelable(this.myDataAccount, flags);
        // writeValue stores a type tag with the value, which is why the read side must use
        // readValue rather than readParcelable for this field.
        dest.writeValue(this.mModeSwitchData);
        dest.writeParcelable(this.hintsView, flags);
        dest.writeParcelable(this.functionCheck, flags);
        dest.writeInt(this.snapType);
        dest.writeString(this.focusImg);
        dest.writeParcelable(this.videoPlayerInfo, flags);
        dest.writeParcelable(this.focusPlayInfo, flags);
        dest.writeString(this.timeLineTitle);
        dest.writeString(this.backgroundColor);
        dest.writeParcelable(this.leaderboard, flags);
        dest.writeInt(this.vipCt);
        // cid follows vipCt here to match the read order, even though the two fields are declared
        // far apart.
        dest.writeInt(this.cid);
        dest.writeString(this.titleImage);
        dest.writeInt(this.isTopPage);
        dest.writeInt(this.rangeStart);
        dest.writeInt(this.rangeEnd);
        dest.writeInt(this.idx);
        dest.writeString(this.caption);
        dest.writeParcelable(this.videoInfoData, flags);
        dest.writeParcelable(this.starInfo, flags);
        // bookingUrl closes the stream. Any value written after these strings would need a read
        // placed after both bookingUrl reads in the constructor.
        dest.writeString(this.bookingUrl);
        dest.writeString(this.bookingUrl);
    }

    /**
     * Android calls createFromParcel to rebuild a cell, which routes to the protected Parcel
     * constructor. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CellPic> CREATOR = new Creator<CellPic>() {
        @Override
        public CellPic createFromParcel(Parcel source) {
            return new CellPic(source);
        }

        @Override
        public CellPic[] newArray(int size) {
            return new CellPic[size];
        }
    };
}
