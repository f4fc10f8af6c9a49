/*
 * Parses a search response into a status code, a Data payload and an Info block, using the JSON
 * keys given by Gson. It answers ResultCheck's status checks by comparing the code with fixed
 * values. It can be passed between Android components as a Parcel. Writing and reading walk the
 * fields in one order: code, data, then info.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.top.Info;

public class DirSearch extends ResultCheck implements Parcelable {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;
    @SerializedName("info")
    private Info info;


    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * Success is an exact match on one code value; any other code reports false, including 0 when
     * the JSON has no "code" key.
     */
    @Override
    public boolean isSuccess() {
        return code == 30590001;
    }

    @Override
    public boolean isParamError() {
        return code == 90590001;
    }

    @Override
    public boolean isBusy() {
        return code == 90590002;
    }

    /**
     * Always false, so callers never get a no-result state from this response and must inspect
     * getData themselves.
     */
    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must mirror the Parcel constructor; writeParcelable records a null data or info
     * so that readParcelable gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.info, flags);
    }

    public DirSearch() {
    }

    protected DirSearch(Parcel in) {
        this.code = in.readInt();
        // The class loaders of Data and Info let readParcelable resolve the class names that
        // writeParcelable stored ahead of each nested object.
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.info = in.readParcelable(Info.class.getClassLoader());
    }

    public static final Parcelable.Creator<DirSearch> CREATOR = new Parcelable.Creator<DirSearch>() {
        @Override
        public DirSearch createFromParcel(Parcel source) {
            return new DirSearch(source);
        }

        @Override
        public DirSearch[] newArray(int size) {
            return new DirSearch[size];
        }
    };
}
