/*
 * Holds the settings of one API query, an apiName, an externalAPI string, a BundleItem list, an
 * executeBy int and two output type strings, bound to JSON keys through SerializedName and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor both stream
 * executeBy before bundleItemList, which is not the declaration order. The two methods must keep
 * the same sequence, or every later value is read from the wrong position.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.BundleItem;

import java.util.List;

public class QueryAPI implements Parcelable {
    @SerializedName("apiName")
    private String          apiName;
    @SerializedName("externalAPI")
    private String          externalAPI;
    @SerializedName("bundleItemList")
    private List<BundleItem> bundleItemList;
    @SerializedName("executeBy")
    private int executeBy;
    @SerializedName("outItemType")
    private String outItemType;
    @SerializedName("outListType")
    private String outListType;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getExternalAPI() {
        return externalAPI;
    }

    public void setExternalAPI(String externalAPI) {
        this.externalAPI = externalAPI;
    }

    public List<BundleItem> getBundleItemList() {
        return bundleItemList;
    }

    public void setBundleItemList(List<BundleItem> bundleItemList) {
        this.bundleItemList = bundleItemList;
    }

    public int getExecuteBy() {
        return executeBy;
    }

    public void setExecuteBy(int executeBy) {
        this.executeBy = executeBy;
    }

    public String getOutItemType() {
        return outItemType;
    }

    public void setOutItemType(String outItemType) {
        this.outItemType = outItemType;
    }

    public String getOutListType() {
        return outListType;
    }

    public void setOutListType(String outListType) {
        this.outListType = outListType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiName);
        dest.writeString(this.externalAPI);
        dest.writeInt(this.executeBy);
        // A null list is written as a length of -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.bundleItemList);
        dest.writeString(this.outItemType);
        dest.writeString(this.outListType);
    }

    /**
     * Leaves every field null, and executeBy 0, until a setter or JSON binding fills it.
     */
    public QueryAPI(){}
    protected QueryAPI(Parcel in) {
        this.apiName = in.readString();
        this.externalAPI = in.readString();
        this.executeBy = in.readInt();
        this.bundleItemList = in.createTypedArrayList(BundleItem.CREATOR);
        this.outItemType = in.readString();
        this.outListType = in.readString();
    }

    /**
     * Parcelable requires this exact field name; createFromParcel passes the parcel to the
     * protected constructor above.
     */
    public static final Creator<QueryAPI> CREATOR = new Creator<QueryAPI>() {
        @Override
        public QueryAPI createFromParcel(Parcel source) {
            return new QueryAPI(source);
        }

        @Override
        public QueryAPI[] newArray(int size) {
            return new QueryAPI[size];
        }
    };
}
