/*
 * Links a search hit to an app launch. It holds a type string, a nested ParamItem with the launch
 * details, and string fields for prevue, extra, episode, uuid and action name, all mapped from
 * JSON by Gson. writeToParcel and the Parcel constructor walk the fields in one fixed order, with
 * the ParamItem second. CREATOR is what readParcelable finds when VideoItem restores its nested
 * runApp.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RunAppItem implements Parcelable {

    @SerializedName("itemType")
    private String itemType;
    @SerializedName("param")
    private ParamItem param;
    /**
     * A string here, while VideoItem maps the same "prevue" key to an int; the two values cannot
     * be compared directly.
     */
    @SerializedName("prevue")
    private String prevue;
    @SerializedName("extra")
    private String extra;
    @SerializedName("episode")
    private String episode;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("actionName")
    private String actionName;


    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }


    public ParamItem getParam() {
        return param;
    }

    public void setParam(ParamItem param) {
        this.param = param;
    }


    public String getPrevue() {
        return prevue;
    }

    public void setPrevue(String prevue) {
        this.prevue = prevue;
    }


    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }


    /**
     * Nests param's own toString, so logging a RunAppItem also shows the run type, URI, flags and
     * bundle list; a null param prints as null.
     */
    @Override
    public String toString() {
        return "RunAppItem{" +
                "itemType='" + itemType + '\'' +
                ", param=" + param +
                ", prevue='" + prevue + '\'' +
                ", extra='" + extra + '\'' +
                ", episode='" + episode + '\'' +
                ", uuid='" + uuid + '\'' +
                ", actionName='" + actionName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemType);
        // writeParcelable records ParamItem's class name ahead of its fields; the matching
        // readParcelable in the constructor needs ParamItem's class loader to resolve that name.
        dest.writeParcelable(this.param, flags);
        dest.writeString(this.prevue);
        dest.writeString(this.extra);
        dest.writeString(this.episode);
        dest.writeString(this.uuid);
        dest.writeString(this.actionName);
    }

    public RunAppItem() {
    }

    /**
     * Must read in writeToParcel's order. Moving one string read would shift every later string
     * into the wrong field without raising an error, because all five are plain strings.
     */
    protected RunAppItem(Parcel in) {
        this.itemType = in.readString();
        this.param = in.readParcelable(ParamItem.class.getClassLoader());
        this.prevue = in.readString();
        this.extra = in.readString();
        this.episode = in.readString();
        this.uuid = in.readString();
        this.actionName = in.readString();
    }

    public static final Creator<RunAppItem> CREATOR = new Creator<RunAppItem>() {
        @Override
        public RunAppItem createFromParcel(Parcel source) {
            return new RunAppItem(source);
        }

        @Override
        public RunAppItem[] newArray(int size) {
            return new RunAppItem[size];
        }
    };
}
