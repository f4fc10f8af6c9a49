/*
 * Carries an Integer delayTime and a String vipRightsImg parsed from JSON, and can be parceled and
 * compared by value. equals and hashCode treat null fields as ordinary values, so two instances
 * with the same fields, nulls included, are equal and hash alike.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipPrivilege implements Parcelable {
    @Expose
    @SerializedName("delayTime")
    private Integer delayTime;

    @Expose
    @SerializedName("vip_rights_img")
    private String vipRightsImg;

    public Integer getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    public String getVipRightsImg() {
        return vipRightsImg;
    }

    public void setVipRightsImg(String vipRightsImg) {
        this.vipRightsImg = vipRightsImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used because delayTime may be null, and readValue in the constructor
        // returns that null.
        dest.writeValue(this.delayTime);
        dest.writeString(this.vipRightsImg);
    }

    public VipPrivilege() {
    }

    protected VipPrivilege(Parcel in) {
        this.delayTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vipRightsImg = in.readString();
    }

    public static final Creator<VipPrivilege> CREATOR = new Creator<VipPrivilege>() {
        @Override
        public VipPrivilege createFromParcel(Parcel source) {
            return new VipPrivilege(source);
        }

        @Override
        public VipPrivilege[] newArray(int size) {
            return new VipPrivilege[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VipPrivilege that = (VipPrivilege) o;

        if (delayTime != null ? !delayTime.equals(that.delayTime) : that.delayTime != null)
            return false;
        return vipRightsImg != null ? vipRightsImg.equals(that.vipRightsImg) : that.vipRightsImg == null;
    }

    @Override
    public int hashCode() {
        // Example: delayTime 5 with vipRightsImg null gives 31 * 5 + 0 = 155, and both fields null
        // give 0.
        int result = delayTime != null ? delayTime.hashCode() : 0;
        result = 31 * result + (vipRightsImg != null ? vipRightsImg.hashCode() : 0);
        return result;
    }
}
