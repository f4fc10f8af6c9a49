/*
 * Root of the flag configuration tree. Gson fills it from JSON whose top-level "flagModule" array
 * becomes a list of FlagModuleItem, and as a Parcelable it passes between components by writing
 * that list alone.
 */
package com.welrirel.fxc.sharelib.widget.flag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicFlag implements Parcelable {
    @SerializedName("flagModule")
    private List<FlagModuleItem> flagModule;

    public void setFlagModule(List<FlagModuleItem> flagModule) {
        this.flagModule = flagModule;
    }

    public List<FlagModuleItem> getFlagModule() {
        return flagModule;
    }

    @Override
    public String toString() {
        return
                "DynamicFlag{" +
                        "flagModule = '" + flagModule + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null by createTypedArrayList, so an
        // unset configuration round-trips unchanged.
        dest.writeTypedList(this.flagModule);
    }

    public DynamicFlag() {
    }

    protected DynamicFlag(Parcel in) {
        this.flagModule = in.createTypedArrayList(FlagModuleItem.CREATOR);
    }

    public static final Parcelable.Creator<DynamicFlag> CREATOR = new Parcelable.Creator<DynamicFlag>() {
        @Override
        public DynamicFlag createFromParcel(Parcel source) {
            return new DynamicFlag(source);
        }

        @Override
        public DynamicFlag[] newArray(int size) {
            return new DynamicFlag[size];
        }
    };
}
