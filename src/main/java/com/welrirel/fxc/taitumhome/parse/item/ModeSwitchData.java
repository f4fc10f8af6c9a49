/*
 * Wraps the list of mode-switch entries read from the modeSwitchItem JSON key, so the list can be
 * parcelled, cloned and compared as one value. The list is its only state. writeToParcel and the
 * Parcel constructor pass it as a typed list of ModeSwitchItem, and clone gives the copy its own
 * list.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 模式切换
 */
public class ModeSwitchData implements Serializable, Cloneable, Parcelable {


    @SerializedName("modeSwitchItem")
    private ArrayList<ModeSwitchItem> modeSwitchItem;


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.modeSwitchItem);
    }

    /**
     * This is the only constructor. It is public and rebuilds the list through
     * ModeSwitchItem.CREATOR, giving null when the parcel held a null list.
     */
    public ModeSwitchData(Parcel in) {
        this.modeSwitchItem = in.createTypedArrayList(ModeSwitchItem.CREATOR);
    }

    public static final Parcelable.Creator<ModeSwitchData> CREATOR = new Parcelable.Creator<ModeSwitchData>() {
        @Override
        public ModeSwitchData createFromParcel(Parcel source) {
            return new ModeSwitchData(source);
        }

        @Override
        public ModeSwitchData[] newArray(int size) {
            return new ModeSwitchData[size];
        }
    };

    /**
     * Returns the stored ArrayList itself, typed as List, so edits made through it change this
     * object.
     */
    public List<ModeSwitchItem> getModeSwitchItem() {
        return modeSwitchItem;
    }

    public void setModeSwitchItem(ArrayList<ModeSwitchItem> modeSwitchItem) {
        this.modeSwitchItem = modeSwitchItem;
    }

    @Override
    public ModeSwitchData clone() throws CloneNotSupportedException {
        ModeSwitchData clone = (ModeSwitchData) super.clone();
        if (this.modeSwitchItem      != null) {
            // Builds a new ArrayList holding the same ModeSwitchItem references; the items
            // themselves are not cloned.
            clone.modeSwitchItem      = (ArrayList<ModeSwitchItem>) this.modeSwitchItem.clone();
        }
        return clone;
    }

    @Override
    public String toString() {
        return "ModeSwitchData{" +
                ",modeSwitchItem = '" + modeSwitchItem + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModeSwitchData that = (ModeSwitchData) o;
        return modeSwitchItem != null ? modeSwitchItem.equals(that.modeSwitchItem) : that.modeSwitchItem == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return modeSwitchItem != null ? modeSwitchItem.hashCode() : 0;
    }
}
