/*
 * Carries one button's name, focused and unfocused images, an action name and two free-form
 * strings. It is flattened to a Parcel as six strings in a fixed order and rebuilt by the creator.
 * Equality and hashing cover all six fields and treat null as a value of its own.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

public class EventBtn implements Parcelable {

    private String btnName;

    private String imgFocus;

    private String imgUnfocus;

    private String actionName;

    private String extra;

    private String param;

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getImgFocus() {
        return imgFocus;
    }

    public void setImgFocus(String imgFocus) {
        this.imgFocus = imgFocus;
    }

    public String getImgUnfocus() {
        return imgUnfocus;
    }

    public void setImgUnfocus(String imgUnfocus) {
        this.imgUnfocus = imgUnfocus;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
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

    @Override
    public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is sent as null and read back as null, not
        // as an empty string.
        dest.writeString(this.btnName);
        dest.writeString(this.imgFocus);
        dest.writeString(this.imgUnfocus);
        dest.writeString(this.actionName);
        dest.writeString(this.extra);
        dest.writeString(this.param);
    }

    public EventBtn() {
    }

    protected EventBtn(Parcel in) {
        // Reads the six strings in the exact order they were written; adding a field in only one
        // of the two places shifts every later value.
        this.btnName = in.readString();
        this.imgFocus = in.readString();
        this.imgUnfocus = in.readString();
        this.actionName = in.readString();
        this.extra = in.readString();
        this.param = in.readString();
    }

    public static final Creator<EventBtn> CREATOR = new Creator<EventBtn>() {
        @Override
        public EventBtn createFromParcel(Parcel source) {
            return new EventBtn(source);
        }

        @Override
        public EventBtn[] newArray(int size) {return new EventBtn[size];}
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass of EventBtn can
        // compare equal to a plain EventBtn.
        if (!(o instanceof EventBtn)) return false;

        EventBtn eventBtn = (EventBtn) o;

        // Each check returns false at the first mismatch; two null fields count as equal, but a
        // null against a non-null value does not.
        if (btnName != null ? !btnName.equals(eventBtn.btnName) : eventBtn.btnName != null) return false;
        if (imgFocus != null ? !imgFocus.equals(eventBtn.imgFocus) : eventBtn.imgFocus != null) return false;
        if (imgUnfocus != null ? !imgUnfocus.equals(eventBtn.imgUnfocus) : eventBtn.imgUnfocus != null) return false;
        if (actionName != null ? !actionName.equals(eventBtn.actionName) : eventBtn.actionName != null) return false;
        if (extra != null ? !extra.equals(eventBtn.extra) : eventBtn.extra != null) return false;
        return param != null ? param.equals(eventBtn.param) : eventBtn.param == null;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each later field is added after the running total is multiplied
        // by 31. Equal field values therefore always give equal hashes, matching equals.
        int result = btnName != null ? btnName.hashCode() : 0;
        result = 31 * result + (imgFocus != null ? imgFocus.hashCode() : 0);
        result = 31 * result + (imgUnfocus != null ? imgUnfocus.hashCode() : 0);
        result = 31 * result + (actionName != null ? actionName.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (param != null ? param.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EventBtn{" +
                "btnName='" + btnName + '\'' +
                ", imgFocus='" + imgFocus + '\'' +
                ", imgUnfocus='" + imgUnfocus + '\'' +
                ", actionName='" + actionName + '\'' +
                ", extra='" + extra + '\'' +
                ", param='" + param + '\'' +
                '}';
    }
}
