/*
 * Pairs an int defineIndex with a list of ActorItem entries, filled by Gson from the defineIndex
 * and actorList keys. It is carried across Android components as a Parcelable through CREATOR.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HabitActor implements Parcelable {

    @SerializedName("defineIndex")
    private int             defineIndex;
    @SerializedName("actorList")
    private List<ActorItem> actorList;

    public int getDefineIndex() {
        return defineIndex;
    }

    public void setDefineIndex(int defineIndex) {
        this.defineIndex = defineIndex;
    }

    public List<ActorItem> getActorList() {
        return actorList;
    }

    public void setActorList(List<ActorItem> actorList) {
        this.actorList = actorList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int is written before the list and read before it in the Parcel constructor. A null
     * actorList round-trips as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.defineIndex);
        dest.writeTypedList(this.actorList);
    }

    public HabitActor() {
    }

    protected HabitActor(Parcel in) {
        this.defineIndex = in.readInt();
        this.actorList = in.createTypedArrayList(ActorItem.CREATOR);
    }

    public static final Creator<HabitActor> CREATOR = new Creator<HabitActor>() {
        @Override
        public HabitActor createFromParcel(Parcel source) {
            return new HabitActor(source);
        }

        @Override
        public HabitActor[] newArray(int size) {
            return new HabitActor[size];
        }
    };
}
