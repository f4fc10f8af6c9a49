/*
 * Holds one search result entry bound by Gson from JSON, mostly as Strings plus a nested RunApp
 * object, and is Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor walk the twelve fields in one fixed order. The nested RunApp is written and
 * read as a Parcelable in the middle of that sequence.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.parse.intent.run.RunApp;

/**
 * Has the same simple name as the screensaver and rank.video DataItem classes but a different
 * shape, so the import decides which one is meant.
 */
public class DataItem implements Parcelable {

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("extra")
    private String extra;

    @SerializedName("param")
    private String param;

    @SerializedName("episode")
    private String episode;

    @SerializedName("uuid")
    private String uuid;

    /**
     * prevue is a String here, while the rank.video DataItem maps the same key to an int, so a
     * value cannot be copied between the two without conversion.
     */
    @SerializedName("prevue")
    private String prevue;

    @SerializedName("actionName")
    private String actionName;

    @SerializedName("img")
    private String img;

    @SerializedName("pic")
    private String pic;

    /**
     * Gson builds runApp from the nested JSON object under the runApp key, and leaves it null when
     * the key is missing.
     */
    @SerializedName("runApp")
    private RunApp runApp;

    @SerializedName("title")
    private String title;

    @SerializedName("appSource")
    private String appSource;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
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

    public String getPrevue() {
        return prevue;
    }

    public void setPrevue(String prevue) {
        this.prevue = prevue;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public RunApp getRunApp() {
        return runApp;
    }

    public void setRunApp(RunApp runApp) {
        this.runApp = runApp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemType);
        dest.writeString(this.extra);
        dest.writeString(this.param);
        dest.writeString(this.episode);
        dest.writeString(this.uuid);
        dest.writeString(this.prevue);
        dest.writeString(this.actionName);
        dest.writeString(this.img);
        dest.writeString(this.pic);
        // writeParcelable stores the RunApp's class name before its contents; a null runApp is
        // written as a null marker, which readParcelable returns as null.
        dest.writeParcelable(this.runApp, flags);
        dest.writeString(this.title);
        dest.writeString(this.appSource);
    }

    public DataItem() {
    }

    protected DataItem(Parcel in) {
        this.itemType = in.readString();
        this.extra = in.readString();
        this.param = in.readString();
        this.episode = in.readString();
        this.uuid = in.readString();
        this.prevue = in.readString();
        this.actionName = in.readString();
        this.img = in.readString();
        this.pic = in.readString();
        // RunApp's class loader is passed so that readParcelable can find the RunApp class even
        // where the default loader does not see app classes; title and appSource must still follow
        // it, in the same order as the writes.
        this.runApp = in.readParcelable(RunApp.class.getClassLoader());
        this.title = in.readString();
        this.appSource = in.readString();
    }

    public static final Creator<DataItem> CREATOR = new Creator<DataItem>() {
        @Override
        public DataItem createFromParcel(Parcel source) {
            return new DataItem(source);
        }

        @Override
        public DataItem[] newArray(int size) {
            return new DataItem[size];
        }
    };
}
