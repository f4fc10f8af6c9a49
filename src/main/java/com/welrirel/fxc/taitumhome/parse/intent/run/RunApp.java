package com.welrirel.fxc.taitumhome.parse.intent.run;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.BundleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What an item starts: how (runType, for example "actionName"), the action, and its extras.
 */
public class RunApp implements Parcelable {

    @SerializedName("runType")
    private String runType;

    @SerializedName("actionName")
    private String actionName;

    @SerializedName("bundle")
    private List<BundleItem> bundle = new ArrayList<>();

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /** The list itself, to which the caller adds. */
    public List<BundleItem> getBundle() {
        return bundle;
    }

    public RunApp() {
    }

    protected RunApp(Parcel in) {
        runType = in.readString();
        actionName = in.readString();
        bundle = in.createTypedArrayList(BundleItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(runType);
        dest.writeString(actionName);
        dest.writeTypedList(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** BundleItem has no equals of its own; its text holds both of its fields, so that is compared. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RunApp)) return false;
        RunApp other = (RunApp) o;
        return java.util.Objects.equals(runType, other.runType)
                && java.util.Objects.equals(actionName, other.actionName)
                && java.util.Objects.equals(String.valueOf(bundle), String.valueOf(other.bundle));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(runType, actionName, String.valueOf(bundle));
    }

    public static final Creator<RunApp> CREATOR = new Creator<RunApp>() {
        @Override
        public RunApp createFromParcel(Parcel in) {
            return new RunApp(in);
        }

        @Override
        public RunApp[] newArray(int size) {
            return new RunApp[size];
        }
    };
}
