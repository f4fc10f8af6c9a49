/*
 * Holds one countdown configuration read from JSON by Gson, whose @SerializedName keys map each
 * JSON name to a field, and carries it between Android components as a Parcelable. Callers fill it
 * through Gson or through the plain setters and read the values back with getters; nothing here
 * interprets the times, colours or texts. writeToParcel and the Parcel constructor have to keep
 * the same field order. equals and hashCode cover the same fourteen fields, so equal instances
 * always hash alike.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key missing from the JSON leaves its field at the Java default: 0 for the int and long fields
 * and null for the strings. The getters return that default unchanged.
 */
public class CountDownTimePicker implements Serializable, Cloneable, Parcelable {
    /**
     * timeEnd is an int, while timeStart and both event times are long. Changing its type means
     * changing writeToParcel, the Parcel constructor and hashCode together, since each handles it
     * as an int.
     */
    @SerializedName("timeEnd")
    private int timeEnd;
    @SerializedName("textWarmUp")
    private String textWarmUp;
    @SerializedName("countDownTextColor")
    private String countDownTextColor;
    @SerializedName("eventBgColor")
    private String eventBgColor;
    @SerializedName("eventIcon")
    private String eventIcon;
    @SerializedName("eventTextColor")
    private String eventTextColor;
    @SerializedName("countDownBgColor")
    private String countDownBgColor;
    /**
     * timeStart, eventTimeOffline and eventTimeOnline are the long fields that hashCode folds down
     * to int and that the Parcel code moves with writeLong and readLong.
     */
    @SerializedName("timeStart")
    private long timeStart;
    @SerializedName("eventTimeOffline")
    private long eventTimeOffline;
    @SerializedName("textOnline")
    private String textOnline;
    @SerializedName("textOffline")
    private String textOffline;
    /**
     * countDownType has no constants or checks here, so any integer the JSON holds is stored and
     * compared as is.
     */
    @SerializedName("countDownType")
    private int countDownType;
    @SerializedName("eventTimeOnline")
    private long eventTimeOnline;
    @SerializedName("eventTimeTextFormat")
    private String eventTimeTextFormat;

    public void setTimeEnd(int timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getTimeEnd() {
        return timeEnd;
    }

    public void setTextWarmUp(String textWarmUp) {
        this.textWarmUp = textWarmUp;
    }

    public String getTextWarmUp() {
        return textWarmUp;
    }

    public void setCountDownTextColor(String countDownTextColor) {
        this.countDownTextColor = countDownTextColor;
    }

    public String getCountDownTextColor() {
        return countDownTextColor;
    }

    public void setEventBgColor(String eventBgColor) {
        this.eventBgColor = eventBgColor;
    }

    public String getEventBgColor() {
        return eventBgColor;
    }

    public void setEventIcon(String eventIcon) {
        this.eventIcon = eventIcon;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    public void setEventTextColor(String eventTextColor) {
        this.eventTextColor = eventTextColor;
    }

    public String getEventTextColor() {
        return eventTextColor;
    }

    public void setCountDownBgColor(String countDownBgColor) {
        this.countDownBgColor = countDownBgColor;
    }

    public String getCountDownBgColor() {
        return countDownBgColor;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public void setEventTimeOffline(long eventTimeOffline) {
        this.eventTimeOffline = eventTimeOffline;
    }

    public long getEventTimeOffline() {
        return eventTimeOffline;
    }

    public void setTextOnline(String textOnline) {
        this.textOnline = textOnline;
    }

    public String getTextOnline() {
        return textOnline;
    }

    public void setTextOffline(String textOffline) {
        this.textOffline = textOffline;
    }

    public String getTextOffline() {
        return textOffline;
    }

    public void setCountDownType(int countDownType) {
        this.countDownType = countDownType;
    }

    public int getCountDownType() {
        return countDownType;
    }

    public void setEventTimeOnline(long eventTimeOnline) {
        this.eventTimeOnline = eventTimeOnline;
    }

    public long getEventTimeOnline() {
        return eventTimeOnline;
    }

    public void setEventTimeTextFormat(String eventTimeTextFormat) {
        this.eventTimeTextFormat = eventTimeTextFormat;
    }

    public String getEventTimeTextFormat() {
        return eventTimeTextFormat;
    }

    /**
     * Every value, numbers included, is wrapped in single quotes, and a null string prints as
     * null, for example timeEnd = '5',textWarmUp = 'null'.
     */
    @Override
    public String toString() {
        return
                "CountDownTimePicker{" +
                        "timeEnd = '" + timeEnd + '\'' +
                        ",textWarmUp = '" + textWarmUp + '\'' +
                        ",countDownTextColor = '" + countDownTextColor + '\'' +
                        ",eventBgColor = '" + eventBgColor + '\'' +
                        ",eventIcon = '" + eventIcon + '\'' +
                        ",eventTextColor = '" + eventTextColor + '\'' +
                        ",countDownBgColor = '" + countDownBgColor + '\'' +
                        ",timeStart = '" + timeStart + '\'' +
                        ",eventTimeOffline = '" + eventTimeOffline + '\'' +
                        ",textOnline = '" + textOnline + '\'' +
                        ",textOffline = '" + textOffline + '\'' +
                        ",countDownType = '" + countDownType + '\'' +
                        ",eventTimeOnline = '" + eventTimeOnline + '\'' +
                        ",eventTimeTextFormat = '" + eventTimeTextFormat + '\'' +
                        "}";
    }


    /**
     * Writes a fixed sequence: an int, six strings, two longs, two strings, an int, a long, a
     * string. Parcel stores no field names, so the Parcel constructor must read in exactly this
     * order. Swapping two writeString calls silently swaps their values, and mixing an int with a
     * long shifts every later read. writeString accepts null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.timeEnd);
        dest.writeString(this.textWarmUp);
        dest.writeString(this.countDownTextColor);
        dest.writeString(this.eventBgColor);
        dest.writeString(this.eventIcon);
        dest.writeString(this.eventTextColor);
        dest.writeString(this.countDownBgColor);
        dest.writeLong(this.timeStart);
        dest.writeLong(this.eventTimeOffline);
        dest.writeString(this.textOnline);
        dest.writeString(this.textOffline);
        dest.writeInt(this.countDownType);
        dest.writeLong(this.eventTimeOnline);
        dest.writeString(this.eventTimeTextFormat);
    }

    /**
     * No-argument constructor that Gson can use and that callers use before filling fields through
     * setters; every field starts at its default.
     */
    public CountDownTimePicker() {
    }

    /**
     * Rebuilds an instance by reading the Parcel in the order writeToParcel wrote it. It is
     * protected, so outside code goes through CREATOR.
     */
    protected CountDownTimePicker(Parcel in) {
        this.timeEnd = in.readInt();
        this.textWarmUp = in.readString();
        this.countDownTextColor = in.readString();
        this.eventBgColor = in.readString();
        this.eventIcon = in.readString();
        this.eventTextColor = in.readString();
        this.countDownBgColor = in.readString();
        this.timeStart = in.readLong();
        this.eventTimeOffline = in.readLong();
        this.textOnline = in.readString();
        this.textOffline = in.readString();
        this.countDownType = in.readInt();
        this.eventTimeOnline = in.readLong();
        this.eventTimeTextFormat = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the given size filled with null.
     */
    public static final Parcelable.Creator<CountDownTimePicker> CREATOR = new Parcelable.Creator<CountDownTimePicker>() {
        @Override
        public CountDownTimePicker createFromParcel(Parcel source) {
            return new CountDownTimePicker(source);
        }

        @Override
        public CountDownTimePicker[] newArray(int size) {
            return new CountDownTimePicker[size];
        }
    };

    /**
     * Two instances are equal only when their runtime classes are identical and all fourteen
     * fields match. The getClass check, unlike instanceof, means a subclass instance never equals
     * a base instance. Primitive fields are compared first; strings are compared null-safely, so
     * two nulls count as equal while null and "" do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountDownTimePicker that = (CountDownTimePicker) o;

        if (timeEnd != that.timeEnd) return false;
        if (timeStart != that.timeStart) return false;
        if (eventTimeOffline != that.eventTimeOffline) return false;
        if (countDownType != that.countDownType) return false;
        if (eventTimeOnline != that.eventTimeOnline) return false;
        if (textWarmUp != null ? !textWarmUp.equals(that.textWarmUp) : that.textWarmUp != null)
            return false;
        if (countDownTextColor != null ? !countDownTextColor.equals(that.countDownTextColor) : that.countDownTextColor != null)
            return false;
        if (eventBgColor != null ? !eventBgColor.equals(that.eventBgColor) : that.eventBgColor != null)
            return false;
        if (eventIcon != null ? !eventIcon.equals(that.eventIcon) : that.eventIcon != null)
            return false;
        if (eventTextColor != null ? !eventTextColor.equals(that.eventTextColor) : that.eventTextColor != null)
            return false;
        if (countDownBgColor != null ? !countDownBgColor.equals(that.countDownBgColor) : that.countDownBgColor != null)
            return false;
        if (textOnline != null ? !textOnline.equals(that.textOnline) : that.textOnline != null)
            return false;
        if (textOffline != null ? !textOffline.equals(that.textOffline) : that.textOffline != null)
            return false;
        return eventTimeTextFormat != null ? eventTimeTextFormat.equals(that.eventTimeTextFormat) : that.eventTimeTextFormat == null;

    }

    /**
     * Starts from timeEnd, then for each further field in declaration order multiplies by 31 and
     * adds that field's hash; a null string adds 0 and int overflow just wraps. Long fields are
     * folded as (int)(v ^ (v >>> 32)): for timeStart = 0x100000001 the shift gives 1, the XOR
     * gives 0x100000000, and the cast keeps the low 32 bits, 0. Reordering the steps changes every
     * hash value.
     */
    @Override
    public int hashCode() {
        int result = timeEnd;
        result = 31 * result + (textWarmUp != null ? textWarmUp.hashCode() : 0);
        result = 31 * result + (countDownTextColor != null ? countDownTextColor.hashCode() : 0);
        result = 31 * result + (eventBgColor != null ? eventBgColor.hashCode() : 0);
        result = 31 * result + (eventIcon != null ? eventIcon.hashCode() : 0);
        result = 31 * result + (eventTextColor != null ? eventTextColor.hashCode() : 0);
        result = 31 * result + (countDownBgColor != null ? countDownBgColor.hashCode() : 0);
        result = 31 * result + (int) (timeStart ^ (timeStart >>> 32));
        result = 31 * result + (int) (eventTimeOffline ^ (eventTimeOffline >>> 32));
        result = 31 * result + (textOnline != null ? textOnline.hashCode() : 0);
        result = 31 * result + (textOffline != null ? textOffline.hashCode() : 0);
        result = 31 * result + countDownType;
        result = 31 * result + (int) (eventTimeOnline ^ (eventTimeOnline >>> 32));
        result = 31 * result + (eventTimeTextFormat != null ? eventTimeTextFormat.hashCode() : 0);
        return result;
    }

    /**
     * Returning 0 declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
