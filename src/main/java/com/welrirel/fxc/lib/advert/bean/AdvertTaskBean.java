/*
 * Holds one ad task as Gson reads it from JSON under the SerializedName keys, and carries it
 * through a Parcel. The tasks list travels as typed TasksItem parcels. MonitorInfo is not
 * Parcelable, so it is sent as a JSON string and parsed back with Gson; any LauncherPosition
 * inside it therefore goes through Gson, not through its own Parcel code. recordTimestamp has no
 * SerializedName, so Gson maps it under its own field name; it can also be set through the full
 * constructor or its setter.
 */
package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertTaskBean implements Parcelable {


    @SerializedName("put_logic")
    private String putLogic;
    @SerializedName("total")
    private int total;
    @SerializedName("ad_app_code")
    private String adAppCode;
    @SerializedName("success")
    private int success;
    @SerializedName("adui_code")
    private String aduiCode;
    @SerializedName("tasks")
    private List<TasksItem> tasks;
    @SerializedName("monitor_info")
    private MonitorInfo monitorInfo;
    @SerializedName("referer")
    private String referer;
    @SerializedName("date")
    private String date;
    /**
     * Unlike the other fields, id is public, and it is the first value in the parcel layout.
     */
    @SerializedName("id")
    public long id;

    /**
     * Not annotated, so the JSON key is the literal field name "recordTimestamp"; it is the last
     * value in the parcel.
     */
    private long recordTimestamp;

    /**
     * Fields are read in exactly the order writeToParcel writes them: id, putLogic, total,
     * adAppCode, success, aduiCode, tasks, monitorInfo, referer, date, recordTimestamp. Changing one side
     * without the other shifts every later value.
     */
    protected AdvertTaskBean(Parcel in) {
        this.id = in.readLong();
        this.putLogic = in.readString();
        this.total = in.readInt();
        this.adAppCode = in.readString();
        this.success = in.readInt();
        this.aduiCode = in.readString();
        // This pairs with writeTypedList in writeToParcel and uses TasksItem.CREATOR for each
        // element; if tasks was null when written, this returns null.
        this.tasks = in.createTypedArrayList(TasksItem.CREATOR);
        // Gson writes a null monitorInfo as the text "null" and parses that back to null, so null
        // survives the round trip. For example, a confUrl of "a" and a confUpd of 1 travel as
        // {"conf_url":"a","conf_upd":1}, and a null launcherPosition is left out.
        this.monitorInfo = new Gson().fromJson(in.readString(), MonitorInfo.class);
        this.referer = in.readString();
        this.date = in.readString();
        this.recordTimestamp = in.readLong();
    }

    public String getPutLogic() {
        return putLogic;
    }

    public void setPutLogic(String putLogic) {
        this.putLogic = putLogic;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAdAppCode() {
        return adAppCode;
    }

    public void setAdAppCode(String adAppCode) {
        this.adAppCode = adAppCode;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getAduiCode() {
        return aduiCode;
    }

    public void setAduiCode(String aduiCode) {
        this.aduiCode = aduiCode;
    }

    public List<TasksItem> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksItem> tasks) {
        this.tasks = tasks;
    }

    public MonitorInfo getMonitorInfo() {
        return monitorInfo;
    }

    public void setMonitorInfo(MonitorInfo monitorInfo) {
        this.monitorInfo = monitorInfo;
    }

    public long getRecordTimestamp() {
        return recordTimestamp;
    }

    public void setRecordTimestamp(long recordTimestamp) {
        this.recordTimestamp = recordTimestamp;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets every field in the same order as the parcel layout; a new field needs a place here, in
     * the Parcel constructor and in writeToParcel.
     */
    public AdvertTaskBean(long id, String putLogic, int total, String adAppCode, int success, String aduiCode, List<TasksItem> tasks, MonitorInfo monitorInfo, String referer, String date, long recordTimestamp) {
        this.id = id;
        this.putLogic = putLogic;
        this.total = total;
        this.adAppCode = adAppCode;
        this.success = success;
        this.aduiCode = aduiCode;
        this.tasks = tasks;
        this.monitorInfo = monitorInfo;
        this.referer = referer;
        this.date = date;
        this.recordTimestamp = recordTimestamp;
    }

    /**
     * Prints the JSON key names and leaves out id, date and recordTimestamp, so two logged tasks
     * can look the same.
     */
    @Override
    public String toString() {
        return
                "AdvertTaskBean{" +
                        "put_logic = '" + putLogic + '\'' +
                        ",total = '" + total + '\'' +
                        ",ad_app_code = '" + adAppCode + '\'' +
                        ",success = '" + success + '\'' +
                        ",adui_code = '" + aduiCode + '\'' +
                        ",tasks = '" + tasks + '\'' +
                        ",monitor_info = '" + monitorInfo + '\'' +
                        ",referer = '" + referer + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        // A return of 0 declares that there are no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.putLogic);
        dest.writeInt(this.total);
        dest.writeString(this.adAppCode);
        dest.writeInt(this.success);
        dest.writeString(this.aduiCode);
        dest.writeTypedList(this.tasks);
        // MonitorInfo is no Parcelable, so it travels as its JSON.
        dest.writeString(new Gson().toJson(this.monitorInfo));
        dest.writeString(this.referer);
        dest.writeString(this.date);
        dest.writeLong(this.recordTimestamp);
    }

    /**
     * Parcel looks up this public static CREATOR to rebuild instances, including when they are the
     * elements of typed arrays.
     */
    public static final Parcelable.Creator<AdvertTaskBean> CREATOR = new Parcelable.Creator<AdvertTaskBean>() {
        @Override
        public AdvertTaskBean createFromParcel(Parcel source) {
            return new AdvertTaskBean(source);
        }

        @Override
        public AdvertTaskBean[] newArray(int size) {
            return new AdvertTaskBean[size];
        }
    };
}
