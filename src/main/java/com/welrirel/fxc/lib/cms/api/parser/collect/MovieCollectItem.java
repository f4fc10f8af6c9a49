/*
 * Holds one movie collection entry. Gson maps the "uuid" and "collect" JSON keys onto its fields,
 * and the Parcel methods write both fields and read them back in the same order to pass the entry
 * between Android components.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MovieCollectItem implements Parcelable {
    @SerializedName("uuid")
    String uuid;

    @SerializedName("collect")
    int collect;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public MovieCollectItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the string first and then the int. The protected constructor must read them in
        // exactly this order, so any new field has to be added at the same position in both
        // places.
        dest.writeString(this.uuid);
        dest.writeInt(this.collect);
    }

    /**
     * Reached only through CREATOR.createFromParcel. It reads uuid and then collect, mirroring
     * writeToParcel.
     */
    protected MovieCollectItem(Parcel in) {
        this.uuid = in.readString();
        this.collect = in.readInt();
    }

    public static final Parcelable.Creator<MovieCollectItem> CREATOR = new Parcelable.Creator<MovieCollectItem>() {
        @Override
        public MovieCollectItem createFromParcel(Parcel source) {
            return new MovieCollectItem(source);
        }

        @Override
        public MovieCollectItem[] newArray(int size) {
            return new MovieCollectItem[size];
        }
    };

    @Override
    public String toString() {
        return "MovieCollectItem{" +
                "uuid='" + uuid + '\'' +
                ", collect=" + collect +
                '}';
    }
}
