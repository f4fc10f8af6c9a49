/*
 * Models the reply to a movie collection change and holds only code and info. Gson fills both
 * fields, the ResultCheck overrides classify the reply by code, and the Parcel methods write and
 * read code and then info in matching order. Unlike the list reply, it carries no data payload.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.top.Info;

public class MovieCollectResponse extends ResultCheck implements Parcelable {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public boolean isSuccess() {
        return code == 32100001;
    }

    @Override
    public boolean isParamError() {
        return code == 91290001;
    }

    /**
     * No code is treated as a no-result state for this reply, so this check is false whatever code
     * holds.
     */
    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return code==91290002;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
    }

    public MovieCollectResponse() {
    }

    /**
     * Reads code and then info, mirroring writeToParcel. Info's class loader is passed so
     * readParcelable can find its creator.
     */
    protected MovieCollectResponse(Parcel in) {
        this.code = in.readInt();
        this.info = in.readParcelable(Info.class.getClassLoader());
    }

    public static final Parcelable.Creator<MovieCollectResponse> CREATOR = new Parcelable.Creator<MovieCollectResponse>() {
        @Override
        public MovieCollectResponse createFromParcel(Parcel source) {
            return new MovieCollectResponse(source);
        }

        @Override
        public MovieCollectResponse[] newArray(int size) {
            return new MovieCollectResponse[size];
        }
    };
}
