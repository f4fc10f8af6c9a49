/*
 * Describes one channel entry: an int defineIndex and four strings, intoExtra, intoParam,
 * channelName and channelAliasName, mapped by Gson from keys of the same names. It round-trips
 * through a Parcel via writeToParcel and CREATOR. No field is validated or derived, so each getter
 * returns exactly what was parsed or set, with null for absent strings and 0 for an absent
 * defineIndex.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HabitChannel implements Parcelable {
    @SerializedName("defineIndex")
    private int    defineIndex;
    @SerializedName("intoExtra")
    private String intoExtra;
    @SerializedName("intoParam")
    private String intoParam;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("channelAliasName")
    private String channelAliasName;

    public int getDefineIndex() {
        return defineIndex;
    }

    public void setDefineIndex(int defineIndex) {
        this.defineIndex = defineIndex;
    }

    public String getIntoExtra() {
        return intoExtra;
    }

    public void setIntoExtra(String intoExtra) {
        this.intoExtra = intoExtra;
    }

    public String getIntoParam() {
        return intoParam;
    }

    public void setIntoParam(String intoParam) {
        this.intoParam = intoParam;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelAliasName() {
        return channelAliasName;
    }

    public void setChannelAliasName(String channelAliasName) {
        this.channelAliasName = channelAliasName;
    }

    public HabitChannel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * defineIndex goes first, then the four strings in declaration order, and the Parcel
     * constructor must read the same sequence. Because four consecutive values are strings, a
     * mismatch would swap texts without any error, for example sending channelName's value into
     * channelAliasName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.defineIndex);
        dest.writeString(this.intoExtra);
        dest.writeString(this.intoParam);
        dest.writeString(this.channelName);
        dest.writeString(this.channelAliasName);
    }

    protected HabitChannel(Parcel in) {
        this.defineIndex = in.readInt();
        this.intoExtra = in.readString();
        this.intoParam = in.readString();
        this.channelName = in.readString();
        this.channelAliasName = in.readString();
    }

    public static final Creator<HabitChannel> CREATOR = new Creator<HabitChannel>() {
        @Override
        public HabitChannel createFromParcel(Parcel source) {
            return new HabitChannel(source);
        }

        @Override
        public HabitChannel[] newArray(int size) {
            return new HabitChannel[size];
        }
    };
}
