/*
 * Holds one button's label, its focused and unfocused text colors, its focused and normal image
 * strings, and a nested RunApp. Gson fills these from the JSON keys named in the @SerializedName
 * annotations, and the object moves between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel carries no field
 * names. CREATOR is the hook Android calls to rebuild an instance. equals and hashCode both cover
 * all six fields, so two buttons parsed from identical JSON compare equal.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.parse.intent.run.RunApp;

public class ButtonItem implements Parcelable {
    @SerializedName("btnText")
    @Expose
    private String btnText;

    @SerializedName("btnTextFocusColor")
    @Expose
    private String btnTextFocusColor;

    @SerializedName("btnTextUnfocusColor")
    @Expose
    private String btnTextUnfocusColor;

    /**
     * A nested object, not a string. It may be null, and it travels in the Parcel through
     * writeParcelable rather than writeString.
     */
    @SerializedName("runJson")
    @Expose
    private RunApp runJson;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnTextFocusColor() {
        return btnTextFocusColor;
    }

    public void setBtnTextFocusColor(String btnTextFocusColor) {
        this.btnTextFocusColor = btnTextFocusColor;
    }

    public String getBtnTextUnfocusColor() {
        return btnTextUnfocusColor;
    }

    public void setBtnTextUnfocusColor(String btnTextUnfocusColor) {
        this.btnTextUnfocusColor = btnTextUnfocusColor;
    }

    public RunApp getRunJson() {
        return runJson;
    }

    public void setRunJson(RunApp runJson) {
        this.runJson = runJson;
    }

    @SerializedName("btnFocusImg")
    @Expose
    private String btnFocusImg;

    @SerializedName("btnNormalImg")
    @Expose
    private String btnNormalImg;

    /**
     * Gson can build instances through this constructor, so every field starts as null until a
     * matching JSON key sets it.
     */
    public ButtonItem() {
    }

    public String getBtnFocusImg() {
        return btnFocusImg;
    }

    public void setBtnFocusImg(String btnFocusImg) {
        this.btnFocusImg = btnFocusImg;
    }

    public String getBtnNormalImg() {
        return btnNormalImg;
    }

    public void setBtnNormalImg(String btnNormalImg) {
        this.btnNormalImg = btnNormalImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is btnText, the two colors, runJson, then the two images. The
        // constructor below must read back in exactly this order, or values land in the wrong
        // fields.
        dest.writeString(this.btnText);
        dest.writeString(this.btnTextFocusColor);
        dest.writeString(this.btnTextUnfocusColor);
        // writeParcelable records the object's class before its contents, or a null marker.
        // Reading it back therefore needs a class loader that can find RunApp.
        dest.writeParcelable(this.runJson, flags);
        dest.writeString(this.btnFocusImg);
        dest.writeString(this.btnNormalImg);
    }

    /**
     * Reached only through CREATOR. Each read consumes the next value that writeToParcel wrote, so
     * adding a field means adding it at the same position in both methods.
     */
    protected ButtonItem(Parcel in) {
        this.btnText = in.readString();
        this.btnTextFocusColor = in.readString();
        this.btnTextUnfocusColor = in.readString();
        this.runJson = in.readParcelable(RunApp.class.getClassLoader());
        this.btnFocusImg = in.readString();
        this.btnNormalImg = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain ButtonItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ButtonItem that = (ButtonItem) o;

        // Each check treats two nulls as equal and a null against a non-null as unequal. The same
        // null handling appears in hashCode, which keeps the two methods consistent.
        if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
            return false;
        }
        if (btnTextFocusColor != null ? !btnTextFocusColor.equals(that.btnTextFocusColor) : that.btnTextFocusColor != null) {
            return false;
        }
        if (btnTextUnfocusColor != null ? !btnTextUnfocusColor.equals(that.btnTextUnfocusColor) : that.btnTextUnfocusColor != null) {
            return false;
        }
        if (runJson != null ? !runJson.equals(that.runJson) : that.runJson != null) {
            return false;
        }
        if (btnFocusImg != null ? !btnFocusImg.equals(that.btnFocusImg) : that.btnFocusImg != null) {
            return false;
        }
        return btnNormalImg != null ? btnNormalImg.equals(that.btnNormalImg) : that.btnNormalImg == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so a button with every field null hashes to 0. With only
        // btnText set, the result is btnText.hashCode() multiplied by 31 five times, wrapping on
        // int overflow.
        int result = btnText != null ? btnText.hashCode() : 0;
        result = 31 * result + (btnTextFocusColor != null ? btnTextFocusColor.hashCode() : 0);
        result = 31 * result + (btnTextUnfocusColor != null ? btnTextUnfocusColor.hashCode() : 0);
        result = 31 * result + (runJson != null ? runJson.hashCode() : 0);
        result = 31 * result + (btnFocusImg != null ? btnFocusImg.hashCode() : 0);
        result = 31 * result + (btnNormalImg != null ? btnNormalImg.hashCode() : 0);
        return result;
    }

    public static final Creator<ButtonItem> CREATOR = new Creator<ButtonItem>() {
        @Override
        public ButtonItem createFromParcel(Parcel source) {
            return new ButtonItem(source);
        }

        @Override
        public ButtonItem[] newArray(int size) {
            return new ButtonItem[size];
        }
    };
}
