/*
 * Holds the three lists of Section objects (category, channel and actor habit packs) that Gson
 * decodes from the "data" object of a channel recommendation. For parcelling, it writes each list
 * as a typed list and reads all three back through Section.CREATOR in a fixed order.
 */
package com.welrirel.fxc.lib.cms.api.parser.ai.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.core.item.Section;

import java.util.List;

public class AIRecommendData implements Parcelable {
    /**
     * 说明
     * 栏目包
     */
    @SerializedName("habitCategorySections")
    private List<Section> habitCategorySections;
    /**
     * 说明
     * 频道包
     */
    @SerializedName("habitChannelSections")
    private List<Section> habitChannelSections;
    /**
     * 说明
     * 演员包
     */
    @SerializedName("habitActorSections")
    private List<Section> habitActorSections;

    public List<Section> getHabitCategorySections() {
        return habitCategorySections;
    }

    public void setHabitCategorySections(List<Section> habitCategorySections) {
        this.habitCategorySections = habitCategorySections;
    }

    public List<Section> getHabitChannelSections() {
        return habitChannelSections;
    }

    public void setHabitChannelSections(List<Section> habitChannelSections) {
        this.habitChannelSections = habitChannelSections;
    }

    public List<Section> getHabitActorSections() {
        return habitActorSections;
    }

    public void setHabitActorSections(List<Section> habitActorSections) {
        this.habitActorSections = habitActorSections;
    }

    public AIRecommendData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each list's size and then each Section. A null list is written as -1
     * and comes back null from createTypedArrayList, while an empty list comes back empty, so null
     * and empty stay distinct across a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.habitCategorySections);
        dest.writeTypedList(this.habitChannelSections);
        dest.writeTypedList(this.habitActorSections);
    }

    /**
     * All three lists have the same element type, so reading them in a different order than they
     * were written would not fail. It would silently swap the lists instead.
     */
    protected AIRecommendData(Parcel in) {
        this.habitCategorySections = in.createTypedArrayList(Section.CREATOR);
        this.habitChannelSections = in.createTypedArrayList(Section.CREATOR);
        this.habitActorSections = in.createTypedArrayList(Section.CREATOR);
    }

    public static final Parcelable.Creator<AIRecommendData> CREATOR = new Parcelable.Creator<AIRecommendData>() {
        @Override
        public AIRecommendData createFromParcel(Parcel source) {
            return new AIRecommendData(source);
        }

        @Override
        public AIRecommendData[] newArray(int size) {
            return new AIRecommendData[size];
        }
    };
}
