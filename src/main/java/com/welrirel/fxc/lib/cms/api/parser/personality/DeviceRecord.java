/*
 * Carries two int counters, lastVideoActiveDays and monthlyVideoActiveDays, read from JSON by Gson
 * and passed between components as a Parcelable. A missing key leaves its counter at 0. The same
 * two keys also appear in DeviceDynamicDataItem, but the two classes share no code.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeviceRecord implements Parcelable {

    @SerializedName("lastVideoActiveDays")
    private int lastVideoActiveDays;

    @SerializedName("monthlyVideoActiveDays")
    private int monthlyVideoActiveDays;

    public int getLastVideoActiveDays() {
        return lastVideoActiveDays;
    }

    public void setLastVideoActiveDays(int lastVideoActiveDays) {
        this.lastVideoActiveDays = lastVideoActiveDays;
    }

    public int getMonthlyVideoActiveDays() {
        return monthlyVideoActiveDays;
    }

    public void setMonthlyVideoActiveDays(int monthlyVideoActiveDays) {
        this.monthlyVideoActiveDays = monthlyVideoActiveDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * lastVideoActiveDays is written first and monthlyVideoActiveDays second, matching the read
     * order in the Parcel constructor. Swapping either side would quietly exchange the two values
     * on arrival.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lastVideoActiveDays);
        dest.writeInt(this.monthlyVideoActiveDays);
    }

    public DeviceRecord() {
    }

    protected DeviceRecord(Parcel in) {
        this.lastVideoActiveDays = in.readInt();
        this.monthlyVideoActiveDays = in.readInt();
    }

    public static final Creator<DeviceRecord> CREATOR = new Creator<DeviceRecord>() {
        @Override
        public DeviceRecord createFromParcel(Parcel source) {
            return new DeviceRecord(source);
        }

        @Override
        public DeviceRecord[] newArray(int size) {
            return new DeviceRecord[size];
        }
    };
}
