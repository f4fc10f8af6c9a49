/*
 * Describes where and how one flag icon is placed: a corner name, x/y offsets from that corner, a
 * w×h size, an icon URL and a disableCell string. Gson fills these from the JSON keys in the
 * annotations, and the object travels between components as a Parcelable. FlagManager.getFlagRect
 * turns the corner, offsets and size into a rectangle inside a container.
 */
package com.welrirel.fxc.sharelib.widget.flag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlagDefine implements Parcelable {
    @SerializedName("corner")
    private String corner;
    @SerializedName("w")
    private int W;
    @SerializedName("x")
    private int X;
    @SerializedName("h")
    private int H;
    @SerializedName("y")
    private int Y;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("disableCell")
    private String disableCell;

    public void setCorner(String corner) {
        this.corner = corner;
    }

    public String getCorner() {
        return corner;
    }

    public void setW(int W) {
        this.W = W;
    }

    public int getW() {
        return W;
    }

    public void setX(int X) {
        this.X = X;
    }

    public int getX() {
        return X;
    }

    public void setH(int H) {
        this.H = H;
    }

    public int getH() {
        return H;
    }

    public void setY(int Y) {
        this.Y = Y;
    }

    public int getY() {
        return Y;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDisableCell() {
        return disableCell;
    }

    public void setDisableCell(String disableCell) {
        this.disableCell = disableCell;
    }

    @Override
    public String toString() {
        return
                "FlagDefine{" +
                        "corner = '" + corner + '\'' +
                        ",w = '" + W + '\'' +
                        ",x = '" + X + '\'' +
                        ",h = '" + H + '\'' +
                        ",y = '" + Y + '\'' +
                        ",iconUrl = '" + iconUrl + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order: corner, W, X, H, Y, iconUrl, disableCell. The
        // Parcel constructor reads them back in exactly this order, so adding or reordering a
        // field means changing both places together, or every later value lands in the wrong
        // field.
        dest.writeString(this.corner);
        dest.writeInt(this.W);
        dest.writeInt(this.X);
        dest.writeInt(this.H);
        dest.writeInt(this.Y);
        dest.writeString(this.iconUrl);
        dest.writeString(this.disableCell);
    }

    public FlagDefine() {
    }

    /**
     * Reads the sequence writeToParcel wrote. The ints arrive as W, X, H, Y, so reading them as x,
     * y, w, h would swap position and size values.
     */
    protected FlagDefine(Parcel in) {
        this.corner = in.readString();
        this.W = in.readInt();
        this.X = in.readInt();
        this.H = in.readInt();
        this.Y = in.readInt();
        this.iconUrl = in.readString();
        this.disableCell = in.readString();
    }

    public static final Parcelable.Creator<FlagDefine> CREATOR = new Parcelable.Creator<FlagDefine>() {
        @Override
        public FlagDefine createFromParcel(Parcel source) {
            return new FlagDefine(source);
        }

        @Override
        public FlagDefine[] newArray(int size) {
            return new FlagDefine[size];
        }
    };
}
