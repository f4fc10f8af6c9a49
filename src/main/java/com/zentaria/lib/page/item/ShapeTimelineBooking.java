/*
 * Adds normal and focused line text colours on top of the nav shape and carries them through
 * parcels and clones. writeToParcel and the Parcel constructor call the parent first, so these two
 * strings follow the parent's data and must be read back in the same order they are written.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

public class ShapeTimelineBooking extends ShapeNav implements Parcelable, Cloneable {
    private String lineTextFocusColor;
    private String lineTextNormalColor;

    public String getLineTextFocusColor() {
        return lineTextFocusColor;
    }

    public void setLineTextFocusColor(String lineTextFocusColor) {
        this.lineTextFocusColor = lineTextFocusColor;
    }

    public String getLineTextNormalColor() {
        return lineTextNormalColor;
    }

    public void setLineTextNormalColor(String lineTextNormalColor) {
        this.lineTextNormalColor = lineTextNormalColor;
    }

    @Override
    public ShapeTimelineBooking clone() throws CloneNotSupportedException {
        return (ShapeTimelineBooking) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lineTextFocusColor);
        dest.writeString(this.lineTextNormalColor);
    }

    public ShapeTimelineBooking() {
    }

    protected ShapeTimelineBooking(final Parcel in) {
        super(in);
        this.lineTextFocusColor = in.readString();
        this.lineTextNormalColor = in.readString();
    }

    /**
     * Declared here so an unparcelled object comes back as ShapeTimelineBooking rather than as the
     * parent type.
     */
    public static final Creator<ShapeTimelineBooking> CREATOR = new Creator<ShapeTimelineBooking>() {
        @Override
        public ShapeTimelineBooking createFromParcel(final Parcel source) {
            return new ShapeTimelineBooking(source);
        }

        @Override
        public ShapeTimelineBooking[] newArray(final int size) {
            return new ShapeTimelineBooking[size];
        }
    };
}
