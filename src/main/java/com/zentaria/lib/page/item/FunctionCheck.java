/*
 * Holds the check settings that decide whether a page item is shown: two strings and a nested
 * SettingsGlobal. Gson fills it from JSON, and it can be passed in a Parcel. equals and hashCode
 * compare all three fields by value, so two instances parsed from the same JSON are equal.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FunctionCheck implements Serializable, Cloneable, Parcelable {

    /**
     * 1. 属性标志(_checkType_)
     */
    @SerializedName("propFlag")
    private String propFlag;
    /**
     * 2. 系统属性(_checkType_).
     */
    @SerializedName("systemProp")
    private String systemProp;
    /**
     * 3. 特定CellID功能检查探针(_checkType_).
     */
    @SerializedName("settingsGlobal")
    private SettingsGlobal settingsGlobal;

    public void setPropFlag(String propFlag) {
        this.propFlag = propFlag;
    }

    public String getPropFlag() {
        return propFlag;
    }

    public void setSystemProp(String systemProp) {
        this.systemProp = systemProp;
    }

    public String getSystemProp() {
        return systemProp;
    }

    public void setSettingsGlobal(SettingsGlobal settingsGlobal) {
        this.settingsGlobal = settingsGlobal;
    }

    public SettingsGlobal getSettingsGlobal() {
        return settingsGlobal;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propFlag);
        dest.writeString(this.systemProp);
        // writeParcelable records the nested object's class and writes null as a marker, so a
        // missing settingsGlobal reads back as null.
        dest.writeParcelable(this.settingsGlobal, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionCheck that = (FunctionCheck) o;

        // Each field counts as equal when both sides are null or when equals holds; one null and
        // one non-null makes the objects unequal.
        if (propFlag != null ? !propFlag.equals(that.propFlag) : that.propFlag != null)
            return false;
        if (systemProp != null ? !systemProp.equals(that.systemProp) : that.systemProp != null)
            return false;
        return settingsGlobal != null ? settingsGlobal.equals(that.settingsGlobal) : that.settingsGlobal == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects give equal hashes; a null field
        // adds 0, and each step multiplies by 31 before adding the next field.
        int result = propFlag != null ? propFlag.hashCode() : 0;
        result = 31 * result + (systemProp != null ? systemProp.hashCode() : 0);
        result = 31 * result + (settingsGlobal != null ? settingsGlobal.hashCode() : 0);
        return result;
    }

    protected FunctionCheck(Parcel in) {
        this.propFlag = in.readString();
        this.systemProp = in.readString();
        // The class loader is passed so readParcelable can find SettingsGlobal's CREATOR; fields
        // are read in the order writeToParcel wrote them.
        this.settingsGlobal = in.readParcelable(SettingsGlobal.class.getClassLoader());
    }

    public static final Creator<FunctionCheck> CREATOR = new Creator<FunctionCheck>() {
        @Override
        public FunctionCheck createFromParcel(Parcel source) {
            return new FunctionCheck(source);
        }

        @Override
        public FunctionCheck[] newArray(int size) {
            return new FunctionCheck[size];
        }
    };

    @Override
    public FunctionCheck clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the clone and the original share the same SettingsGlobal
        // instance; changing it through one changes it for both.
        return (FunctionCheck) super.clone();
    }

    @Override
    public String toString() {
        return "FunctionCheck{" +
                "propFlag='" + propFlag + '\'' +
                ", systemProp='" + systemProp + '\'' +
                ", settingsGlobal=" + settingsGlobal +
                '}';
    }
}
