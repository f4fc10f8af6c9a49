/*
 * Describes one mode-switch entry as five strings (picture address, action, extra, param and
 * title), read from JSON by Gson and passed between components as a Parcelable. All fields are
 * strings, so the plain Object.clone copy leaves nothing mutable shared. writeToParcel and the
 * Parcel constructor move the five strings in one fixed order. equals compares all five fields,
 * while hashCode uses the first four.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 模式切换对象
 */
public class ModeSwitchItem implements Serializable, Cloneable, Parcelable {

    /**
     * 图片地址
     */
    @SerializedName("pic")
    private String pic;

    @SerializedName("action")
    private String action;

    @SerializedName("extra")
    private String extra;

    /**
     * 参数信息
     */
    @SerializedName("param")
    private String param;


    @SerializedName("title")
    private String title;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public ModeSwitchItem clone() throws CloneNotSupportedException {
        // Object.clone copies the five string references, and strings cannot change, so the copy
        // needs no further work.
        ModeSwitchItem clone = (ModeSwitchItem) super.clone();

        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModeSwitchItem that = (ModeSwitchItem) o;
        // Compares the fields one by one, with null equal only to null; title comes last and
        // decides the result when all the others match.
        if (pic != null ? !pic.equals(that.pic) : that.pic != null)
            return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        if (extra != null ? !extra.equals(that.extra) : that.extra != null) return false;
        if (param != null ? !param.equals(that.param) : that.param != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        // title is compared in equals but is not mixed into the hash, and equal items still get
        // equal hashes. Example: with only action "a" set (hash 97), the value goes 0, then 97,
        // then 97×31=3007 for extra, then 3007×31=93217 for param.
        int result = pic != null ? pic.hashCode() : 0;
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (param != null ? param.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModSwitchItem{" +

                "pic='" + pic + '\'' +
                ", action=" + action +
                ", extra='" + extra + '\'' +
                ", param='" + param + '\'' +
                '}';
    }

    /**
     * Gson calls this constructor, when present, to create the object before it sets the fields.
     */
    public ModeSwitchItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in a fixed order, and the Parcel constructor reads them back one
        // for one; null strings come back as null.
        dest.writeString(this.pic);
        dest.writeString(this.action);
        dest.writeString(this.extra);
        dest.writeString(this.param);
        dest.writeString(this.title);
    }

    protected ModeSwitchItem(Parcel in) {
        this.pic = in.readString();
        this.action = in.readString();
        this.extra = in.readString();
        this.param = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ModeSwitchItem> CREATOR = new Parcelable.Creator<ModeSwitchItem>() {
        @Override
        public ModeSwitchItem createFromParcel(Parcel source) {
            return new ModeSwitchItem(source);
        }

        @Override
        public ModeSwitchItem[] newArray(int size) {
            return new ModeSwitchItem[size];
        }
    };
}
