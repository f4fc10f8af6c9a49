/*
 * Holds the info block of a device response from Gson, a long cacheTime plus mac, accId and site
 * strings, and makes it Parcelable so DeviceData can nest it with writeParcelable. The parcel
 * layout is one long followed by three strings.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeviceDataInfo implements Parcelable {
    @SerializedName("cacheTime")
    private long cacheTime;
    @SerializedName("mac")
    private String mac;
    @SerializedName("accId")
    private String accId;
    @SerializedName("site")
    private String site;

    /**
     * get cacheTime
     */
    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * set cacheTime
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * get mac
     */
    public String getMac() {
        return mac;
    }

    /**
     * set mac
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * get accId
     */
    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * get site
     */
    public String getSite() {
        return site;
    }

    /**
     * set site
     */
    public void setSite(String site) {
        this.site = site;
    }

    public DeviceDataInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cacheTime is written as a long and must be read with readLong; reading it with readInt
        // would put the stream out of step and corrupt the three strings that follow.
        dest.writeLong(this.cacheTime);
        dest.writeString(this.mac);
        dest.writeString(this.accId);
        dest.writeString(this.site);
    }

    /**
     * Reads the fields in the order they were written, cacheTime, mac, accId, site; null strings
     * come back as null.
     */
    protected DeviceDataInfo(Parcel in) {
        this.cacheTime = in.readLong();
        this.mac = in.readString();
        this.accId = in.readString();
        this.site = in.readString();
    }

    public static final Creator<DeviceDataInfo> CREATOR = new Creator<DeviceDataInfo>() {
        @Override
        public DeviceDataInfo createFromParcel(Parcel source) {
            return new DeviceDataInfo(source);
        }

        @Override
        public DeviceDataInfo[] newArray(int size) {
            return new DeviceDataInfo[size];
        }
    };
}
