/*
 * Pairs one flag's placement data with the integer flagIndex that selects it and a chName label.
 * FlagManager.getFlagItemFromIndex scans a module's list of these for a matching flagIndex. Gson
 * builds it from JSON, and as a Parcelable it nests its FlagDefine inside its own parcel data.
 */
package com.welrirel.fxc.sharelib.widget.flag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlagListItem implements Parcelable {
    @SerializedName("flagDefine")
    private FlagDefine flagDefine;
    @SerializedName("flagIndex")
    private int flagIndex;
    @SerializedName("chName")
    private String chName;

    public void setFlagDefine(FlagDefine flagDefine) {
        this.flagDefine = flagDefine;
    }

    public FlagDefine getFlagDefine() {
        return flagDefine;
    }

    public void setFlagIndex(int flagIndex) {
        this.flagIndex = flagIndex;
    }

    public int getFlagIndex() {
        return flagIndex;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getChName() {
        return chName;
    }

    @Override
    public String toString() {
        return
                "FlagListItemItem{" +
                        "flagDefine = '" + flagDefine + '\'' +
                        ",flagIndex = '" + flagIndex + '\'' +
                        ",chName = '" + chName + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the FlagDefine's class name before its fields so the reader can
        // rebuild it. A null flagDefine is written as null and comes back as null.
        dest.writeParcelable(this.flagDefine, flags);
        dest.writeInt(this.flagIndex);
        dest.writeString(this.chName);
    }

    public FlagListItem() {
    }

    protected FlagListItem(Parcel in) {
        // The class loader of FlagDefine lets the recorded class name be resolved when
        // unmarshalling. The read order must match the three writes in writeToParcel.
        this.flagDefine = in.readParcelable(FlagDefine.class.getClassLoader());
        this.flagIndex = in.readInt();
        this.chName = in.readString();
    }

    public static final Parcelable.Creator<FlagListItem> CREATOR = new Parcelable.Creator<FlagListItem>() {
        @Override
        public FlagListItem createFromParcel(Parcel source) {
            return new FlagListItem(source);
        }

        @Override
        public FlagListItem[] newArray(int size) {
            return new FlagListItem[size];
        }
    };
}
