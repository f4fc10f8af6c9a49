/*
 * Groups the flag entries that belong to one named module, such as the "VideoPoster",
 * "SeriesListItem" and "RankingMedals" names FlagManager looks up. Gson fills it from JSON, and it
 * is Parcelable.
 */
package com.welrirel.fxc.sharelib.widget.flag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlagModuleItem implements Parcelable {
    @SerializedName("flagListItem")
    private List<FlagListItem> flagListItem;
    @SerializedName("moduleName")
    private String moduleName;

    public void setFlagListItem(List<FlagListItem> flagListItem) {
        this.flagListItem = flagListItem;
    }

    public List<FlagListItem> getFlagListItem() {
        return flagListItem;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        // FlagManager.getFlagModuleByName compares this name ignoring case, so "videoposter" in
        // the JSON still matches "VideoPoster".
        return moduleName;
    }

    @Override
    public String toString() {
        return
                "FlagModuleItem{" +
                        "flagListItem = '" + flagListItem + '\'' +
                        ",moduleName = '" + moduleName + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed list goes first and the module name second. The Parcel constructor reads in
        // the same order, and a null list round-trips as null.
        dest.writeTypedList(this.flagListItem);
        dest.writeString(this.moduleName);
    }

    public FlagModuleItem() {
    }

    protected FlagModuleItem(Parcel in) {
        // createTypedArrayList builds each element through FlagListItem.CREATOR, so every entry is
        // rebuilt by FlagListItem's Parcel constructor.
        this.flagListItem = in.createTypedArrayList(FlagListItem.CREATOR);
        this.moduleName = in.readString();
    }

    public static final Parcelable.Creator<FlagModuleItem> CREATOR = new Parcelable.Creator<FlagModuleItem>() {
        @Override
        public FlagModuleItem createFromParcel(Parcel source) {
            return new FlagModuleItem(source);
        }

        @Override
        public FlagModuleItem[] newArray(int size) {
            return new FlagModuleItem[size];
        }
    };
}
