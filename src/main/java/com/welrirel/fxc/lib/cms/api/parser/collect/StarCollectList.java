/*
 * Models a star collection list reply. Gson fills code, info and a list of StarCollectItem
 * entries, and the ResultCheck overrides classify the reply by comparing code with fixed values
 * that differ from the movie list's. The Parcel methods write code, info and then the typed list,
 * and the protected constructor reads them back in that order.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.top.Info;

import java.util.List;

public class StarCollectList extends ResultCheck implements Parcelable {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private List<StarCollectItem> data;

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

    public List<StarCollectItem> getData() {
        return data;
    }

    public void setData(List<StarCollectItem> data) {
        this.data = data;
    }

    /**
     * The four checks test four different values, so at most one of them holds. Any other code,
     * including 0 when the JSON has no "code" key, leaves all four false.
     */
    @Override
    public boolean isSuccess() {
        return code == 32200001;
    }

    @Override
    public boolean isParamError() {
        return code == 92200001;
    }

    @Override
    public boolean isNoResult() {
        return code == 32200002;
    }

    @Override
    public boolean isBusy() {
        return code==92200002;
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

    public StarCollectList() {
    }

    /**
     * readParcelable gets Info's class loader to find its creator. createTypedArrayList rebuilds
     * each element through StarCollectItem.CREATOR, matching writeTypedList in writeToParcel.
     */
    protected StarCollectList(Parcel in) {
        this.code = in.readInt();
        this.info = in.readParcelable(Info.class.getClassLoader());
        this.data = in.createTypedArrayList(StarCollectItem.CREATOR);
    }

    public static final Parcelable.Creator<StarCollectList> CREATOR = new Parcelable.Creator<StarCollectList>() {
        @Override
        public StarCollectList createFromParcel(Parcel source) {
            return new StarCollectList(source);
        }

        @Override
        public StarCollectList[] newArray(int size) {
            return new StarCollectList[size];
        }
    };
}
