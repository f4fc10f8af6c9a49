package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One parameter of an ad's action (Actions.params): a key and its value, passed on to what the
 * action starts.
 */
public class ParamsItem implements Parcelable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ParamsItem() {
    }

    protected ParamsItem(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParamsItem> CREATOR = new Creator<ParamsItem>() {
        @Override
        public ParamsItem createFromParcel(Parcel in) {
            return new ParamsItem(in);
        }

        @Override
        public ParamsItem[] newArray(int size) {
            return new ParamsItem[size];
        }
    };
}
