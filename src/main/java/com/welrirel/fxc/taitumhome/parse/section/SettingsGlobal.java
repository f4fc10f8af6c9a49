/*
 * Holds six string settings, valueName through checkTrueItem, with value equality, a readable
 * toString and Parcelable support. Unlike the neighbouring classes it has no SerializedName
 * annotations, so if Gson binds it the JSON keys must match the field names exactly. equals and
 * hashCode both use all six fields and treat null the same way, so equal objects always hash alike
 * and instances behave correctly as HashMap keys or HashSet entries. writeToParcel and the Parcel
 * constructor move the six strings in declaration order.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsGlobal implements Parcelable{

    private String valueName;
    private String valueCompare;
    private String valueType;
    private String compareRule;
    private String checkFalseItem;
    private String checkTrueItem;

    public static final Parcelable.Creator<SettingsGlobal> CREATOR = new Parcelable.Creator<SettingsGlobal>() {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // A null field prints as valueName='null', so here a null field and the literal string
        // "null" produce the same text.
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
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain SettingsGlobal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        SettingsGlobal that = (SettingsGlobal) o;

        // Each ternary counts two nulls as equal and a null against a non-null as different, so no
        // field comparison can throw NullPointerException.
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
        // Folds the fields with the usual multiplier of 31 and uses 0 for null. With only
        // valueName set, to a string whose hashCode is h, the five later steps each multiply by 31
        // and add 0, giving h * 31^5 = h * 28629151 with int overflow wrapping; with every field
        // null the result is 0.
        int result = valueName != null ? valueName.hashCode() : 0;
        result = 31 * result + (valueCompare != null ? valueCompare.hashCode() : 0);
        result = 31 * result + (valueType != null ? valueType.hashCode() : 0);
        result = 31 * result + (compareRule != null ? compareRule.hashCode() : 0);
        result = 31 * result + (checkFalseItem != null ? checkFalseItem.hashCode() : 0);
        result = 31 * result + (checkTrueItem != null ? checkTrueItem.hashCode() : 0);
        return result;
    }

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

    public SettingsGlobal(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.valueName);
        dest.writeString(this.valueCompare);
        dest.writeString(this.valueType);
        dest.writeString(this.compareRule);
        dest.writeString(this.checkFalseItem);
        dest.writeString(this.checkTrueItem);
    }

    protected SettingsGlobal(Parcel in) {
        this.valueName = in.readString();
        this.valueCompare = in.readString();
        this.valueType = in.readString();
        this.compareRule = in.readString();
        this.checkFalseItem = in.readString();
        this.checkTrueItem = in.readString();
    }
}
