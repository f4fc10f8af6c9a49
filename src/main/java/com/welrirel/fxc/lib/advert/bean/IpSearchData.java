package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where the ad server places this box (the data of an ipsearch reply).
 */
public class IpSearchData implements Parcelable {

    @SerializedName("ip")
    private String ip;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("cityCode")
    private String cityCode;

    public String getIp() {
        return ip;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public IpSearchData() {
    }

    protected IpSearchData(Parcel in) {
        ip = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IpSearchData> CREATOR = new Creator<IpSearchData>() {
        @Override
        public IpSearchData createFromParcel(Parcel in) {
            return new IpSearchData(in);
        }

        @Override
        public IpSearchData[] newArray(int size) {
            return new IpSearchData[size];
        }
    };
}
