/*
 * Holds eight int layout values for one position, read from JSON under their SerializedName keys
 * and passed through a Parcel as eight ints in a fixed order: type, imgSEQ, positionID, width,
 * listSEQ, useRow, pageID, height. Because every value is an int, an order mismatch between
 * writeToParcel and the Parcel constructor does not fail; it moves values. For example, if width
 * were written before positionID, a width of 300 would be read back as positionID.
 */
package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class LauncherPosition implements Parcelable {

    public static final Creator<LauncherPosition> CREATOR = new Creator<LauncherPosition>() {
        @Override
        public LauncherPosition createFromParcel(Parcel in) {
            return new LauncherPosition(in);
        }

        @Override
        public LauncherPosition[] newArray(int size) {
            return new LauncherPosition[size];
        }
    };

    @SerializedName("type")
    public int type;
    @SerializedName("imgSEQ")
    private int imgSEQ;
    @SerializedName("positionID")
    private int positionID;
    @SerializedName("width")
    private int width;
    @SerializedName("listSEQ")
    private int listSEQ;
    @SerializedName("useRow")
    private int useRow;
    @SerializedName("pageID")
    private int pageID;
    @SerializedName("height")
    private int height;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImgSEQ() {
        return imgSEQ;
    }

    public void setImgSEQ(int imgSEQ) {
        this.imgSEQ = imgSEQ;
    }

    public int getPositionID() {
        return positionID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getListSEQ() {
        return listSEQ;
    }

    public void setListSEQ(int listSEQ) {
        this.listSEQ = listSEQ;
    }

    public int getUseRow() {
        return useRow;
    }

    public void setUseRow(int useRow) {
        this.useRow = useRow;
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the same static CREATOR instance, not a new one.
     */
    public static Creator<LauncherPosition> getCREATOR() {
        return CREATOR;
    }


    /**
     * Reads the ints in the same order that writeToParcel writes them. There is no no-arg
     * constructor, so Gson builds instances without running a constructor.
     */
    protected LauncherPosition(Parcel in) {
        type = in.readInt();
        imgSEQ = in.readInt();
        positionID = in.readInt();
        width = in.readInt();
        listSEQ = in.readInt();
        useRow = in.readInt();
        pageID = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(imgSEQ);
        dest.writeInt(positionID);
        dest.writeInt(width);
        dest.writeInt(listSEQ);
        dest.writeInt(useRow);
        dest.writeInt(pageID);
        dest.writeInt(height);
    }
}
