/*
 * Groups the channel and cid strings with a list of CategoryDefine entries, taken by Gson from the
 * channel, cid and definitions keys. It is parcelled so it can be handed between Android
 * components. Absent keys leave the fields null.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HabitCategory implements Parcelable {

    @SerializedName("channel")
    private String                channel;
    @SerializedName("cid")
    private String                cid;
    @SerializedName("definitions")
    private List<CategoryDefine> definitions;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<CategoryDefine> getDefinitions() {
        return definitions;
    }

    public void setDefinitions(List<CategoryDefine> definitions) {
        this.definitions = definitions;
    }

    public HabitCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is channel, then cid, then the definitions list, and the Parcel constructor reads
     * back in the same order. Both values are strings, so a swap would not fail but would quietly
     * exchange them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel);
        dest.writeString(this.cid);
        dest.writeTypedList(this.definitions);
    }

    protected HabitCategory(Parcel in) {
        this.channel = in.readString();
        this.cid = in.readString();
        // CategoryDefine.CREATOR rebuilds each entry. A list written as null comes back as null.
        this.definitions = in.createTypedArrayList(CategoryDefine.CREATOR);
    }

    public static final Creator<HabitCategory> CREATOR = new Creator<HabitCategory>() {
        @Override
        public HabitCategory createFromParcel(Parcel source) {
            return new HabitCategory(source);
        }

        @Override
        public HabitCategory[] newArray(int size) {
            return new HabitCategory[size];
        }
    };
}
