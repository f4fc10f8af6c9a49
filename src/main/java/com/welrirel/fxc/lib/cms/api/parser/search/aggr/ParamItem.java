/*
 * Carries launch details for a result: a run-type string, a URI, an int of flags and a list of
 * BundleItem entries, all filled from JSON by Gson and carried across Parcels. toString gives a
 * readable dump that nests each bundle's own text. The Parcel write and read follow the same
 * order: two strings, an int, then a typed list.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamItem implements Parcelable {

    @SerializedName("runType")
    private String runType;
    @SerializedName("uri")
    private String uri;
    @SerializedName("setFlags")
    private int setFlags;
    /**
     * Null when the JSON has no "bundle" key, so callers of getBundle must handle null as well as
     * an empty list.
     */
    @SerializedName("bundle")
    private List<BundleItem> bundle;


    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }


    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }


    public int getSetFlags() {
        return setFlags;
    }

    public void setSetFlags(int setFlags) {
        this.setFlags = setFlags;
    }


    public List<BundleItem> getBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return "ParamItem{" +
                "runType='" + runType + '\'' +
                ", uri='" + uri + '\'' +
                ", setFlags=" + setFlags +
                ", bundle=" + bundle +
                '}';
    }

    public void setBundle(List<BundleItem> bundle) {
        this.bundle = bundle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.runType);
        dest.writeString(this.uri);
        dest.writeInt(this.setFlags);
        // writeTypedList stores a -1 length for a null list and createTypedArrayList then returns
        // null, so a missing bundle stays null after the round trip and does not turn into an
        // empty list.
        dest.writeTypedList(this.bundle);
    }

    public ParamItem() {
    }

    protected ParamItem(Parcel in) {
        this.runType = in.readString();
        this.uri = in.readString();
        this.setFlags = in.readInt();
        // BundleItem.CREATOR rebuilds each element, so BundleItem must read and write its own
        // fields in matching order for this list to come back intact.
        this.bundle = in.createTypedArrayList(BundleItem.CREATOR);
    }

    public static final Creator<ParamItem> CREATOR = new Creator<ParamItem>() {
        @Override
        public ParamItem createFromParcel(Parcel source) {
            return new ParamItem(source);
        }

        @Override
        public ParamItem[] newArray(int size) {
            return new ParamItem[size];
        }
    };
}
