/*
 * Carries a content or search request's parameters and paging state as public fields, plus a
 * private loading flag behind accessors. An instance can be copied with clone or passed between
 * Android components as a Parcel. writeToParcel flattens the flag, then the ten ints, then the
 * twenty-two strings, and the Parcel constructor reads them back in that same order, so both lists
 * must always change together.
 */
package com.welrirel.fxc.lib.cms.api.parser;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamData implements Cloneable, Parcelable {
    public int topID;
    public int pageNo;
    public int count;

    public String topName;
    public String classTitle;

    /**
     * Returns the private loading flag; it starts false and survives both clone and the Parcel
     * round trip.
     */
    public boolean isLoadingPage() {
        return isLoadingPage;
    }

    public void setLoadingPage(boolean loadingPage) {
        isLoadingPage = loadingPage;
    }

    /**
     * Result totals kept beside the request fields; in the parcel they sit between count and
     * filterID, so a new int added here must be written and read at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    public int totalResults;
    public int currPage;
    public int totalPages;

    public int filterID;
    /**
     * Filter choices mostly come as value and Caption pairs, such as area and areaCaption; each is
     * parcelled as its own string in declaration order, and any of them may be null.
     */
    public String uuid;
    public String area;
    public String areaCaption;
    public String director;
    public String year;
    public String yearCaption;
    public String type;
    public String typeCaption;
    public String quality;
    public String qualityCaption;
    public String sort;
    public String sortCaption;
    public String isVip;
    public String isVipCaption;
    public String otherType;
    public String otherTypeCaption;
    public String school;
    public String version;

    // parm for search

    public String searchKey;
    /**
     * The search ints travel with the other ints, while searchKey and site are the last two
     * strings written and read.
     */
    public int searchTopID;
    public int searchType;
    public int searchVideoType;
    public String site;

    /**
     * Kept private but still parcelled, as the very first value.
     */
    private boolean isLoadingPage = false;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ParamData) super.clone();
    }

    public ParamData() {
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel used: flag byte, ten ints,
     * twenty-two strings. Reading one value out of place shifts every later field; swapping the
     * year and yearCaption reads, for example, would give each the other's text.
     */
    protected ParamData(Parcel in) {
        // A written byte of 1 becomes true and 0 becomes false.
        isLoadingPage = in.readByte() != 0;
        topID = in.readInt();
        pageNo = in.readInt();
        count = in.readInt();
        totalResults = in.readInt();
        currPage = in.readInt();
        totalPages = in.readInt();
        filterID = in.readInt();
        searchTopID = in.readInt();
        searchType = in.readInt();
        searchVideoType = in.readInt();
        topName = in.readString();
        classTitle = in.readString();
        uuid = in.readString();
        area = in.readString();
        areaCaption = in.readString();
        director = in.readString();
        year = in.readString();
        yearCaption = in.readString();
        type = in.readString();
        typeCaption = in.readString();
        quality = in.readString();
        qualityCaption = in.readString();
        sort = in.readString();
        sortCaption = in.readString();
        isVip = in.readString();
        isVipCaption = in.readString();
        otherType = in.readString();
        otherTypeCaption = in.readString();
        school = in.readString();
        version = in.readString();
        searchKey = in.readString();
        site = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate ParamData from a Parcel or to
     * allocate arrays of it.
     */
    public static final Creator<ParamData> CREATOR = new Creator<ParamData>() {
        @Override
        public ParamData createFromParcel(Parcel in) {
            return new ParamData(in);
        }

        @Override
        public ParamData[] newArray(int size) {
            return new ParamData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte because it is written with writeByte; the
        // constructor's readByte must stay first to match.
        dest.writeByte((byte) (isLoadingPage ? 1 : 0));
        dest.writeInt(topID);
        dest.writeInt(pageNo);
        dest.writeInt(count);
        dest.writeInt(totalResults);
        dest.writeInt(currPage);
        dest.writeInt(totalPages);
        dest.writeInt(filterID);
        dest.writeInt(searchTopID);
        dest.writeInt(searchType);
        dest.writeInt(searchVideoType);
        dest.writeString(topName);
        dest.writeString(classTitle);
        dest.writeString(uuid);
        dest.writeString(area);
        dest.writeString(areaCaption);
        dest.writeString(director);
        dest.writeString(year);
        dest.writeString(yearCaption);
        dest.writeString(type);
        dest.writeString(typeCaption);
        dest.writeString(quality);
        dest.writeString(qualityCaption);
        dest.writeString(sort);
        dest.writeString(sortCaption);
        dest.writeString(isVip);
        dest.writeString(isVipCaption);
        dest.writeString(otherType);
        dest.writeString(otherTypeCaption);
        dest.writeString(school);
        dest.writeString(version);
        dest.writeString(searchKey);
        dest.writeString(site);
    }
}
