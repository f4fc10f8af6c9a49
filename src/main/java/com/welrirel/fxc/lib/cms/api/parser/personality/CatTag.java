/*
 * Holds a category tag from Gson, made of a numeric cid plus cname, codes and catsTop5 strings,
 * and makes it Parcelable. The parcel layout is one int followed by three strings, written by
 * writeToParcel and read back in the same order by the protected constructor that CREATOR calls.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CatTag implements Parcelable {

    @SerializedName("cid")
    private int cid;
    @SerializedName("cname")
    private String cname;
    @SerializedName("codes")
    private String codes;
    @SerializedName("catsTop5")
    private String catsTop5;

    /**
     * get cid
     */
    public int getCid() {
        return cid;
    }

    /**
     * set cid
     */
    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * get cname
     */
    public String getCname() {
        return cname;
    }

    /**
     * set cname
     */
    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * get codes
     */
    public String getCodes() {
        return codes;
    }

    /**
     * set codes
     */
    public void setCodes(String codes) {
        this.codes = codes;
    }

    /**
     * get catsTop5
     */
    public String getCatsTop5() {
        return catsTop5;
    }

    /**
     * set catsTop5
     */
    public void setCatsTop5(String catsTop5) {
        this.catsTop5 = catsTop5;
    }

    public CatTag() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the int cid, then cname, codes and catsTop5. A reader
        // that is out of step with this order gets wrong values, so both sides must change
        // together.
        dest.writeInt(this.cid);
        dest.writeString(this.cname);
        dest.writeString(this.codes);
        dest.writeString(this.catsTop5);
    }

    /**
     * Mirrors writeToParcel step for step; a null string written there reads back as null here.
     */
    protected CatTag(Parcel in) {
        this.cid = in.readInt();
        this.cname = in.readString();
        this.codes = in.readString();
        this.catsTop5 = in.readString();
    }

    public static final Creator<CatTag> CREATOR = new Creator<CatTag>() {
        @Override
        public CatTag createFromParcel(Parcel source) {
            return new CatTag(source);
        }

        @Override
        public CatTag[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new CatTag[size];
        }
    };
}
