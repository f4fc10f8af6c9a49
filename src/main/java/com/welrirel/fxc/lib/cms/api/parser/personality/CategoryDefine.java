/*
 * Holds one category definition from Gson, an int defineIndex with intoParam and categoryName
 * strings, and passes it between Android components as a Parcelable whose layout is int, string,
 * string.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryDefine implements Parcelable {
    @SerializedName("defineIndex")
    private int defineIndex;
    @SerializedName("intoParam")
    private String intoParam;
    @SerializedName("categoryName")
    private String categoryName;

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
     * get intoParam
     */
    public String getIntoParam() {
        return intoParam;
    }

    /**
     * set intoParam
     */
    public void setIntoParam(String intoParam) {
        this.intoParam = intoParam;
    }

    /**
     * get categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must equal the read order in the Parcel constructor below; swapping the
        // two strings would silently exchange intoParam and categoryName on arrival, because both
        // are strings.
        dest.writeInt(this.defineIndex);
        dest.writeString(this.intoParam);
        dest.writeString(this.categoryName);
    }

    public CategoryDefine() {
    }

    /**
     * Reads defineIndex, intoParam and categoryName in the order they were written; null strings
     * come back as null.
     */
    protected CategoryDefine(Parcel in) {
        this.defineIndex = in.readInt();
        this.intoParam = in.readString();
        this.categoryName= in.readString();
    }

    public static final Creator<CategoryDefine> CREATOR = new Creator<CategoryDefine>() {
        @Override
        public CategoryDefine createFromParcel(Parcel source) {
            return new CategoryDefine(source);
        }

        @Override
        public CategoryDefine[] newArray(int size) {
            return new CategoryDefine[size];
        }
    };

}
