/*
 * Holds two sequence numbers that Gson fills from JSON, and can be passed in an Android Parcel or
 * cloned.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultCellAnim implements Serializable, Cloneable, Parcelable {
    /**
     * listSEQ 区块序号
     * imgSEQ  图片序号
     */
    @SerializedName("listSEQ")
    private int listSEQ;
    @SerializedName("imgSEQ")
    private int imgSEQ;

    public int getListSEQ() {
        return listSEQ;
    }

    public void setListSEQ(int listSEQ) {
        this.listSEQ = listSEQ;
    }

    public int getImgSEQ() {
        return imgSEQ;
    }

    public void setImgSEQ(int imgSEQ) {
        this.imgSEQ = imgSEQ;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, because a
        // Parcel has no field names; swapping the two writes would swap the values on read.
        dest.writeInt(this.listSEQ);
        dest.writeInt(this.imgSEQ);
    }

    public DefaultCellAnim() {
    }

    protected DefaultCellAnim(Parcel in) {
        this.listSEQ = in.readInt();
        this.imgSEQ = in.readInt();
    }

    public static final Creator<DefaultCellAnim> CREATOR = new Creator<DefaultCellAnim>() {
        @Override
        public DefaultCellAnim createFromParcel(Parcel source) {
            return new DefaultCellAnim(source);
        }

        @Override
        public DefaultCellAnim[] newArray(int size) {
            return new DefaultCellAnim[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields, and both are ints, so the copy shares no state with the
        // original.
        return super.clone();
    }

    @Override
    public String toString() {
        return "DefaultCellAnim{" +
                "listSEQ=" + listSEQ +
                ", imgSEQ=" + imgSEQ +
                '}';
    }
}
