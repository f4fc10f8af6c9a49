/*
 * Holds one definition table from Gson, made of five ints: defineIndex, dataType, dateRange,
 * timeStart and timeEnd, each with plain accessors. It is Parcelable so that lists of it can be
 * rebuilt through CREATOR, as DeviceDataItem does with createTypedArrayList. Every field is a
 * primitive int, so none can be null, and a key missing from the JSON leaves that field at 0.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DefineTable implements Parcelable {
    @SerializedName("defineIndex")
    private int defineIndex;
    @SerializedName("dataType")
    private int dataType;
    @SerializedName("dateRange")
    private int dateRange;
    @SerializedName("timeStart")
    private int timeStart;
    @SerializedName("timeEnd")
    private int timeEnd;


	/**
	 * get defineIndex
	 */
    public int getDefineIndex() {
        return defineIndex;
    }

    /**
     * set defineIndex
     */
    public void setDefineIndex(int defineIndex) {
        this.defineIndex = defineIndex;
    }

    /**
     * get dataType
     */
    public int getDataType() {
        return dataType;
    }

    /**
     * set dataType
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * get dateRange
     */
    public int getDateRange() {
        return dateRange;
    }

    /**
     * set dateRange
     */
    public void setDateRange(int dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * get timeStart
     */
    public int getTimeStart() {
        return timeStart;
    }

    /**
     * set timeStart
     */
    public void setTimeStart(int timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * get timeEnd
     */
    public int getTimeEnd() {
        return timeEnd;
    }

    /**
     * set timeEnd
     */
    public void setTimeEnd(int timeEnd) {
        this.timeEnd = timeEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five ints in declaration order; because all have the same type, any
        // reordering on either side goes unnoticed and just moves values into the wrong fields,
        // for example timeStart arriving as timeEnd.
        dest.writeInt(this.defineIndex);
        dest.writeInt(this.dataType);
        dest.writeInt(this.dateRange);
        dest.writeInt(this.timeStart);
        dest.writeInt(this.timeEnd);
    }

    public DefineTable() {
    }

    /**
     * Reads the ints back in the order they were written; the parcel must hold exactly five ints
     * from this position, or reading runs into the next object's data.
     */
    protected DefineTable(Parcel in) {
        this.defineIndex = in.readInt();
        this.dataType = in.readInt();
        this.dateRange = in.readInt();
        this.timeStart = in.readInt();
        this.timeEnd = in.readInt();
    }

    /**
     * Declared as Parcelable.Creator, the same type the other parcelables here reach through the
     * inherited name Creator.
     */
    public static final Parcelable.Creator<DefineTable> CREATOR = new Parcelable.Creator<DefineTable>() {
        @Override
        public DefineTable createFromParcel(Parcel source) {
            return new DefineTable(source);
        }

        @Override
        public DefineTable[] newArray(int size) {
            return new DefineTable[size];
        }
    };
}
