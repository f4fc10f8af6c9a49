/*
 * Holds three grid measurements that Gson reads from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DynamicGrid implements Parcelable
{
    /**
     * Boxed Integer, so a key missing from the JSON leaves the field null rather than 0.
     */
    @SerializedName("gridSize")
    private Integer gridSize;

    @SerializedName("gridWidth")
    private Integer gridWidth;//格子宽度

    @SerializedName("gridHeight")
    private Integer gridHeight;//格子高度

    public Integer getGridSize()
    {
        return gridSize;
    }

    public void setGridSize(Integer gridSize)
    {
        this.gridSize = gridSize;
    }

    public Integer getGridWidth()
    {
        return gridWidth;
    }

    public void setGridWidth(Integer gridWidth)
    {
        this.gridWidth = gridWidth;
    }

    public Integer getGridHeight()
    {
        return gridHeight;
    }

    public void setGridHeight(Integer gridHeight)
    {
        this.gridHeight = gridHeight;
    }

    @Override public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DynamicGrid that = (DynamicGrid) o;

        // Compares the boxed values with equals, so values outside the small Integer cache, such
        // as 128, still match.
        if (!gridSize.equals(that.gridSize)) return false;
        if (!gridWidth.equals(that.gridWidth)) return false;
        return gridHeight.equals(that.gridHeight);
    }

    @Override public int hashCode()
    {
        // A null field counts as 0, and each later field is added after the running total is
        // multiplied by 31. For sizes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        int result = gridSize != null ? gridSize.hashCode() : 0;
        result = 31 * result + (gridWidth != null ? gridWidth.hashCode() : 0);
        result = 31 * result + (gridHeight != null ? gridHeight.hashCode() : 0);
        return result;
    }

    @Override public String toString()
    {
        return "DynamicGrid{" +
                "gridSize=" + gridSize +
                ", gridWidth=" + gridWidth +
                ", gridHeight=" + gridHeight +
                '}';
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each Integer, so a null field survives the round trip;
        // writeInt could not carry a null.
        dest.writeValue(this.gridSize);
        dest.writeValue(this.gridWidth);
        dest.writeValue(this.gridHeight);
    }

    public static final Parcelable.Creator<DynamicGrid> CREATOR = new Parcelable.Creator<DynamicGrid>() {
        @Override public DynamicGrid createFromParcel(Parcel source) {return new DynamicGrid(source);}

        @Override public DynamicGrid[] newArray(int size) {return new DynamicGrid[size];}
    };

    protected DynamicGrid(Parcel in) {
        // Reads back in the order size, width, height, and casts each tagged value back to
        // Integer.
        this.gridSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gridWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gridHeight = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
