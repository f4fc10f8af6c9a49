/*
 * Parses a search response into a status code, an InfoItem with paging state and a list of
 * VideoItem results. It answers ResultCheck's status checks by matching the code against fixed
 * values. It also travels as a Parcel: it writes the code, the paging block and then the typed
 * list, and reads them back in the same order.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

public class ThirdSearch extends ResultCheck implements Parcelable {

    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private InfoItem info;
    @SerializedName("data")
    private List<VideoItem> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoItem getInfo() {
        return info;
    }

    public void setInfo(InfoItem info) {
        this.info = info;
    }

    public List<VideoItem> getData() {
        return data;
    }

    public void setData(List<VideoItem> data) {
        this.data = data;
    }

    /**
     * Each check is an exact equality on code, so at most one of success, parameter error and busy
     * can be true; an unknown code makes all three false.
     */
    @Override
    public boolean isSuccess() {
        return code == 31900001;
    }

    @Override
    public boolean isParamError() {
        return code == 91090001;
    }

    @Override
    public boolean isBusy() {
        return code == 91090002;
    }

    /**
     * Always false; an empty result set shows up only as a null or empty list from getData.
     */
    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
        // A null data list survives the round trip as null, since writeTypedList writes a -1
        // length and createTypedArrayList returns null for it.
        dest.writeTypedList(this.data);
    }

    public ThirdSearch() {
    }

    protected ThirdSearch(Parcel in) {
        this.code = in.readInt();
        this.info = in.readParcelable(InfoItem.class.getClassLoader());
        // VideoItem.CREATOR builds each element, so every VideoItem must read exactly the fields
        // it wrote, or the entries after it would be read from the wrong offsets.
        this.data = in.createTypedArrayList(VideoItem.CREATOR);
    }

    public static final Parcelable.Creator<ThirdSearch> CREATOR = new Parcelable.Creator<ThirdSearch>() {
        @Override
        public ThirdSearch createFromParcel(Parcel source) {
            return new ThirdSearch(source);
        }

        @Override
        public ThirdSearch[] newArray(int size) {
            return new ThirdSearch[size];
        }
    };
}
