/*
 * Holds one actor entry, made of img, name and uuid strings parsed by Gson, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. CREATOR is what the framework calls
 * to rebuild an instance or allocate a typed array.
 */
package com.welrirel.fxc.lib.cms.api.parser.personality;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActorItem implements Parcelable {
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("uuid")
    private String uuid;

    /**
     * get img
     */
    public String getImg() {
        return img;
    }

    /**
     * set img
     */
    public void setImg(String img) {
        this.img = img;
    }

    /**
     * get name
     */
    public String getName() {
        return name;
    }

    /**
     * set name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get uuid
     */
    public String getUUID() {
        return uuid;
    }

    /**
     * set uuid
     */
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes img, name and uuid in that order; the Parcel constructor reads them back in the
        // same order, so a new field must be added at the same position in both.
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.uuid);
    }

    public ActorItem() {
    }

    /**
     * Called by CREATOR; reading out of order would swap strings between fields without any error,
     * since all three are strings.
     */
    protected ActorItem(Parcel in) {
        this.img = in.readString();
        this.name = in.readString();
        this.uuid = in.readString();
    }

    public static final Creator<ActorItem> CREATOR = new Creator<ActorItem>() {
        @Override
        public ActorItem createFromParcel(Parcel source) {
            return new ActorItem(source);
        }

        @Override
        public ActorItem[] newArray(int size) {
            return new ActorItem[size];
        }
    };
}
