/*
 * Holds a param and extra String pair that Gson binds from JSON and that Android can pass between
 * components as a Parcelable.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleItem implements Parcelable {

    @SerializedName("param")
    private String param;

    @SerializedName("extra")
    private String extra;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "BundleItem{" +
                "param='" + param + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // param is written before extra, and the Parcel constructor must read them back in that
        // same order, because a Parcel stores values by position, not by name.
        dest.writeString(this.param);
        dest.writeString(this.extra);
    }

    public BundleItem() {
    }

    protected BundleItem(Parcel in) {
        this.param = in.readString();
        this.extra = in.readString();
    }

    /**
     * Android rebuilds the object through this static field, which must be named exactly CREATOR;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<BundleItem> CREATOR = new Creator<BundleItem>() {
        @Override
        public BundleItem createFromParcel(Parcel source) {
            return new BundleItem(source);
        }

        @Override
        public BundleItem[] newArray(int size) {
            return new BundleItem[size];
        }
    };
}
