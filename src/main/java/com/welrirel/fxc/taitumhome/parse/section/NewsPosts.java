/*
 * Holds one news-post section whose fields Gson binds to the JSON keys named in each
 * SerializedName, and copies it between Android components as a Parcelable. Besides plain strings
 * and ints it holds a list of TextDefine text settings and one RunApp object. writeToParcel and
 * the Parcel constructor move the eight fields in one fixed order, so adding, removing or
 * reordering a field means changing both together. The public constructor presets orientation,
 * which a parcel read, a setter or JSON binding can then replace.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.parse.intent.run.RunApp;

import java.util.List;

public class NewsPosts implements Parcelable {
    @SerializedName("background")
    private String background;
    @SerializedName("eventCount")
    private int    eventCount;
    @SerializedName("eventTopicUUID")
    private String eventTopicUUID;
    @SerializedName("orientation")
    private String orientation;
    @SerializedName("displayMode")
    private String displayMode;
    @SerializedName("textDefine")
    private List<TextDefine> textDefine;
    @SerializedName("runJson")
    private RunApp runJson;
    @SerializedName("showType")
    private int showType;

    /**
     * Android looks up this public static field by its exact name to rebuild instances;
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an empty typed array.
     */
    public static final Creator<NewsPosts> CREATOR = new Creator<NewsPosts>() {
        @Override
        public NewsPosts createFromParcel(Parcel source) {
            return new NewsPosts(source);
        }

        @Override
        public NewsPosts[] newArray(int size) {
            return new NewsPosts[size];
        }
    };

    public NewsPosts(){
        // Gson calls a no-argument constructor when one exists and sets only the keys present in
        // the JSON, so an object with no orientation key still ends up with "vertical" rather than
        // null.
        orientation="vertical";
    }

    protected NewsPosts(Parcel in) {
        this.background = in.readString();
        this.eventCount = in.readInt();
        this.eventTopicUUID = in.readString();
        this.orientation = in.readString();
        this.displayMode = in.readString();
        // A list written as null by writeTypedList comes back as null here, not as an empty list,
        // so getTextDefine can return null after a round trip.
        this.textDefine = in.createTypedArrayList(TextDefine.CREATOR);
        // writeParcelable stores the concrete class name ahead of the data, and this class loader
        // is what lets the parcel load that class again; a null runJson round-trips as null.
        this.runJson = in.readParcelable(RunApp.class.getClassLoader());
        this.showType = in.readInt();
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public String getEventTopicUUID() {
        return eventTopicUUID;
    }

    public void setEventTopicUUID(String eventTopicUUID) {
        this.eventTopicUUID = eventTopicUUID;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public List<TextDefine> getTextDefine() {
        return textDefine;
    }

    public void setTextDefine(List<TextDefine> textDefine) {
        this.textDefine = textDefine;
    }

    public RunApp getRunJson() {
        return runJson;
    }

    public void setRunJson(RunApp runJson) {
        this.runJson = runJson;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.background);
        dest.writeInt(this.eventCount);
        dest.writeString(this.eventTopicUUID);
        dest.writeString(this.orientation);
        dest.writeString(this.displayMode);
        dest.writeTypedList(this.textDefine);
        dest.writeParcelable(this.runJson, flags);
        dest.writeInt(this.showType);
    }
}
