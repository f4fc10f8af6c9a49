/*
 * Holds a flag string, a property string and a nested SettingsGlobal object parsed from JSON by
 * Gson, and passes them between Android components as a Parcelable. The nested object travels
 * through its own Parcelable code, so the parcel contents here depend on how SettingsGlobal writes
 * and reads itself.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.parse.section.SettingsGlobal;

public class FunctionCheck implements Parcelable {
    @SerializedName("propFlag")
    private String propFlag;
    @SerializedName("systemProp")
    private String systemProp;
    @SerializedName("settingsGlobal")
    private SettingsGlobal settingsGlobal;

    /**
     * settingsGlobal is printed through its own toString, or as null when it is absent.
     */
    @Override
    public String toString() {
        return "FunctionCheck{" +
                "propFlag='" + propFlag + '\'' +
                ", systemProp='" + systemProp + '\'' +
                ", settingsGlobal=" + settingsGlobal +
                '}';
    }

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

    public FunctionCheck() {
    }

    /**
     * writeParcelable records the nested object's class name before its contents, and a null
     * settingsGlobal is written as a null marker. The three writes must stay in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propFlag);
        dest.writeString(this.systemProp);
        dest.writeParcelable(this.settingsGlobal, flags);
    }


    /**
     * The settingsGlobal comparison relies on SettingsGlobal's own equals; two null values count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionCheck that = (FunctionCheck) o;

        if (propFlag != null ? !propFlag.equals(that.propFlag) : that.propFlag != null)
            return false;
        if (systemProp != null ? !systemProp.equals(that.systemProp) : that.systemProp != null)
            return false;
        return settingsGlobal != null ? settingsGlobal.equals(that.settingsGlobal) : that.settingsGlobal == null;

    }

    @Override
    public int hashCode() {
        int result = propFlag != null ? propFlag.hashCode() : 0;
        result = 31 * result + (systemProp != null ? systemProp.hashCode() : 0);
        result = 31 * result + (settingsGlobal != null ? settingsGlobal.hashCode() : 0);
        return result;
    }

    /**
     * readParcelable uses SettingsGlobal's class loader to resolve the class name that
     * writeToParcel recorded, and returns null when a null marker was written.
     */
    protected FunctionCheck(Parcel in) {
        this.propFlag = in.readString();
        this.systemProp = in.readString();
        this.settingsGlobal = in.readParcelable(SettingsGlobal.class.getClassLoader());
    }

    public static final Parcelable.Creator<FunctionCheck> CREATOR = new Parcelable.Creator<FunctionCheck>() {
        @Override
        public FunctionCheck createFromParcel(Parcel source) {
            return new FunctionCheck(source);
        }

        @Override
        public FunctionCheck[] newArray(int size) {
            return new FunctionCheck[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
