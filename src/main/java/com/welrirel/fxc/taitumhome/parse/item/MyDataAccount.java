/*
 * Carries the personal-center account block: VIP end text, labels, gift and renew texts, a day
 * count, the login background entries and the VIP privilege list, all read by Gson from the JSON
 * keys named in @SerializedName. The object also moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one order of eight strings, one int and two typed
 * lists. loginEndOfVIPDays starts at 7 unless JSON or a parcel supplies a value. clone gives the
 * copy its own loginImg list, and equals and hashCode cover all eleven fields.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 个人中心 账户 对象
 */
public class MyDataAccount implements Serializable, Cloneable, Parcelable {


    @SerializedName("loginEndOfVIP")
    private String loginEndOfVIP;


    @SerializedName("loginVIPText")
    private String loginVIPText;


    @SerializedName("loginText")
    private String loginText;


    @SerializedName("loginGift")
    private String loginGift;


    /**
     * The default of 7 applies when the object is built with the no-argument constructor, which
     * Gson uses, so JSON without this key keeps 7. A JSON value, including 0, replaces it, and so
     * does a parcelled value.
     */
    @SerializedName("loginEndOfVIPDays")
    private int loginEndOfVIPDays = 7;


    /**
     * Held as ArrayList so clone can call ArrayList.clone on it; getLoginImg hands it out typed as
     * List.
     */
    @SerializedName("loginImg")
    private ArrayList<LoginImgItem> loginImg;


    @SerializedName("loginAutoRenew")
    private String loginAutoRenew;


    @SerializedName("loginNoneText")
    private String loginNoneText;


    @SerializedName("loginReceiveRights")
    private String loginReceiveRights;

    public String getLoginVIPExpired() {
        return loginVIPExpired;
    }

    public void setLoginVIPExpired(String loginVIPExpired) {
        this.loginVIPExpired = loginVIPExpired;
    }

    /**
     * Declared after its accessors, but the parcel code, equals and hashCode handle it like the
     * other strings.
     */
    @SerializedName("loginVIPExpired")
    private String loginVIPExpired;


    @Expose
    @SerializedName("vipPrivileges")
    private List<VipPrivilege> vipPrivileges;

    @Override
    public MyDataAccount clone() throws CloneNotSupportedException {
        // Object.clone copies references, so vipPrivileges and every string are shared with the
        // original; only loginImg is replaced below.
        MyDataAccount clone = (MyDataAccount) super.clone();
        if (loginImg != null) {
            // ArrayList.clone makes a new list of the same LoginImgItem references. The items are
            // not cloned, even though LoginImgItem has its own clone.
            clone.loginImg = (ArrayList<LoginImgItem>) loginImg.clone();
        }
        return clone;
    }

    /**
     * Gson uses this constructor, when present, so field initializers such as the 7-day default
     * run before the JSON values are set.
     */
    public MyDataAccount() {
    }

    public void setLoginEndOfVIP(String loginEndOfVIP) {
        this.loginEndOfVIP = loginEndOfVIP;
    }

    public String getLoginEndOfVIP() {
        return this.loginEndOfVIP;
    }

    public void setLoginVIPText(String loginVIPText) {
        this.loginVIPText = loginVIPText;
    }

    public String getLoginVIPText() {
        return this.loginVIPText;
    }

    public void setLoginText(String loginText) {
        this.loginText = loginText;
    }

    public String getLoginText() {
        return this.loginText;
    }

    public void setLoginGift(String loginGift) {
        this.loginGift = loginGift;
    }

    public String getLoginGift() {
        return this.loginGift;
    }

    public void setLoginEndOfVIPDays(int loginEndOfVIPDays) {
        this.loginEndOfVIPDays = loginEndOfVIPDays;
    }

    public int getLoginEndOfVIPDays() {
        return this.loginEndOfVIPDays;
    }

    public void setLoginImg(ArrayList<LoginImgItem> loginImg) {
        this.loginImg = loginImg;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<LoginImgItem> getLoginImg() {
        return this.loginImg;
    }

    public void setLoginAutoRenew(String loginAutoRenew) {
        this.loginAutoRenew = loginAutoRenew;
    }

    public String getLoginAutoRenew() {
        return this.loginAutoRenew;
    }

    public void setLoginNoneText(String loginNoneText) {
        this.loginNoneText = loginNoneText;
    }

    public String getLoginNoneText() {
        return this.loginNoneText;
    }

    public void setLoginReceiveRights(String loginReceiveRights) {
        this.loginReceiveRights = loginReceiveRights;
    }

    public String getLoginReceiveRights() {
        return this.loginReceiveRights;
    }

    @Override
    public String toString() {
        return "MyDataAccount{" +
                "loginEndOfVIP = '" + loginEndOfVIP + '\'' +
                ",loginVIPText = '" + loginVIPText + '\'' +
                ",loginText = '" + loginText + '\'' +
                ",loginGift = '" + loginGift + '\'' +
                ",loginEndOfVIPDays = '" + loginEndOfVIPDays + '\'' +
                ",loginImg = '" + loginImg + '\'' +
                ",loginAutoRenew = '" + loginAutoRenew + '\'' +
                ",loginNoneText = '" + loginNoneText + '\'' +
                ",loginReceiveRights = '" + loginReceiveRights + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: four strings, the int, the loginImg
        // list, four more strings, then the vipPrivileges list. A mismatch misreads every later
        // field.
        dest.writeString(this.loginEndOfVIP);
        dest.writeString(this.loginVIPText);
        dest.writeString(this.loginText);
        dest.writeString(this.loginGift);
        dest.writeInt(this.loginEndOfVIPDays);
        // writeTypedList calls each LoginImgItem's writeToParcel, so that class's field order is
        // nested inside this one. A null list is written as -1 and read back as null.
        dest.writeTypedList(this.loginImg);
        dest.writeString(this.loginAutoRenew);
        dest.writeString(this.loginNoneText);
        dest.writeString(this.loginReceiveRights);
        dest.writeString(this.loginVIPExpired);
        dest.writeTypedList(this.vipPrivileges);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. The parcelled day count
     * overwrites the default of 7, even when it is 0.
     */
    protected MyDataAccount(Parcel in) {
        this.loginEndOfVIP = in.readString();
        this.loginVIPText = in.readString();
        this.loginText = in.readString();
        this.loginGift = in.readString();
        this.loginEndOfVIPDays = in.readInt();
        this.loginImg = in.createTypedArrayList(LoginImgItem.CREATOR);
        this.loginAutoRenew = in.readString();
        this.loginNoneText = in.readString();
        this.loginReceiveRights = in.readString();
        this.loginVIPExpired = in.readString();
        // Elements are rebuilt through VipPrivilege.CREATOR, so VipPrivilege's writer and reader
        // must agree on their own field order.
        this.vipPrivileges = in.createTypedArrayList(VipPrivilege.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyDataAccount that = (MyDataAccount) o;

        // The int is compared first; the remaining fields follow, with null equal only to null.
        if (loginEndOfVIPDays != that.loginEndOfVIPDays) return false;
        if (loginEndOfVIP != null ? !loginEndOfVIP.equals(that.loginEndOfVIP) : that.loginEndOfVIP != null)
            return false;
        if (loginVIPText != null ? !loginVIPText.equals(that.loginVIPText) : that.loginVIPText != null)
            return false;
        if (loginText != null ? !loginText.equals(that.loginText) : that.loginText != null)
            return false;
        if (loginGift != null ? !loginGift.equals(that.loginGift) : that.loginGift != null)
            return false;
        if (loginImg != null ? !loginImg.equals(that.loginImg) : that.loginImg != null)
            return false;
        if (loginAutoRenew != null ? !loginAutoRenew.equals(that.loginAutoRenew) : that.loginAutoRenew != null)
            return false;
        if (loginNoneText != null ? !loginNoneText.equals(that.loginNoneText) : that.loginNoneText != null)
            return false;
        if (loginReceiveRights != null ? !loginReceiveRights.equals(that.loginReceiveRights) : that.loginReceiveRights != null)
            return false;
        if (loginVIPExpired != null ? !loginVIPExpired.equals(that.loginVIPExpired) : that.loginVIPExpired != null)
            return false;
        return vipPrivileges != null ? vipPrivileges.equals(that.vipPrivileges) : that.vipPrivileges == null;

    }

    @Override
    public int hashCode() {
        // Hash built with the 31 multiplier over the eleven fields in declaration order, with null
        // counting as 0. Example: with every reference null and the default 7 days, the value
        // stays 0 until the fifth step gives 7. Six more multiplications by 31 give 6212525767,
        // which wraps in int to 1917558471.
        int result = loginEndOfVIP != null ? loginEndOfVIP.hashCode() : 0;
        result = 31 * result + (loginVIPText != null ? loginVIPText.hashCode() : 0);
        result = 31 * result + (loginText != null ? loginText.hashCode() : 0);
        result = 31 * result + (loginGift != null ? loginGift.hashCode() : 0);
        result = 31 * result + loginEndOfVIPDays;
        result = 31 * result + (loginImg != null ? loginImg.hashCode() : 0);
        result = 31 * result + (loginAutoRenew != null ? loginAutoRenew.hashCode() : 0);
        result = 31 * result + (loginNoneText != null ? loginNoneText.hashCode() : 0);
        result = 31 * result + (loginReceiveRights != null ? loginReceiveRights.hashCode() : 0);
        result = 31 * result + (loginVIPExpired != null ? loginVIPExpired.hashCode() : 0);
        result = 31 * result + (vipPrivileges != null ? vipPrivileges.hashCode() : 0);
        return result;
    }

    public List<VipPrivilege> getVipPrivileges() {
        return vipPrivileges;
    }

    public void setVipPrivileges(List<VipPrivilege> vipPrivileges) {
        this.vipPrivileges = vipPrivileges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild MyDataAccount objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<MyDataAccount> CREATOR = new Parcelable.Creator<MyDataAccount>() {
        @Override
        public MyDataAccount createFromParcel(Parcel source) {
            return new MyDataAccount(source);
        }

        @Override
        public MyDataAccount[] newArray(int size) {
            return new MyDataAccount[size];
        }
    };
}
