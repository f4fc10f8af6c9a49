/*
 * Describes one entry of the top menu bar: its kind as a TOP_STATUS value, a name, an int iconID
 * or an iconUrl, a caption with a visibility flag, and an optional PromotionVIP. The kind is held
 * twice, as the enum mStatus and as its ordinal statusID. Only the five-argument constructor and
 * setStatusID derive one from the other, while the parcel constructor reads the two separately.
 */
package com.welrirel.fxc.taitumhome.core.top;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.core.top.parse.PromotionVIP;

import java.io.Serializable;

public class TopStatusFunctionItem implements Serializable, Parcelable {
    /**
     * statusID stores a constant's ordinal, so inserting or reordering constants changes what
     * stored or received ids mean; for example, TITEM_SEARCH is ordinal 3.
     */
    public enum TOP_STATUS {
        TITEM_SOURCE,      //信号源
        TITEM_INTERNET,    //网络
        TITEM_KIDS,       //儿童 kids
        TITEM_SEARCH,      //搜索
        TITEM_VOD_RECORD,  //点播记录
        TITEM_VIP,         //VIP
        TITEM_VIP_PROMOTION,    // vip 推广横幅
        TITEM_ELDER_SEARCH,     //长辈搜索
        TITEM_SETTING,     //设置
        TIEM_ELDER_EXIT,    //长辈模式 退出
    }

    //	状态标识, 对应 TOP_STATUS 的序号
    @SerializedName("statusID")
    private int statusID;

    //名称
    @SerializedName("name")
    private String name;

    //图标ID
    private int iconID;
    //	图标url
    @SerializedName("iconUrl")
    private String iconUrl;

    //说明
    @SerializedName("caption")
    private String caption;

    //说明信息是否显示
    @SerializedName("captionVisible")
    private boolean captionVisible;
    //	推广VIP
    @SerializedName("promotionVIP")
    private PromotionVIP promotionVIP;

    public TOP_STATUS mStatus;

    /**
     * Derives statusID from the enum, so TITEM_VIP gives statusID 5; a null status throws
     * NullPointerException at ordinal(). iconUrl and promotionVIP stay null.
     */
    public TopStatusFunctionItem(String name, TOP_STATUS status, int iconID, String caption, boolean captionVisible) {
        this.mStatus = status;
        this.statusID = mStatus.ordinal();
        this.iconID = iconID;
        this.captionVisible = captionVisible;
        this.name = name;
        this.caption = caption;
    }


    public boolean isCaptionVisible() {
        return captionVisible;
    }

    public void setCaptionVisible(boolean captionVisible) {
        this.captionVisible = captionVisible;
    }

    public int getStatusID() {
        return statusID;
    }

    /**
     * Stores the id, then scans TOP_STATUS for the constant with that ordinal. setStatusID(1) sets
     * mStatus to TITEM_INTERNET, while 42 or -1 matches nothing and leaves mStatus at its earlier
     * value.
     */
    public void setStatusID(int statusID) {
        this.statusID = statusID;
        TOP_STATUS[] status = TOP_STATUS.values();
        for (TOP_STATUS s : status) {
            if (s.ordinal() == statusID) {
                mStatus = s;
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconID() {
        return iconID;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public PromotionVIP getPromotionVIP() {
        return promotionVIP;
    }

    public void setPromotionVIP(PromotionVIP promotionVIP) {
        this.promotionVIP = promotionVIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mStatus is written as its ordinal, or -1 when it is null, separately from statusID, so
        // an item whose two fields disagree keeps that difference after a round trip.
        dest.writeInt(this.mStatus == null ? -1 : this.mStatus.ordinal());
        dest.writeInt(this.iconID);
        dest.writeByte(this.captionVisible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.statusID);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.caption);
        dest.writeParcelable(this.promotionVIP, flags);
    }

    protected TopStatusFunctionItem(Parcel in) {
        int tmpMStatus = in.readInt();
        // -1 maps back to null; any other value indexes values() directly, so the writer and the
        // reader need the same enum declaration order.
        this.mStatus = tmpMStatus == -1 ? null : TOP_STATUS.values()[tmpMStatus];
        this.iconID = in.readInt();
        this.captionVisible = in.readByte() != 0;
        this.statusID = in.readInt();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.caption = in.readString();
        // writeParcelable stored the class name or a null marker, so this returns a PromotionVIP,
        // or null when none was set.
        this.promotionVIP = in.readParcelable(PromotionVIP.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopStatusFunctionItem> CREATOR = new Parcelable.Creator<TopStatusFunctionItem>() {
        @Override
        public TopStatusFunctionItem createFromParcel(Parcel source) {
            return new TopStatusFunctionItem(source);
        }

        @Override
        public TopStatusFunctionItem[] newArray(int size) {
            return new TopStatusFunctionItem[size];
        }
    };
}
