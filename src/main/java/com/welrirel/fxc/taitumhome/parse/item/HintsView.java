/*
 * Holds three strings (a title, a name and a key) read from JSON by Gson, and carries them across
 * Android components as a Parcelable or through Java serialization. Instances can be copied with
 * clone, compared on all three fields, and rebuilt from a Parcel in the order writeToParcel writes
 * them.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HintsView implements Serializable, Cloneable, Parcelable {
    @SerializedName("hintsTitle")
    private String hintsTitle;
    @SerializedName("hintsName")
    private String hintsName;
    @SerializedName("hintsKey")
    private String hintsKey;

    /**
     * Object.clone makes a shallow field-by-field copy. Because the fields are immutable Strings,
     * the copy and the original share them, yet a setter on one never changes the other. Because
     * the class implements Cloneable, super.clone does not throw here despite the declared
     * exception.
     */
    @Override
    public HintsView clone() throws CloneNotSupportedException {
        return (HintsView) super.clone();
    }

    public void setHintsTitle(String hintsTitle) {
        this.hintsTitle = hintsTitle;
    }

    public String getHintsTitle() {
        return hintsTitle;
    }

    public void setHintsName(String hintsName) {
        this.hintsName = hintsName;
    }

    public String getHintsName() {
        return hintsName;
    }

    public void setHintsKey(String hintsKey) {
        this.hintsKey = hintsKey;
    }

    public String getHintsKey() {
        return hintsKey;
    }

    @Override
    public String toString() {
        return
                "HintsView{" +
                        "hintsTitle = '" + hintsTitle + '\'' +
                        ",hintsName = '" + hintsName + '\'' +
                        ",hintsKey = '" + hintsKey + '\'' +
                        "}";
    }


    /**
     * Writes title, name and key in that order. The Parcel constructor reads them back in the same
     * order, so swapping any two lines here swaps those values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hintsTitle);
        dest.writeString(this.hintsName);
        dest.writeString(this.hintsKey);
    }

    public HintsView() {
    }

    protected HintsView(Parcel in) {
        this.hintsTitle = in.readString();
        this.hintsName = in.readString();
        this.hintsKey = in.readString();
    }

    public static final Parcelable.Creator<HintsView> CREATOR = new Parcelable.Creator<HintsView>() {
        @Override
        public HintsView createFromParcel(Parcel source) {
            return new HintsView(source);
        }

        @Override
        public HintsView[] newArray(int size) {
            return new HintsView[size];
        }
    };

    /**
     * Compares all three strings null-safely after an exact getClass check, so a subclass instance
     * never equals a HintsView.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HintsView hintsView = (HintsView) o;

        if (hintsTitle != null ? !hintsTitle.equals(hintsView.hintsTitle) : hintsView.hintsTitle != null)
            return false;
        if (hintsName != null ? !hintsName.equals(hintsView.hintsName) : hintsView.hintsName != null)
            return false;
        return hintsKey != null ? hintsKey.equals(hintsView.hintsKey) : hintsView.hintsKey == null;

    }

    /**
     * Combines the three string hashes with factor 31, counting null as 0. With only hintsKey set
     * to "a" (hash 97), the result is 31*(31*0+0)+97 = 97.
     */
    @Override
    public int hashCode() {
        int result = hintsTitle != null ? hintsTitle.hashCode() : 0;
        result = 31 * result + (hintsName != null ? hintsName.hashCode() : 0);
        result = 31 * result + (hintsKey != null ? hintsKey.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
