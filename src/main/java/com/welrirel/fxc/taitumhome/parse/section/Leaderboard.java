/*
 * Holds a titled block with a "more" text, two heights, a background string and a nested RunApp,
 * all parsed from JSON by Gson. It can be copied three ways: a shallow clone, Java serialization,
 * or a Parcel whose constructor reads fields in the order writeToParcel writes them. equals and
 * hashCode cover all six fields and handle null.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.parse.intent.run.RunApp;

import java.io.Serializable;

public class Leaderboard implements Serializable, Cloneable, Parcelable {

    @SerializedName("titleText")
    private String titleText;

    /**
     * Boxed, so an absent JSON key stays null instead of 0; the Parcel code keeps that null
     * through writeValue.
     */
    @SerializedName("titleHeight")
    private Integer titleHeight;

    @SerializedName("moreHeight")
    private Integer moreHeight;

    @SerializedName("moreText")
    private String moreText;

    /**
     * Nested object under the key runJson; it is compared, hashed and parcelled along with the
     * other fields.
     */
    @SerializedName("runJson")
    private RunApp runJson;

    @SerializedName("background")
    private String background;

    /**
     * Object.clone copies the fields one by one, so the clone shares the same RunApp instance as
     * the original, and a change to that RunApp shows in both. Declaring Cloneable on the class is
     * what lets super.clone succeed instead of throwing.
     */
    @Override
    public Leaderboard clone() throws CloneNotSupportedException {
        return (Leaderboard) super.clone();
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public Integer getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(Integer titleHeight) {
        this.titleHeight = titleHeight;
    }

    public Integer getMoreHeight() {
        return moreHeight;
    }

    public void setMoreHeight(Integer moreHeight) {
        this.moreHeight = moreHeight;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public RunApp getRunJson() {
        return runJson;
    }

    public void setRunJson(RunApp runJson) {
        this.runJson = runJson;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Public no-arg constructor used by Gson, which fills the fields after it runs.
     */
    public Leaderboard() {
    }

    @Override
    public String toString() {
        return "Leaderboard{" +
                "titleText=" + titleText +
                ", titleHeight=" + titleHeight +
                ", moreHeight=" + moreHeight +
                ", moreText='" + moreText + '\'' +
                ", runJson=" + runJson +
                ", background='" + background + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Leaderboard that = (Leaderboard) o;

        // Each field is compared in turn and the first mismatch returns false; two nulls count as
        // a match.
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)
            return false;
        if (titleHeight != null ? !titleHeight.equals(that.titleHeight) : that.titleHeight != null)
            return false;
        if (moreHeight != null ? !moreHeight.equals(that.moreHeight) : that.moreHeight != null)
            return false;
        if (moreText != null ? !moreText.equals(that.moreText) : that.moreText != null)
            return false;
        if (runJson != null ? !runJson.equals(that.runJson) : that.runJson != null) return false;
        return background != null ? background.equals(that.background) : that.background == null;
    }

    @Override
    public int hashCode() {
        int result = titleText != null ? titleText.hashCode() : 0;
        result = 31 * result + (titleHeight != null ? titleHeight.hashCode() : 0);
        result = 31 * result + (moreHeight != null ? moreHeight.hashCode() : 0);
        result = 31 * result + (moreText != null ? moreText.hashCode() : 0);
        result = 31 * result + (runJson != null ? runJson.hashCode() : 0);
        result = 31 * result + (background != null ? background.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag, so a null titleText or height survives. moreText and
        // background use writeString, which also carries null.
        dest.writeValue(this.titleText);
        dest.writeValue(this.titleHeight);
        dest.writeValue(this.moreHeight);
        dest.writeString(this.moreText);
        // Writes the nested RunApp together with its class name and passes the flags through; a
        // null runJson is written as a null marker.
        dest.writeParcelable(this.runJson, flags);
        dest.writeString(this.background);
    }

    protected Leaderboard(Parcel in) {
        // Reads in write order; readValue returns the tagged value, which is then cast back to
        // String or Integer.
        this.titleText = (String) in.readValue(String.class.getClassLoader());
        this.titleHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moreHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moreText = in.readString();
        // RunApp's class loader is needed to find its creator when the nested object is rebuilt.
        this.runJson = in.readParcelable(RunApp.class.getClassLoader());
        this.background = in.readString();
    }

    public static final Creator<Leaderboard> CREATOR = new Creator<Leaderboard>() {
        @Override
        public Leaderboard createFromParcel(Parcel source) {
            return new Leaderboard(source);
        }

        @Override
        public Leaderboard[] newArray(int size) {
            return new Leaderboard[size];
        }
    };
}
