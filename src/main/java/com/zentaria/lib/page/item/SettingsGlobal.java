/*
 * Holds one probe check as six strings: the probe's name, type and compare value, a compare rule,
 * and the items for the false and true outcomes. With no @SerializedName annotations, Gson maps
 * JSON keys to these field names as they are written. Instances can be passed in a Parcel, cloned,
 * and compared by value through equals and hashCode. FunctionCheck keeps one as a nested field and
 * folds it into its own equals and hashCode.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SettingsGlobal implements Serializable, Cloneable, Parcelable {

    /**
     * 探针名称
     */
    private String valueName;
    /**
     * 探针属性比较值
     */
    private String valueCompare;
    /**
     * 探针类型
     */
    private String valueType;
    /**
     * 比较规则
     */
    private String compareRule;
    /**
     * 当活动属性中对应UI需要消失时
     */
    private String checkFalseItem;
    /**
     * 当活动属性中对应UI需要显示时
     */
    private String checkTrueItem;

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueCompare(String valueCompare) {
        this.valueCompare = valueCompare;
    }

    public String getValueCompare() {
        return valueCompare;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getValueType() {
        return valueType;
    }

    public void setCompareRule(String compareRule) {
        this.compareRule = compareRule;
    }

    public String getCompareRule() {
        return compareRule;
    }

    public void setCheckFalseItem(String checkFalseItem) {
        this.checkFalseItem = checkFalseItem;
    }

    public String getCheckFalseItem() {
        return checkFalseItem;
    }

    public void setCheckTrueItem(String checkTrueItem) {
        this.checkTrueItem = checkTrueItem;
    }

    public String getCheckTrueItem() {
        return checkTrueItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in a fixed order that the Parcel constructor must repeat;
        // writeString also carries null, so unset fields stay null after the round trip.
        dest.writeString(this.valueName);
        dest.writeString(this.valueCompare);
        dest.writeString(this.valueType);
        dest.writeString(this.compareRule);
        dest.writeString(this.checkFalseItem);
        dest.writeString(this.checkTrueItem);
    }

    public SettingsGlobal() {
    }

    /**
     * Reads the six strings in the same order writeToParcel used; a mismatch would put values into
     * the wrong fields without any error.
     */
    protected SettingsGlobal(Parcel in) {
        this.valueName = in.readString();
        this.valueCompare = in.readString();
        this.valueType = in.readString();
        this.compareRule = in.readString();
        this.checkFalseItem = in.readString();
        this.checkTrueItem = in.readString();
    }

    public static final Creator<SettingsGlobal> CREATOR = new Creator<SettingsGlobal>() {
        @Override
        public SettingsGlobal createFromParcel(Parcel source) {
            return new SettingsGlobal(source);
        }

        @Override
        public SettingsGlobal[] newArray(int size) {
            return new SettingsGlobal[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // All fields are immutable Strings, so the shallow copy from Object.clone is fully
        // independent of the original.
        return super.clone();
    }

    @Override
    public String toString() {
        return "SettingsGlobal{" +
                "valueName='" + valueName + '\'' +
                ", valueCompare='" + valueCompare + '\'' +
                ", valueType='" + valueType + '\'' +
                ", compareRule='" + compareRule + '\'' +
                ", checkFalseItem='" + checkFalseItem + '\'' +
                ", checkTrueItem='" + checkTrueItem + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when all six fields match, with null matching only null;
        // the class check makes a subclass instance unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SettingsGlobal that = (SettingsGlobal) o;

        if (valueName != null ? !valueName.equals(that.valueName) : that.valueName != null)
            return false;
        if (valueCompare != null ? !valueCompare.equals(that.valueCompare) : that.valueCompare != null)
            return false;
        if (valueType != null ? !valueType.equals(that.valueType) : that.valueType != null)
            return false;
        if (compareRule != null ? !compareRule.equals(that.compareRule) : that.compareRule != null)
            return false;
        if (checkFalseItem != null ? !checkFalseItem.equals(that.checkFalseItem) : that.checkFalseItem != null)
            return false;
        return checkTrueItem != null ? checkTrueItem.equals(that.checkTrueItem) : that.checkTrueItem == null;
    }

    @Override
    public int hashCode() {
        // For example, with valueName "a" (hash 97) and the other five fields null, the result
        // goes 97, 3007, 93217, 2889727, 89581537, and then 2777027647, which wraps in int
        // arithmetic to -1517939649. Equal objects still get equal hashes.
        int result = valueName != null ? valueName.hashCode() : 0;
        result = 31 * result + (valueCompare != null ? valueCompare.hashCode() : 0);
        result = 31 * result + (valueType != null ? valueType.hashCode() : 0);
        result = 31 * result + (compareRule != null ? compareRule.hashCode() : 0);
        result = 31 * result + (checkFalseItem != null ? checkFalseItem.hashCode() : 0);
        result = 31 * result + (checkTrueItem != null ? checkTrueItem.hashCode() : 0);
        return result;
    }
}
