package com.welrirel.fxc.taitumhome.core.top.parse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The VIP promotion of a top status item. It carries nothing of its own yet.
 */
public class PromotionVIP implements Parcelable {

    public PromotionVIP() {
    }

    protected PromotionVIP(Parcel in) {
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
        return o instanceof PromotionVIP;
    }

    @Override
    public int hashCode() {
        return PromotionVIP.class.hashCode();
    }

    public static final Creator<PromotionVIP> CREATOR = new Creator<PromotionVIP>() {
        @Override
        public PromotionVIP createFromParcel(Parcel in) {
            return new PromotionVIP(in);
        }

        @Override
        public PromotionVIP[] newArray(int size) {
            return new PromotionVIP[size];
        }
    };
}
