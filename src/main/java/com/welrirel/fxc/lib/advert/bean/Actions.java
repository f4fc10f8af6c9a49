/*
 * Holds one action record that Gson fills from the JSON keys in the SerializedName annotations,
 * and lets it be passed as a Parcelable. writeToParcel and the Parcel constructor must use the
 * same order: actionType, actionID, className, params, uri, actionName. Both ints are read by
 * position, so if the two sides disagree the values are silently swapped rather than rejected.
 */
package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Actions implements Parcelable {

    @SerializedName("actionType")
    private int actionType;
    @SerializedName("actionID")
    private int actionID;
    @SerializedName("className")
    private String className;
    @SerializedName("params")
    private List<ParamsItem> params;
    @SerializedName("uri")
    private String uri;
    @SerializedName("actionName")
    private String actionName;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionID() {
        return actionID;
    }

    public void setActionID(int actionID) {
        this.actionID = actionID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ParamsItem> getParams() {
        return params;
    }

    public void setParams(List<ParamsItem> params) {
        this.params = params;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public String toString() {
        return
                "Actions{" +
                        "actionType = '" + actionType + '\'' +
                        ",actionID = '" + actionID + '\'' +
                        ",className = '" + className + '\'' +
                        ",params = '" + params + '\'' +
                        ",uri = '" + uri + '\'' +
                        ",actionName = '" + actionName + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        // A return of 0 declares that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.actionType);
        dest.writeInt(this.actionID);
        dest.writeString(this.className);
        // writeList tags each element with its type, so every element of params must be a value
        // Parcel can write; a null list is written as a negative length.
        dest.writeList(this.params);
        dest.writeString(this.uri);
        dest.writeString(this.actionName);
    }

    /**
     * Leaves every field at its default value; Gson can use this constructor before it sets the
     * fields from JSON.
     */
    public Actions() {
    }

    protected Actions(Parcel in) {
        this.actionType = in.readInt();
        this.actionID = in.readInt();
        this.className = in.readString();
        // params is created empty before readList fills it, so after a round trip it is never
        // null; a list written as null comes back empty.
        this.params = new ArrayList<>();
        // ParamsItem's class loader is passed so that readList can rebuild those elements.
        in.readList(this.params, ParamsItem.class.getClassLoader());
        this.uri = in.readString();
        this.actionName = in.readString();
    }

    /**
     * Parcel finds this factory through the public static field named CREATOR, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Actions> CREATOR = new Parcelable.Creator<Actions>() {
        @Override
        public Actions createFromParcel(Parcel source) {
            return new Actions(source);
        }

        @Override
        public Actions[] newArray(int size) {
            return new Actions[size];
        }
    };
}
