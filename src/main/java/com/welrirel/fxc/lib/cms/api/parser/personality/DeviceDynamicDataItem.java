/*
 * Holds the payload of a device response, filled by Gson from the JSON key named in each
 * @SerializedName. It carries the buyTimes and buyAmmount fields for 30, 180 and 360 days and
 * overall, power-on and video-activity day counts, several string fields, and two nested lists of
 * CatTag and ActorItem. Gson leaves 0, 0.0 or null for any absent key. The object can be flattened
 * to a Parcel and rebuilt through CREATOR. writeToParcel and the Parcel constructor walk the
 * nineteen fields in one fixed order, which both must keep.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDynamicDataItem implements Parcelable {

    @SerializedName("monthlyPowerOnByDays")
    private int    monthlyPowerOnByDays;
    @SerializedName("buyTimes360Day")
    private int    buyTimes360Day;
    @SerializedName("buyTimes180Day")
    private int    buyTimes180Day;
    @SerializedName("lastPowerOnDays")
    private int    lastPowerOnDays;
    @SerializedName("buyTimes30Day")
    private int    buyTimes30Day;
    @SerializedName("lastVideoActiveDays")
    private int    lastVideoActiveDays;
    /**
     * Kept as a String, so any value the JSON gives is stored as text with no check against a
     * fixed set.
     */
    @SerializedName("type")
    private String type;
    /**
     * The buyAmmount fields are doubles while the buyTimes fields are ints. That is why the parcel
     * code moves them with writeDouble and readDouble rather than writeInt and readInt.
     */
    @SerializedName("buyAmmount180Day")
    private double buyAmmount180Day;
    /**
     * Held as a String, not a boolean, so callers compare its text, and a missing key leaves null
     * rather than false.
     */
    @SerializedName("isVip")
    private String isVip;
    @SerializedName("monthlyVideoActiveDays")
    private int    monthlyVideoActiveDays;
    @SerializedName("buyAmmount360Day")
    private double buyAmmount360Day;
    /**
     * rightLimteDate and lastBuyTime are plain ints, while registerDate is kept as a String. No
     * conversion to a date type happens in this class.
     */
    @SerializedName("rightLimteDate")
    private int    rightLimteDate;
    @SerializedName("lastBuyTime")
    private int    lastBuyTime;
    @SerializedName("buyTimes")
    private int    buyTimes;
    @SerializedName("buyAmmount")
    private double buyAmmount;
    @SerializedName("buyAmmount30Day")
    private double buyAmmount30Day;
    @SerializedName("registerDate")
    private String registerDate;
    /**
     * Both lists stay null when their keys are absent. The getters return the stored list itself,
     * so changes a caller makes to it are seen by this object.
     */
    @SerializedName("catTags")
    private List<CatTag>    catTags;
    @SerializedName("actorTOP6")
    private List<ActorItem> actorTOP6;

    public int getMonthlyPowerOnByDays() {
        return monthlyPowerOnByDays;
    }

    public void setMonthlyPowerOnByDays(int monthlyPowerOnByDays) {
        this.monthlyPowerOnByDays = monthlyPowerOnByDays;
    }

    public int getBuyTimes360Day() {
        return buyTimes360Day;
    }

    public void setBuyTimes360Day(int buyTimes360Day) {
        this.buyTimes360Day = buyTimes360Day;
    }

    public int getBuyTimes180Day() {
        return buyTimes180Day;
    }

    public void setBuyTimes180Day(int buyTimes180Day) {
        this.buyTimes180Day = buyTimes180Day;
    }

    public int getLastPowerOnDays() {
        return lastPowerOnDays;
    }

    public void setLastPowerOnDays(int lastPowerOnDays) {
        this.lastPowerOnDays = lastPowerOnDays;
    }

    public int getBuyTimes30Day() {
        return buyTimes30Day;
    }

    public void setBuyTimes30Day(int buyTimes30Day) {
        this.buyTimes30Day = buyTimes30Day;
    }

    public int getLastVideoActiveDays() {
        return lastVideoActiveDays;
    }

    public void setLastVideoActiveDays(int lastVideoActiveDays) {
        this.lastVideoActiveDays = lastVideoActiveDays;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getBuyAmmount180Day() {
        return buyAmmount180Day;
    }

    public void setBuyAmmount180Day(double buyAmmount180Day) {
        this.buyAmmount180Day = buyAmmount180Day;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public int getMonthlyVideoActiveDays() {
        return monthlyVideoActiveDays;
    }

    public void setMonthlyVideoActiveDays(int monthlyVideoActiveDays) {
        this.monthlyVideoActiveDays = monthlyVideoActiveDays;
    }

    public double getBuyAmmount360Day() {
        return buyAmmount360Day;
    }

    public void setBuyAmmount360Day(double buyAmmount360Day) {
        this.buyAmmount360Day = buyAmmount360Day;
    }

    public int getRightLimteDate() {
        return rightLimteDate;
    }

    public void setRightLimteDate(int rightLimteDate) {
        this.rightLimteDate = rightLimteDate;
    }

    public int getLastBuyTime() {
        return lastBuyTime;
    }

    public void setLastBuyTime(int lastBuyTime) {
        this.lastBuyTime = lastBuyTime;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    public double getBuyAmmount() {
        return buyAmmount;
    }

    public void setBuyAmmount(double buyAmmount) {
        this.buyAmmount = buyAmmount;
    }

    public double getBuyAmmount30Day() {
        return buyAmmount30Day;
    }

    public void setBuyAmmount30Day(double buyAmmount30Day) {
        this.buyAmmount30Day = buyAmmount30Day;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public List<CatTag> getCatTags() {
        return catTags;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show through
     * here and in the parcel written afterwards.
     */
    public void setCatTags(List<CatTag> catTags) {
        this.catTags = catTags;
    }

    public List<ActorItem> getActorTOP6() {
        return actorTOP6;
    }

    public void setActorTOP6(List<ActorItem> actorTOP6) {
        this.actorTOP6 = actorTOP6;
    }

    public DeviceDynamicDataItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, so ints, strings and doubles must be interleaved exactly as
     * the Parcel constructor reads them. Swapping two int writes would silently put
     * buyTimes180Day's value into buyTimes360Day on the reading side. Misplacing a double against
     * an int read would shift every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.monthlyPowerOnByDays);
        dest.writeInt(this.buyTimes360Day);
        dest.writeInt(this.buyTimes180Day);
        dest.writeInt(this.lastPowerOnDays);
        dest.writeInt(this.buyTimes30Day);
        dest.writeInt(this.lastVideoActiveDays);
        dest.writeString(this.type);
        dest.writeDouble(this.buyAmmount180Day);
        dest.writeString(this.isVip);
        dest.writeInt(this.monthlyVideoActiveDays);
        dest.writeDouble(this.buyAmmount360Day);
        dest.writeInt(this.rightLimteDate);
        dest.writeInt(this.lastBuyTime);
        dest.writeInt(this.buyTimes);
        dest.writeDouble(this.buyAmmount);
        dest.writeDouble(this.buyAmmount30Day);
        dest.writeString(this.registerDate);
        // writeTypedList writes a count, then each element. A null list is written as a marker
        // that createTypedArrayList turns back into null, so null and empty lists stay distinct
        // across the parcel.
        dest.writeTypedList(this.catTags);
        dest.writeTypedList(this.actorTOP6);
    }

    protected DeviceDynamicDataItem(Parcel in) {
        this.monthlyPowerOnByDays = in.readInt();
        this.buyTimes360Day = in.readInt();
        this.buyTimes180Day = in.readInt();
        this.lastPowerOnDays = in.readInt();
        this.buyTimes30Day = in.readInt();
        this.lastVideoActiveDays = in.readInt();
        this.type = in.readString();
        this.buyAmmount180Day = in.readDouble();
        this.isVip = in.readString();
        this.monthlyVideoActiveDays = in.readInt();
        this.buyAmmount360Day = in.readDouble();
        this.rightLimteDate = in.readInt();
        this.lastBuyTime = in.readInt();
        this.buyTimes = in.readInt();
        this.buyAmmount = in.readDouble();
        this.buyAmmount30Day = in.readDouble();
        this.registerDate = in.readString();
        // The element classes' CREATOR fields rebuild each entry. These two reads must stay last
        // and in this order, matching the two writeTypedList calls.
        this.catTags = in.createTypedArrayList(CatTag.CREATOR);
        this.actorTOP6 = in.createTypedArrayList(ActorItem.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * array of the given size, filled with null.
     */
    public static final Creator<DeviceDynamicDataItem> CREATOR = new Creator<DeviceDynamicDataItem>() {
        @Override
        public DeviceDynamicDataItem createFromParcel(Parcel source) {
            return new DeviceDynamicDataItem(source);
        }

        @Override
        public DeviceDynamicDataItem[] newArray(int size) {
            return new DeviceDynamicDataItem[size];
        }
    };
}
