/*
 * Groups the styling parts of a page: navigation, focus frame, caption, a second caption-style
 * block for "more", and timeline booking. Gson fills it from JSON, and PageData holds it. Each
 * part is a nested Parcelable, so writing this object writes each part in turn, and null parts are
 * kept as null markers.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShapeDynamic implements Serializable, Cloneable, Parcelable {
    @Expose
    @SerializedName("shapeNav")
    private ShapeNav shapeNav;
    @Expose
    @SerializedName("shapeFocusFrame")
    private ShapeFocusFrame shapeFocusFrame;
    @Expose
    @SerializedName("shapeCaption")
    private ShapeCaption shapeCaption;

    /**
     * Reuses ShapeCaption, so the "more" block has the same colour fields and readiness checks as
     * the caption.
     */
    @Expose
    @SerializedName("shapeMore")
    private ShapeCaption shapeMore;

    @Expose
    @SerializedName("shapeTimelineBooking")
    private ShapeTimelineBooking shapeTimelineBooking;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the clone refers to the same five nested style objects as
        // the original.
        return super.clone();
    }

    public ShapeCaption getShapeMore() {
        return shapeMore;
    }

    public void setShapeMore(ShapeCaption shapeMore) {
        this.shapeMore = shapeMore;
    }

    public ShapeNav getShapeNav() {
        return shapeNav;
    }

    public void setShapeNav(ShapeNav shapeNav) {
        this.shapeNav = shapeNav;
    }

    public ShapeFocusFrame getShapeFocusFrame() {
        return shapeFocusFrame;
    }

    public void setShapeFocusFrame(ShapeFocusFrame shapeFocusFrame) {
        this.shapeFocusFrame = shapeFocusFrame;
    }

    public ShapeCaption getShapeCaption() {
        return shapeCaption;
    }

    public void setShapeCaption(ShapeCaption shapeCaption) {
        this.shapeCaption = shapeCaption;
    }

    public ShapeTimelineBooking getShapeTimelineBooking() {
        return shapeTimelineBooking;
    }

    public void setShapeTimelineBooking(ShapeTimelineBooking shapeTimelineBooking) {
        this.shapeTimelineBooking = shapeTimelineBooking;
    }

    public ShapeDynamic() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five nested objects are written in a fixed order that the Parcel constructor
        // repeats; each writeParcelable also records the class so the right CREATOR is used on
        // read.
        dest.writeParcelable(this.shapeNav, flags);
        dest.writeParcelable(this.shapeFocusFrame, flags);
        dest.writeParcelable(this.shapeCaption, flags);
        dest.writeParcelable(this.shapeMore, flags);
        dest.writeParcelable(this.shapeTimelineBooking, flags);
    }

    protected ShapeDynamic(Parcel in) {
        this.shapeNav = in.readParcelable(ShapeNav.class.getClassLoader());
        this.shapeFocusFrame = in.readParcelable(ShapeFocusFrame.class.getClassLoader());
        this.shapeCaption = in.readParcelable(ShapeCaption.class.getClassLoader());
        // shapeMore is a ShapeCaption, so it is read with ShapeCaption's class loader, matching
        // its fourth position in writeToParcel.
        this.shapeMore = in.readParcelable(ShapeCaption.class.getClassLoader());
        this.shapeTimelineBooking = in.readParcelable(ShapeTimelineBooking.class.getClassLoader());
    }

    public static final Creator<ShapeDynamic> CREATOR = new Creator<ShapeDynamic>() {
        @Override
        public ShapeDynamic createFromParcel(Parcel source) {
            return new ShapeDynamic(source);
        }

        @Override
        public ShapeDynamic[] newArray(int size) {
            return new ShapeDynamic[size];
        }
    };
}
