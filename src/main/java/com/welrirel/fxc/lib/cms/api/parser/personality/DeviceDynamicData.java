/*
 * Wraps one JSON response, filled by Gson through the serialized keys: a DeviceDynamicDataItem
 * payload, mac, accId, site and an integer result code. It is passed between Android components as
 * a Parcelable. writeToParcel writes it, and CREATOR with the Parcel constructor reads it back, so
 * both must handle the fields in the same order. The four status overrides look only at code, and
 * each compares it with one fixed value.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

public class DeviceDynamicData extends ResultCheck implements Parcelable {

    @SerializedName("data")
    private DeviceDynamicDataItem data;
    @SerializedName("mac")
    private String                mac;
    @SerializedName("accId")
    private String                accId;
    @SerializedName("site")
    private int                   site;
    /**
     * Stays 0 when the response has no code key, and 0 satisfies none of the four status checks
     * below.
     */
    @SerializedName("code")
    private int                   code;

    public DeviceDynamicDataItem getData() {
        return data;
    }

    public void setData(DeviceDynamicDataItem data) {
        this.data = data;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out as data, mac, accId, site, code. The Parcel constructor reads them in this
     * same order, so a field added or moved here must be added or moved there too, or every later
     * value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.mac);
        dest.writeString(this.accId);
        dest.writeInt(this.site);
        dest.writeInt(this.code);
    }

    public DeviceDynamicData() {

    }

    protected DeviceDynamicData(Parcel in) {
        // The item class's loader lets the nested Parcelable be found by its class name. A null
        // data written above reads back as null.
        this.data = in.readParcelable(DeviceDynamicDataItem.class.getClassLoader());
        this.mac = in.readString();
        this.accId = in.readString();
        this.site = in.readInt();
        this.code = in.readInt();
    }

    public static final Creator<DeviceDynamicData> CREATOR = new Creator<DeviceDynamicData>() {
        @Override
        public DeviceDynamicData createFromParcel(Parcel source) {
            return new DeviceDynamicData(source);
        }

        @Override
        public DeviceDynamicData[] newArray(int size) {
            return new DeviceDynamicData[size];
        }
    };

    @Override
    public boolean isSuccess() {
        return this.code == 31500001;
    }

    @Override
    public boolean isParamError() {
        return this.code == 91050001;
    }

    @Override
    public boolean isNoResult() {
        return this.code == 91050002;
    }

    @Override
    public boolean isBusy() {
        return this.code == 91050003;
    }
}
