/*
 * Wraps an IP lookup reply made of a success code, a message and an IpSearchData payload, which
 * Gson fills from the SerializedName keys; it can also be passed through a Parcel. The payload
 * travels as a nested Parcelable, so it is written with writeParcelable and rebuilt with
 * readParcelable, using IpSearchData's class loader.
 */
package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IpSearchBean implements Parcelable {
    @SerializedName("success")
    private int success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private IpSearchData data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public IpSearchData getData() {
        return data;
    }

    public void setData(IpSearchData data) {
        this.data = data;
    }

    /**
     * There is no no-arg constructor, so Gson creates instances without running any constructor
     * and then sets the fields.
     */
    public IpSearchBean(int success, String message, IpSearchData data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.success);
        dest.writeString(this.message);
        // writeParcelable stores the class name before the contents; a null data is written as a
        // null marker, and readParcelable turns it back into null.
        dest.writeParcelable(this.data, flags);
    }

    protected IpSearchBean(Parcel in) {
        this.success = in.readInt();
        this.message = in.readString();
        this.data = in.readParcelable(IpSearchData.class.getClassLoader());
    }

    public static final Parcelable.Creator<IpSearchBean> CREATOR = new Parcelable.Creator<IpSearchBean>() {
        @Override
        public IpSearchBean createFromParcel(Parcel source) {
            return new IpSearchBean(source);
        }

        @Override
        public IpSearchBean[] newArray(int size) {
            return new IpSearchBean[size];
        }
    };

    @Override
    public String toString() {
        // Uses the label "IpSearch" rather than the class name.
        return "IpSearch{" +
                "success=\'" + success + '\'' +
                ", message=\'" + message + '\'' +
                ", data=\'" + data + '\'' +
                "}";
    }



    @Override
    public int describeContents() {
        return 0;
    }
}
