/*
 * Pairs a caption TextDefine with a text TextDefine, bound to JSON keys through SerializedName,
 * and lets the pair be cloned or sent through a Parcel, caption first.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TextComprise implements Cloneable,Parcelable {
    @SerializedName("itemCaption")
    private TextDefine itemCaption;
    @SerializedName("itemText")
    private TextDefine itemText;

    public TextComprise(){}

    public TextDefine getItemText() {
        return itemText;
    }

    public void setItemText(TextDefine itemText) {
        this.itemText = itemText;
    }

    public TextDefine getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(TextDefine itemCaption) {
        this.itemCaption = itemCaption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TextComprise clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares both TextDefine objects with the
        // original, and a setter called on one of those shared objects shows through both.
        return (TextComprise) super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each TextDefine is written with its class name; a null one is stored as null and read
        // back as null by the constructor below.
        dest.writeParcelable(this.itemCaption, flags);
        dest.writeParcelable(this.itemText, flags);
    }

    protected TextComprise(Parcel in) {
        this.itemCaption = in.readParcelable(TextDefine.class.getClassLoader());
        this.itemText = in.readParcelable(TextDefine.class.getClassLoader());
    }

    public static final Parcelable.Creator<TextComprise> CREATOR = new Parcelable.Creator<TextComprise>() {
        @Override
        public TextComprise createFromParcel(Parcel source) {
            return new TextComprise(source);
        }

        @Override
        public TextComprise[] newArray(int size) {
            return new TextComprise[size];
        }
    };
}
