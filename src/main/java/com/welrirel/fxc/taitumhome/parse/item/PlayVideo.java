/*
 * Holds one playable video's link, source site, skip points, duration, preview flags and pricing,
 * filled from JSON through Gson's field-name bindings. The object can be passed between Android
 * components as a Parcelable or a Serializable, and copied with clone. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order, with matching write and
 * read calls, because a Parcel stores no field names.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreFalseAdapter;

import java.io.Serializable;

public class PlayVideo implements Serializable, Cloneable,Parcelable {

    @SerializedName("isVip")
    private int isVip;
    @SerializedName("link")
    private String link;
    @SerializedName("siteName")
    private String siteName;
    @SerializedName("site")
    private String site;
    @SerializedName("skipHead")
    private int skipHead;
    @SerializedName("skipTail")
    private int skipTail;
    @SerializedName("duration")
    private long duration;
    @SerializedName("isPrevue")
    private int isPrevue;
    @SerializedName("videoTime")
    private String videoTime;
    @SerializedName("total")
    private int total;
    @SerializedName("catalog")
    private String catalog;
    @SerializedName("prevue")
    private int prevue;

    /**
     * Boxed so that a missing price stays null instead of becoming 0.
     */
    @SerializedName("price")
    private Long price;

    @SerializedName("vipPrice")
    private Long vipPrice;

    @SerializedName("validTime")
    private String validTime;

    @SerializedName("productId")
    private String productId;

    @SerializedName("vipuuid")
    private String vipuuid;

    /**
     * Gson reads and writes this field through BooleanIgnoreFalseAdapter instead of its default
     * boolean handling, while the Parcel stores it as a single byte.
     */
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    @SerializedName("isDate")
    private boolean isDate;

    /**
     * Object.clone copies each field as it is, so the copy shares the same String and Long
     * instances. This does no harm, because both types are immutable and every other field is a
     * primitive.
     */
    @Override
    public PlayVideo clone() throws CloneNotSupportedException {
        return (PlayVideo)super.clone();
    }

    /**
     * No-argument constructor for Gson and other reflection-based creation. Each field keeps its
     * default of 0, false or null until it is set.
     */
    public PlayVideo() {

    }

    /**
     * Sets only the VIP flag and the link; every other field keeps its default value.
     */
    public PlayVideo(int isVip, String link) {
        this.isVip = isVip;
        this.link = link;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getSkipHead() {
        return skipHead;
    }

    public void setSkipHead(int skipHead) {
        this.skipHead = skipHead;
    }

    public int getSkipTail() {
        return skipTail;
    }

    public void setSkipTail(int skipTail) {
        this.skipTail = skipTail;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIsPrevue() {
        return isPrevue;
    }

    public void setIsPrevue(int isPrevue) {
        this.isPrevue = isPrevue;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Long vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getProductID() {
        return productId;
    }

    public void setProductID(String productId) {
        this.productId = productId;
    }

    public String getVipUuid() {
        return vipuuid;
    }

    public void setVipUuid(String uuid) {
        this.vipuuid = uuid;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written first as one byte, 1 for true and 0 for false. The reader treats
        // any nonzero byte as true.
        dest.writeByte(this.isDate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isVip);
        dest.writeString(this.link);
        dest.writeString(this.siteName);
        dest.writeString(this.site);
        dest.writeInt(this.skipHead);
        dest.writeInt(this.skipTail);
        dest.writeLong(this.duration);
        dest.writeInt(this.isPrevue);
        dest.writeString(this.videoTime);
        dest.writeInt(this.total);
        dest.writeString(this.catalog);
        dest.writeString(this.productId);
        dest.writeString(this.vipuuid);
        dest.writeString(this.validTime);
        // prices may be absent, so they are written as nullable values
        dest.writeValue(this.price);
        dest.writeValue(this.vipPrice);
        // prevue is written last, so it must also be read last. A new field has to be added at the
        // same position in this method and in the Parcel constructor.
        dest.writeInt(this.prevue);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. A single
     * mismatch would shift every later read onto the wrong bytes.
     */
    protected PlayVideo(Parcel in) {
        this.isDate = in.readByte() != 0;
        this.isVip = in.readInt();
        this.link = in.readString();
        this.siteName = in.readString();
        this.site = in.readString();
        this.skipHead = in.readInt();
        this.skipTail = in.readInt();
        this.duration = in.readLong();
        this.isPrevue = in.readInt();
        this.videoTime = in.readString();
        this.total = in.readInt();
        this.catalog = in.readString();
        this.productId = in.readString();
        this.vipuuid = in.readString();
        this.validTime = in.readString();
        // readValue returns null when null was written, so a missing price survives the round
        // trip. The cast holds because only a Long or null is ever written in this position.
        this.price = (Long) in.readValue(Long.class.getClassLoader());
        this.vipPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.prevue = in.readInt();
    }

    /**
     * Android finds this static field by its required name, CREATOR, and uses it to rebuild
     * instances and typed arrays from a Parcel.
     */
    public static final Creator<PlayVideo> CREATOR = new Creator<PlayVideo>() {
        @Override
        public PlayVideo createFromParcel(Parcel source) {
            return new PlayVideo(source);
        }

        @Override
        public PlayVideo[] newArray(int size) {
            return new PlayVideo[size];
        }
    };
}
