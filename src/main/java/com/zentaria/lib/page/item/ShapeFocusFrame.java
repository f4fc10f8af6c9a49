/*
 * Holds one focus colour string and carries it through Gson JSON under the key focusColor, Java
 * serialization, Android parcels and cloning. The parcel holds just that one string.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShapeFocusFrame implements Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("focusColor")
    private String focusColor;

    public String getFocusColor() {
        return focusColor;
    }

    public void setFocusColor(String focusColor) {
        this.focusColor = focusColor;
    }

    /**
     * Object.clone makes a shallow field copy, and the only field is an immutable String, so the
     * copy shares nothing mutable with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.focusColor);
    }

    public ShapeFocusFrame() {
    }

    /**
     * Reads back the single string that writeToParcel wrote; a null written there comes back as
     * null.
     */
    protected ShapeFocusFrame(final Parcel in) {
        this.focusColor = in.readString();
    }

    public static final Creator<ShapeFocusFrame> CREATOR = new Creator<ShapeFocusFrame>() {
        @Override
        public ShapeFocusFrame createFromParcel(final Parcel source) {
            return new ShapeFocusFrame(source);
        }

        @Override
        public ShapeFocusFrame[] newArray(final int size) {
            return new ShapeFocusFrame[size];
        }
    };
}
