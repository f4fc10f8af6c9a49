package com.zentaria.lib.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the settings agent reports with an error or progress: the failure it met.
 */
public class FxcIpcInfo implements Parcelable {
    private final Throwable throwable;

    public FxcIpcInfo(Throwable throwable) {
        this.throwable = throwable;
    }

    protected FxcIpcInfo(Parcel in) {
        this.throwable = (Throwable) in.readSerializable();
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(throwable);
    }

    public static final Creator<FxcIpcInfo> CREATOR = new Creator<FxcIpcInfo>() {
        @Override
        public FxcIpcInfo createFromParcel(Parcel in) {
            return new FxcIpcInfo(in);
        }

        @Override
        public FxcIpcInfo[] newArray(int size) {
            return new FxcIpcInfo[size];
        }
    };
}
