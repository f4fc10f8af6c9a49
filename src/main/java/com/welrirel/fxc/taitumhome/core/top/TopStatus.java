/*
 * Holds the data for a top menu bar: a list of TopStatusFunctionItem entries plus one string for
 * the right side. It is filled by Gson or through setters and is parcelled as one object. The list
 * is written with writeTypedList and rebuilt through TopStatusFunctionItem.CREATOR, so each item
 * goes through its own writeToParcel and Parcel constructor.
 */
package com.welrirel.fxc.taitumhome.core.top;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopStatus implements Parcelable, Cloneable {
    //	顶部菜单集合
    @SerializedName("items")
    private ArrayList<TopStatusFunctionItem> items;
    //	右侧日志显示内容
    @SerializedName("rightItems")
    private String rightItems;

    /**
     * Shallow copy: the clone shares the same items list and item objects with the original, so
     * any change made through either object shows in both.
     */
    @Override
    public TopStatus clone()
            throws CloneNotSupportedException {
        return (TopStatus) super.clone();
    }

    public ArrayList<TopStatusFunctionItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<TopStatusFunctionItem> items) {
        this.items = items;
    }

    public String getRightItems() {
        return rightItems;
    }

    public void setRightItems(String rightItems) {
        this.rightItems = rightItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
        dest.writeString(this.rightItems);
    }

    public TopStatus() {
    }

    protected TopStatus(Parcel in) {
        this.items = in.createTypedArrayList(TopStatusFunctionItem.CREATOR);
        this.rightItems = in.readString();
    }

    public static final Parcelable.Creator<TopStatus> CREATOR = new Parcelable.Creator<TopStatus>() {
        @Override
        public TopStatus createFromParcel(Parcel source) {
            return new TopStatus(source);
        }

        @Override
        public TopStatus[] newArray(int size) {
            return new TopStatus[size];
        }
    };
}
