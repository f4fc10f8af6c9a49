package com.welrirel.fxc.taitumhome.mor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The MOR voice assistant's data of a custom item. It carries nothing of its own yet.
 */
public class MorJson implements Parcelable {

    public MorJson() {
    }

    protected MorJson(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MorJson;
    }

    @Override
    public int hashCode() {
        return MorJson.class.hashCode();
    }

    public static final Creator<MorJson> CREATOR = new Creator<MorJson>() {
        @Override
        public MorJson createFromParcel(Parcel in) {
            return new MorJson(in);
        }

        @Override
        public MorJson[] newArray(int size) {
            return new MorJson[size];
        }
    };
}
