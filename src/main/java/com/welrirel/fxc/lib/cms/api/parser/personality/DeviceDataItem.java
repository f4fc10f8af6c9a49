/*
 * Holds the payload of a device response: four lists parsed by Gson, of define tables, habit
 * channels, habit actors and habit categories. As a Parcelable it writes the first three as typed
 * lists, which store only each element's fields and rebuild the elements through the element
 * class's CREATOR. It writes the fourth as a generic list, whose elements are written with type
 * information and read back with HabitCategory's class loader. The Parcel constructor reads the
 * lists in the same order they are written.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataItem implements Parcelable {

    @SerializedName("defineTables")
    private List<DefineTable> defineTables;
    @SerializedName("habitChannels")
    private List<HabitChannel> habitChannels;
    @SerializedName("habitActors")
    private List<HabitActor> habitActors;
    @SerializedName("habitCategories")
    private List<HabitCategory>  habitCategories;

    /**
     * get defineTables
     */
    public List<DefineTable> getDefineTables() {
        return defineTables;
    }

    /**
     * set defineTables
     */
    public void setDefineTables(List<DefineTable> defineTables) {
        this.defineTables = defineTables;
    }

    /**
     * get habitChannels
     */
    public List<HabitChannel> getHabitChannels() {
        return habitChannels;
    }

    /**
     * set habitChannels
     */
    public void setHabitChannels(List<HabitChannel> habitChannels) {
        this.habitChannels = habitChannels;
    }

    /**
     * get habitActors
     */
    public List<HabitActor> getHabitActors() {
        return habitActors;
    }

    /**
     * set habitActors
     */
    public void setHabitActors(List<HabitActor> habitActors) {
        this.habitActors = habitActors;
    }

    /**
     * get habitCategories
     */
    public List<HabitCategory> getHabitCategories() {
        return habitCategories;
    }

    /**
     * set habitCategories
     */
    public void setHabitCategories(List<HabitCategory> habitCategories) {
        this.habitCategories = habitCategories;
    }

    public DeviceDataItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each element's fields, or -1 for a null list;
        // createTypedArrayList turns -1 back into null.
        dest.writeTypedList(this.defineTables);
        dest.writeTypedList(this.habitChannels);
        dest.writeTypedList(this.habitActors);
        // writeList writes each element through writeValue, which tags it with its type; a null
        // list is written as -1.
        dest.writeList(this.habitCategories);
    }

    protected DeviceDataItem(Parcel in) {
        this.defineTables = in.createTypedArrayList(DefineTable.CREATOR);
        this.habitChannels = in.createTypedArrayList(HabitChannel.CREATOR);
        this.habitActors = in.createTypedArrayList(HabitActor.CREATOR);
        // habitCategories is always a new list here, and readList adds nothing for a null list, so
        // a field that was null before parceling arrives as an empty list, while the other three
        // arrive as null.
        this.habitCategories = new ArrayList<HabitCategory>();
        in.readList(this.habitCategories, HabitCategory.class.getClassLoader());
    }

    public static final Creator<DeviceDataItem> CREATOR = new Creator<DeviceDataItem>() {
        @Override
        public DeviceDataItem createFromParcel(Parcel source) {
            return new DeviceDataItem(source);
        }

        @Override
        public DeviceDataItem[] newArray(int size) {
            return new DeviceDataItem[size];
        }
    };
}
