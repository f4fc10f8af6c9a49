/*
 * Models the reply to a star collection change and holds only code and info. Gson fills both
 * fields, the ResultCheck overrides classify the reply by code, and the Parcel methods write and
 * read code and then info in matching order.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.top.Info;

public class StarCollectResponse extends ResultCheck implements Parcelable {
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
        return code == 32210001;
    }

    @Override
    public boolean isParamError() {
        return code == 92210001;
    }

    /**
     * This reply has no no-result code, so the check is false whatever code holds. Only isSuccess,
     * isParamError and isBusy can return true.
     */
    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return code==92210002;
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

    public StarCollectResponse() {
    }

    /**
     * Mirrors writeToParcel by reading code first and then info through Info's class loader.
     * Reading in any other order would misread the stream.
     */
    protected StarCollectResponse(Parcel in) {
        this.code = in.readInt();
        this.info = in.readParcelable(Info.class.getClassLoader());
    }

    public static final Parcelable.Creator<StarCollectResponse> CREATOR = new Parcelable.Creator<StarCollectResponse>() {
        @Override
        public StarCollectResponse createFromParcel(Parcel source) {
            return new StarCollectResponse(source);
        }

        @Override
        public StarCollectResponse[] newArray(int size) {
            return new StarCollectResponse[size];
        }
    };
}
