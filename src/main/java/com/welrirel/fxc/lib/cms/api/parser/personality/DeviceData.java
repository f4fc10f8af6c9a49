/*
 * Wraps a device response parsed by Gson, made of an int result code, an info block, an interval,
 * a DeviceDataItem payload and a DeviceRecord. It implements the ResultCheck status checks by
 * matching code against fixed constants. It is also Parcelable: the nested objects travel as
 * parcelables of their own, each read with its own class loader, while code and interval are plain
 * ints written between them. writeToParcel and the Parcel constructor must keep the same five-step
 * order.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

public class DeviceData extends ResultCheck implements Parcelable {
    @SerializedName("data")
    private DeviceDataItem data;
    @SerializedName("deviceRecord")
    private DeviceRecord deviceRecord;
    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private DeviceDataInfo info;
    @SerializedName("interval")
    private int interval;

    /**
     * get data
     */
    public DeviceDataItem getData() {
        return data;
    }

    /**
     * set data
     */
    public void setData(DeviceDataItem data) {
        this.data = data;
    }

    /**
     * get deviceRecord
     */
    public DeviceRecord getDeviceRecord() {
        return deviceRecord;
    }

    /**
     * set deviceRecord
     */
    public void setDeviceRecord(DeviceRecord deviceRecord) {
        this.deviceRecord = deviceRecord;
    }

    /**
     * get code
     */
    public int getCode() {
        return code;
    }

    /**
     * set code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * get info
     */
    public DeviceDataInfo getInfo() {
        return info;
    }

    /**
     * set info
     */
    public void setInfo(DeviceDataInfo info) {
        this.info = info;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public DeviceData() {
    }

    /**
     * Each check is true for exactly one constant, so a code that matches none of them, including
     * 0 when the JSON had no code, makes all four false.
     */
    @Override
    public boolean isSuccess() {
        return code== 31400001 ?true:false;
    }

    @Override
    public boolean isParamError() {
        return code==91040001?true:false;
    }


    @Override
    public boolean isNoResult() {
        return code==91040002?true:false;
    }


    @Override
    public boolean isBusy() {
        return code==91040003?true:false;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its fields and writes a null
        // reference as a null marker, so a missing data, deviceRecord or info comes back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.deviceRecord, flags);
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.interval);
    }

    protected DeviceData(Parcel in) {
        // Each nested read uses that class's own loader so the class named in the parcel can be
        // found; reads follow the write order of data, deviceRecord, code, info, interval.
        this.data = in.readParcelable(DeviceDataItem.class.getClassLoader());
        this.deviceRecord = in.readParcelable(DeviceRecord.class.getClassLoader());
        this.code = in.readInt();
        this.info = in.readParcelable(DeviceDataInfo.class.getClassLoader());
        this.interval = in.readInt();
    }

    public static final Creator<DeviceData> CREATOR = new Creator<DeviceData>() {
        @Override
        public DeviceData createFromParcel(Parcel source) {
            return new DeviceData(source);
        }

        @Override
        public DeviceData[] newArray(int size) {
            return new DeviceData[size];
        }
    };
}
