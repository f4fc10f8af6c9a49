/*
 * Styling colours for a caption or similar element, parsed from JSON by Gson: gradient start and
 * end colours with an orientation, a shape number, text colours for focused and normal states, and
 * background colours for unfocused and selected input controls. Two readiness checks tell callers
 * whether the colours needed for text colouring or for a gradient are present. The object can be
 * passed in a Parcel, where the nullable Integer shape is carried with writeValue and readValue.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShapeCaption implements Serializable, Cloneable, Parcelable {
    @Expose
    @SerializedName("orientation")
    protected String orientation;
    @Expose
    @SerializedName("shape")
    protected Integer shape;
    @Expose
    @SerializedName("startColor")
    protected String startColor;
    @Expose
    @SerializedName("endColor")
    protected String endColor;
    @Expose
    @SerializedName("txtFocusColor")
    protected String txtFocusColor;
    @Expose
    @SerializedName("txtNormalColor")
    protected String txtNormalColor;
    /**
     * Reads either the JSON key "unfocusColor" or "unFocusColor"; on output Gson writes
     * "unfocusColor".
     */
    @Expose
    @SerializedName(value = "unfocusColor", alternate = "unFocusColor")
    protected String unFocusColor; //输入控件「未選中」時背景顏色(更多)
    @Expose
    @SerializedName("selectColor")
    protected String selectColor; //输入控件「選中」時背景顏色(更多)
    @Expose
    @SerializedName("subTxtFocusColor")
    protected String subTxtFocusColor;


    public String getSubTxtFocusColor() {
        return subTxtFocusColor;
    }

    public void setSubTxtFocusColor(String subTxtFocusColor) {
        this.subTxtFocusColor = subTxtFocusColor;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public String getUnFocusColor() {
        return unFocusColor;
    }

    public void setUnFocusColor(String unFocusColor) {
        this.unFocusColor = unFocusColor;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public Integer getShape() {
        return shape;
    }

    public void setShape(Integer shape) {
        this.shape = shape;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getTxtFocusColor() {
        return txtFocusColor;
    }

    public void setTxtFocusColor(String txtFocusColor) {
        this.txtFocusColor = txtFocusColor;
    }

    public String getTxtNormalColor() {
        return txtNormalColor;
    }

    public void setTxtNormalColor(String txtNormalColor) {
        this.txtNormalColor = txtNormalColor;
    }

    public ShapeCaption() {
    }

    /**
     * Returns true only when txtFocusColor and txtNormalColor are both non-null and non-empty;
     * TextUtils.isEmpty treats null and "" alike, so either missing colour gives false.
     */
    public boolean isColorCaptionReady() {
        return !TextUtils.isEmpty(txtFocusColor) && !TextUtils.isEmpty(txtFocusColor) && !TextUtils.isEmpty(txtNormalColor);
    }

    /**
     * Returns true only when startColor, endColor and orientation are all non-empty; a gradient
     * with startColor "#000000", endColor "#FFFFFF" and orientation null gives false.
     */
    public boolean isGradientDrawableReady() {
        return !TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor) && !TextUtils.isEmpty(orientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Every field is an immutable String or Integer, so the shallow copy shares no mutable
        // state.
        return super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orientation);
        // writeValue writes a type tag before the value, so a null shape survives the round trip,
        // which a plain writeInt could not do; the constructor reads it back with readValue and a
        // cast.
        dest.writeValue(this.shape);
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
        dest.writeString(this.txtFocusColor);
        dest.writeString(this.txtNormalColor);
        dest.writeString(this.unFocusColor);
        dest.writeString(this.selectColor);
        dest.writeString(this.subTxtFocusColor);
    }

    /**
     * Reads the nine values in the order writeToParcel wrote them; shape is second, which matches
     * its writeValue call.
     */
    protected ShapeCaption(Parcel in) {
        this.orientation = in.readString();
        this.shape = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startColor = in.readString();
        this.endColor = in.readString();
        this.txtFocusColor = in.readString();
        this.txtNormalColor = in.readString();
        this.unFocusColor = in.readString();
        this.selectColor = in.readString();
        this.subTxtFocusColor = in.readString();
    }

    public static final Creator<ShapeCaption> CREATOR = new Creator<ShapeCaption>() {
        @Override
        public ShapeCaption createFromParcel(Parcel source) {
            return new ShapeCaption(source);
        }

        @Override
        public ShapeCaption[] newArray(int size) {
            return new ShapeCaption[size];
        }
    };

    @Override
    public String toString() {
        return "ShapeCaption{" +
                "orientation='" + orientation + '\'' +
                ", shape=" + shape +
                ", startColor='" + startColor + '\'' +
                ", endColor='" + endColor + '\'' +
                ", txtFocusColor='" + txtFocusColor + '\'' +
                ", txtNormalColor='" + txtNormalColor + '\'' +
                ", unFocusColor='" + unFocusColor + '\'' +
                ", selectColor='" + selectColor + '\'' +
                ", subTxtFocusColor='" + subTxtFocusColor + '\'' +
                '}';
    }
}
