/*
 * Carries a Gson-decoded response with a status code, a list of HomePage entries and a
 * FavouritePlayInfo, and it can also pass between Android components as a Parcelable. A Parcel is
 * read back by position. So writeToParcel and the Parcel constructor must handle the three fields
 * in the same order: list, then code, then info.
 */
package com.welrirel.fxc.lib.cms.api.parser.favouritePlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.taitumhome.core.item.HomePage;

import java.util.ArrayList;

public class FavouritePlay extends ResultCheck implements Parcelable {
    @SerializedName("homePageList")
    private ArrayList<HomePage> homePageList;
    /**
     * A primitive int, so a missing code key leaves 0, which matches none of the predicates below.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private FavouritePlayInfo info;

    public ArrayList<HomePage> getHomePageList() {
        return homePageList;
    }

    public void setHomePageList(ArrayList<HomePage> homePageList) {
        this.homePageList = homePageList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public FavouritePlayInfo getInfo() {
        return info;
    }

    public void setInfo(FavouritePlayInfo info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.homePageList);
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
    }

    public FavouritePlay() {
    }

    protected FavouritePlay(Parcel in) {
        // HomePage.CREATOR rebuilds each list element from the typed-list format that
        // writeTypedList produced.
        this.homePageList = in.createTypedArrayList(HomePage.CREATOR);
        this.code = in.readInt();
        this.info = in.readParcelable(FavouritePlayInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<FavouritePlay> CREATOR = new Parcelable.Creator<FavouritePlay>() {
        @Override
        public FavouritePlay createFromParcel(Parcel source) {
            return new FavouritePlay(source);
        }

        @Override
        public FavouritePlay[] newArray(int size) {
            return new FavouritePlay[size];
        }
    };

    @Override
    public boolean isSuccess() {
        return code == 31300001;
    }

    /**
     * Always returns false, so this response type never reports an empty result, and emptiness has
     * to be judged from homePageList.
     */
    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public boolean isParamError() {
        return code == 91030001;
    }

    @Override
    public boolean isBusy() {
        return code == 91030002;
    }
}
