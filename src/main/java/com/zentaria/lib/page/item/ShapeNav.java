/*
 * Extends the caption shape with a corner radius and a highlight image colour, both mapped to JSON
 * keys through Gson. Parcelling chains to the parent: the parent writes and reads its part first,
 * then this class appends and consumes its two fields in the same order. The CREATOR rebuilds
 * objects through the protected Parcel constructor.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShapeNav extends  ShapeCaption implements  Parcelable, Cloneable {

    @Expose
    @SerializedName("cornerRadius")
    private Integer cornerRadius;
    @Expose
    @SerializedName("hightLightImgColor")
    private String hightLightImgColor;


    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getHightLightImgColor() {
        return hightLightImgColor;
    }

    public void setHightLightImgColor(String hightLightImgColor) {
        this.hightLightImgColor = hightLightImgColor;
    }

    /**
     * True only when the colour is neither null nor the empty string, since TextUtils.isEmpty
     * treats both as empty.
     */
    public boolean isHightLightImgColorReady(){
        return !TextUtils.isEmpty(hightLightImgColor);
    }



    public ShapeNav() {
    }

    @Override
    public ShapeNav clone() throws CloneNotSupportedException {
        return (ShapeNav) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // writeValue is used for the boxed Integer so a null radius survives the round trip;
        // readValue in the Parcel constructor returns it as null again.
        dest.writeValue(this.cornerRadius);
        dest.writeString(this.hightLightImgColor);
    }

    protected ShapeNav(final Parcel in) {
        super(in);
        this.cornerRadius = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hightLightImgColor = in.readString();
    }

    public static final Creator<ShapeNav> CREATOR = new Creator<ShapeNav>() {
        @Override
        public ShapeNav createFromParcel(final Parcel source) {
            return new ShapeNav(source);
        }

        @Override
        public ShapeNav[] newArray(final int size) {
            return new ShapeNav[size];
        }
    };
}
