/*
 * Holds one star collection entry. Gson maps the uuid, collect, actorName and img JSON keys onto
 * its fields, and the Parcel methods carry all four between components. writeToParcel writes
 * string, int, string, string, and the protected constructor reads them in that exact order, so a
 * field added to one must be added at the same position in the other. toString prints all four
 * fields.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StarCollectItem implements Parcelable {
    @SerializedName("uuid")
    String uuid;

    @SerializedName("collect")
    int collect;

    @SerializedName("actorName")
    String actorName;

    @SerializedName("img")
    String img;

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

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getActorName() {
        return actorName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public StarCollectItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeInt(this.collect);
        dest.writeString(actorName);
        dest.writeString(this.img);
    }

    /**
     * Reached only through CREATOR.createFromParcel. Swapping two string reads, such as actorName
     * and img, would silently exchange their values rather than fail.
     */
    protected StarCollectItem(Parcel in) {
        this.uuid = in.readString();
        this.collect = in.readInt();
        this.actorName = in.readString();
        this.img = in.readString();
    }

    public static final Parcelable.Creator<StarCollectItem> CREATOR = new Parcelable.Creator<StarCollectItem>() {
        @Override
        public StarCollectItem createFromParcel(Parcel source) {
            return new StarCollectItem(source);
        }

        @Override
        public StarCollectItem[] newArray(int size) {
            return new StarCollectItem[size];
        }
    };

    @Override
    public String toString() {
        return "StarCollectItem{" +
                "uuid='" + uuid + '\'' +
                ", collect=" + collect +
                ", actorName='" + actorName + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
