/*
 * Holds one ad task as Gson decodes it from JSON, with each field bound to its JSON key through
 * @SerializedName, and lets the task travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The two lists must therefore stay
 * aligned field for field and type for type. The launcherPosition and actions objects go through
 * their own Parcelable code. The plain getters and setters expose every field with no checks.
 */
package com.welrirel.fxc.lib.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TasksItem implements Parcelable {


    /**
     * Gson fills each field from the JSON key named in its annotation. Renaming a Java field
     * leaves decoding unchanged, but editing an annotation string stops that value from arriving.
     */
    @SerializedName("vdo")
    private String vdo;
    @SerializedName("img")
    private String img;
    /**
     * This is a long, so it travels with writeLong and readLong. Turning it into an int without
     * changing both parcel calls would shift every later read by four bytes.
     */
    @SerializedName("queryInterval")
    private long queryInterval;
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("video_time_limit")
    private int videoTimeLimit;
    @SerializedName("library_file_code")
    private String libraryFileCode;
    @SerializedName("fz")
    private int fz;
    @SerializedName("creative_library_code")
    private String creativeLibraryCode;
    @SerializedName("play_mode")
    private int playMode;
    @SerializedName("quitWaitTime")
    private int quitWaitTime;
    @SerializedName("show_frequency")
    private int showFrequency;
    @SerializedName("dailyFreq")
    private int dailyFreq;
    @SerializedName("st")
    private int st;
    @SerializedName("time_limit")
    private int timeLimit;
    @SerializedName("time_id")
    private int timeId;
    @SerializedName("playInterval")
    private int playInterval;
    @SerializedName("vdo2")
    private String vdo2;
    @SerializedName("vdo1")
    private String vdo1;
    @SerializedName("mtp")
    private int mtp;
    /**
     * Like queryInterval, this long must keep its writeLong and readLong pairing in the parcel
     * sequence.
     */
    @SerializedName("upd")
    private long upd;
    @SerializedName("fmd5")
    private String fmd5;
    @SerializedName("weight")
    private int weight;
    /**
     * Gson builds this list of MonitorItem from a JSON array. It stays null when the key is
     * absent.
     */
    @SerializedName("monitor")
    private List<MonitorItem> monitor;
    @SerializedName("et")
    private int et;
    @SerializedName("dailyPV")
    private int dailyPV;
    @SerializedName("taskIdRef")
    private String taskIdRef;
    @SerializedName("dailyTaskAmt")
    private int dailyTaskAmt;
    /**
     * These two nested objects may be null. writeParcelable records a null marker, and
     * readParcelable then returns null.
     */
    @SerializedName("launcherPosition")
    private LauncherPosition launcherPosition;
    @SerializedName("actions")
    private Actions actions;
    /**
     * Gson maps a JSON array of strings into this list. It stays null if the key is missing.
     */
    @SerializedName("img1")
    private List<String> img1;

    @SerializedName("afterBoot")
    private int afterBoot;
    @SerializedName("toDesktop")
    private int toDesktop;
    @SerializedName("toDesktopCol")
    private int toDesktopCol;
    @SerializedName("toDesktopRow")
    private int toDesktopRow;


    private boolean isPlayedReport = false;

    /**
     * Parcel data has no field names, so each read must mirror the write at the same position in
     * writeToParcel. For example, swapping the libraryFileCode readString with the fz readInt
     * would read string bytes as a number and misalign every field after it.
     */
    protected TasksItem(Parcel in) {
        vdo = in.readString();
        img = in.readString();
        queryInterval = in.readLong();
        taskId = in.readString();
        videoTimeLimit = in.readInt();
        libraryFileCode = in.readString();
        fz = in.readInt();
        creativeLibraryCode = in.readString();
        playMode = in.readInt();
        quitWaitTime = in.readInt();
        showFrequency = in.readInt();
        dailyFreq = in.readInt();
        st = in.readInt();
        timeLimit = in.readInt();
        timeId = in.readInt();
        playInterval = in.readInt();
        vdo2 = in.readString();
        vdo1 = in.readString();
        mtp = in.readInt();
        upd = in.readLong();
        fmd5 = in.readString();
        weight = in.readInt();
        et = in.readInt();
        dailyPV = in.readInt();
        taskIdRef = in.readString();
        dailyTaskAmt = in.readInt();
        // The class loader lets Parcel create the concrete class whose name writeParcelable stored
        // ahead of the object's data.
        launcherPosition = in.readParcelable(LauncherPosition.class.getClassLoader());
        actions = in.readParcelable(Actions.class.getClassLoader());
        // This gives back null when writeStringList received null. Otherwise it builds a fresh
        // ArrayList with the same strings in order.
        img1 = in.createStringArrayList();
        afterBoot = in.readInt();
        toDesktop = in.readInt();
        toDesktopCol = in.readInt();
        toDesktopRow = in.readInt();
        // Any nonzero byte means true, matching the 1 or 0 that writeToParcel stores.
        isPlayedReport = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, for example from
     * Intent extras. newArray supplies correctly typed arrays when a whole array of tasks is
     * unparceled.
     */
    public static final Creator<TasksItem> CREATOR = new Creator<TasksItem>() {
        @Override
        public TasksItem createFromParcel(Parcel in) {
            return new TasksItem(in);
        }

        @Override
        public TasksItem[] newArray(int size) {
            return new TasksItem[size];
        }
    };

    public String getVdo() {
        return vdo;
    }

    public void setVdo(String vdo) {
        this.vdo = vdo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getQueryInterval() {
        return queryInterval;
    }

    public void setQueryInterval(long queryInterval) {
        this.queryInterval = queryInterval;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getVideoTimeLimit() {
        return videoTimeLimit;
    }

    public void setVideoTimeLimit(int videoTimeLimit) {
        this.videoTimeLimit = videoTimeLimit;
    }

    public String getLibraryFileCode() {
        return libraryFileCode;
    }

    public void setLibraryFileCode(String libraryFileCode) {
        this.libraryFileCode = libraryFileCode;
    }

    public int getFz() {
        return fz;
    }

    public void setFz(int fz) {
        this.fz = fz;
    }

    public String getCreativeLibraryCode() {
        return creativeLibraryCode;
    }

    public void setCreativeLibraryCode(String creativeLibraryCode) {
        this.creativeLibraryCode = creativeLibraryCode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public int getQuitWaitTime() {
        return quitWaitTime;
    }

    public void setQuitWaitTime(int quitWaitTime) {
        this.quitWaitTime = quitWaitTime;
    }

    public int getShowFrequency() {
        return showFrequency;
    }

    public void setShowFrequency(int showFrequency) {
        this.showFrequency = showFrequency;
    }

    public int getDailyFreq() {
        return dailyFreq;
    }

    public void setDailyFreq(int dailyFreq) {
        this.dailyFreq = dailyFreq;
    }

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getTimeId() {
        return timeId;
    }

    public void setTimeId(int timeId) {
        this.timeId = timeId;
    }

    public int getPlayInterval() {
        return playInterval;
    }

    public void setPlayInterval(int playInterval) {
        this.playInterval = playInterval;
    }

    public String getVdo2() {
        return vdo2;
    }

    public void setVdo2(String vdo2) {
        this.vdo2 = vdo2;
    }

    public String getVdo1() {
        return vdo1;
    }

    public void setVdo1(String vdo1) {
        this.vdo1 = vdo1;
    }

    public int getMtp() {
        return mtp;
    }

    public void setMtp(int mtp) {
        this.mtp = mtp;
    }

    public long getUpd() {
        return upd;
    }

    public void setUpd(long upd) {
        this.upd = upd;
    }

    public String getFmd5() {
        return fmd5;
    }

    public void setFmd5(String fmd5) {
        this.fmd5 = fmd5;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<MonitorItem> getMonitor() {
        return monitor;
    }

    public void setMonitor(List<MonitorItem> monitor) {
        this.monitor = monitor;
    }

    public int getEt() {
        return et;
    }

    public void setEt(int et) {
        this.et = et;
    }

    public int getDailyPV() {
        return dailyPV;
    }

    public void setDailyPV(int dailyPV) {
        this.dailyPV = dailyPV;
    }

    public String getTaskIdRef() {
        return taskIdRef;
    }

    public void setTaskIdRef(String taskIdRef) {
        this.taskIdRef = taskIdRef;
    }

    public int getDailyTaskAmt() {
        return dailyTaskAmt;
    }

    public void setDailyTaskAmt(int dailyTaskAmt) {
        this.dailyTaskAmt = dailyTaskAmt;
    }

    public LauncherPosition getLauncherPosition() {
        return launcherPosition;
    }

    public void setLauncherPosition(LauncherPosition launcherPosition) {
        this.launcherPosition = launcherPosition;
    }

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public List<String> getImg1() {
        return img1;
    }

    public void setImg1(List<String> img1) {
        this.img1 = img1;
    }

    public int getAfterBoot() {
        return afterBoot;
    }

    public void setAfterBoot(int afterBoot) {
        this.afterBoot = afterBoot;
    }

    public int getToDesktop() {
        return toDesktop;
    }

    public void setToDesktop(int toDesktop) {
        this.toDesktop = toDesktop;
    }

    public int getToDesktopCol() {
        return toDesktopCol;
    }

    public void setToDesktopCol(int toDesktopCol) {
        this.toDesktopCol = toDesktopCol;
    }

    public int getToDesktopRow() {
        return toDesktopRow;
    }

    public void setToDesktopRow(int toDesktopRow) {
        this.toDesktopRow = toDesktopRow;
    }

    public boolean isPlayedReport() {
        return isPlayedReport;
    }

    public void setPlayedReport(boolean playedReport) {
        isPlayedReport = playedReport;
    }

    /**
     * This returns the same static CREATOR instance.
     */
    public static Creator<TasksItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vdo);
        dest.writeString(img);
        dest.writeLong(queryInterval);
        dest.writeString(taskId);
        dest.writeInt(videoTimeLimit);
        dest.writeString(libraryFileCode);
        dest.writeInt(fz);
        dest.writeString(creativeLibraryCode);
        dest.writeInt(playMode);
        dest.writeInt(quitWaitTime);
        dest.writeInt(showFrequency);
        dest.writeInt(dailyFreq);
        dest.writeInt(st);
        dest.writeInt(timeLimit);
        dest.writeInt(timeId);
        dest.writeInt(playInterval);
        dest.writeString(vdo2);
        dest.writeString(vdo1);
        dest.writeInt(mtp);
        dest.writeLong(upd);
        dest.writeString(fmd5);
        dest.writeInt(weight);
        dest.writeInt(et);
        dest.writeInt(dailyPV);
        dest.writeString(taskIdRef);
        dest.writeInt(dailyTaskAmt);
        dest.writeParcelable(launcherPosition, flags);
        dest.writeParcelable(actions, flags);
        dest.writeStringList(img1);
        dest.writeInt(afterBoot);
        dest.writeInt(toDesktop);
        dest.writeInt(toDesktopCol);
        dest.writeInt(toDesktopRow);
        // The flag is stored as one byte, 1 for true and 0 for false, and the constructor turns it
        // back with a nonzero test.
        dest.writeByte((byte) (isPlayedReport ? 1 : 0));
    }
}
