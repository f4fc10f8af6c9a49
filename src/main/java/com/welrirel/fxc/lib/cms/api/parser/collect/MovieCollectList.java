/*
 * Models a movie collection list reply. Gson fills code, info and data from the JSON keys of the
 * same names, and the ResultCheck overrides classify the reply by comparing code with fixed
 * values. The object can also travel through a Parcel: it writes code, then info, then the item
 * list, and the protected constructor reads them back in that order.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.top.Info;

import java.util.List;

public class MovieCollectList extends ResultCheck implements Parcelable {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private List<MovieCollectItem> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<MovieCollectItem> getData() {
        return data;
    }

    public void setData(List<MovieCollectItem> data) {
        this.data = data;
    }

    /**
     * Each of the four checks compares code with a different value, so at most one of them is
     * true. Any other code, including the default 0 when the JSON has no "code" key, leaves all
     * four false.
     */
    @Override
    public boolean isSuccess() {
        return code == 32000001;
    }

    @Override
    public boolean isParamError() {
        return code == 91190001;
    }

    @Override
    public boolean isNoResult() {
        return code == 32000002;
    }

    @Override
    public boolean isBusy() {
        return code == 91190002;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
        dest.writeTypedList(this.data);
    }

    public MovieCollectList() {
    }

    /**
     * readParcelable gets Info's class loader so it can find Info's creator. createTypedArrayList
     * rebuilds each element through MovieCollectItem.CREATOR, matching the writeTypedList call in
     * writeToParcel.
     */
    protected MovieCollectList(Parcel in) {
        this.code = in.readInt();
        this.info = in.readParcelable(Info.class.getClassLoader());
        this.data = in.createTypedArrayList(MovieCollectItem.CREATOR);
    }

    public static final Parcelable.Creator<MovieCollectList> CREATOR = new Parcelable.Creator<MovieCollectList>() {
        @Override
        public MovieCollectList createFromParcel(Parcel source) {
            return new MovieCollectList(source);
        }

        @Override
        public MovieCollectList[] newArray(int size) {
            return new MovieCollectList[size];
        }
    };
}
