/*
 * Describes one child container's column count, width and height. Gson fills it from JSON, and it
 * is copied through a Parcel whose read order mirrors its write order.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;

public class DynamicListItem implements Parcelable
{
    @SerializedName("columnSize")
    private int columnSize;//显示数量

    @SerializedName("width")
    private int width;//子容器的宽度

    /**
     * Gson converts the height key through IntIgnoreZeroAdapter instead of its default int
     * handling; if the key is missing, the field stays 0.
     */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("height")
    private int height;//子容器的高度

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString()
    {
        return "DynamicListItem{" +
                "columnSize = '" + columnSize + '\'' +
                ",width = '" + width + '\'' +
                ",height = '" + height + '\'' +
                "}";
    }

    /**
     * Public no-arg constructor that Gson uses to create the object; the Parcel constructor below
     * serves only the creator.
     */
    public DynamicListItem() {
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Primitive ints cannot be null, so plain writeInt is enough; the values go out as
        // columnSize, width, height.
        dest.writeInt(this.columnSize);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public static final Creator<DynamicListItem> CREATOR = new Creator<DynamicListItem>() {
        @Override public DynamicListItem createFromParcel(Parcel source) {return new DynamicListItem(source);}

        @Override public DynamicListItem[] newArray(int size) {return new DynamicListItem[size];}
    };

    protected DynamicListItem(Parcel in) {
        // Must keep the same order as writeToParcel, or columnSize and width would silently swap.
        this.columnSize = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DynamicListItem that = (DynamicListItem) o;

        if (columnSize != that.columnSize) return false;
        if (width != that.width) return false;
        return height == that.height;
    }

    @Override public int hashCode()
    {
        // Same 31-based folding as the other models: columnSize 2, width 3 and height 4 give
        // (2*31+3)*31+4 = 2019.
        int result = columnSize;
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }
}
