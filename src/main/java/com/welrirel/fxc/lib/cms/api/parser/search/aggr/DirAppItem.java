/*
 * Holds one application from the app list of aggregated search results, bound by Gson from JSON
 * with a double score, an int download count and Strings for the rest. It is Parcelable so that
 * Data can carry it through writeTypedList and createTypedArrayList. The Parcel constructor and
 * writeToParcel sit in reverse order in the file but must keep the same field order: score,
 * ctsModel, ctsExcludeModel, controller, catalog, cid, cname, dlcount, pid, packageName, pic,
 * title, versionName, versionCode.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DirAppItem implements Parcelable {

    /**
     * score is a double, written and read with writeDouble and readDouble; changing its type means
     * changing both calls together, or every later field is misread.
     */
    @SerializedName("score")
    private double score;

    /**
     * ctsModel and ctsExcludeModel are raw Strings, and this class does no matching of them
     * against anything.
     */
    @SerializedName("ctsModel")
    private String ctsModel;

    @SerializedName("ctsExcludeModel")
    private String ctsExcludeModel;

    @SerializedName("controller")
    private String controller;

    @SerializedName("catalog")
    private String catalog;

    @SerializedName("cid")
    private String cid;

    @SerializedName("cname")
    private String cname;

    /**
     * dlcount is an int, so a JSON count above 2147483647 makes Gson fail the whole parse instead
     * of storing it.
     */
    @SerializedName("dlcount")
    private int dlcount;

    @SerializedName("pid")
    private String pid;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("pic")
    private String pic;

    @SerializedName("title")
    private String title;

    @SerializedName("versionName")
    private String versionName;

    /**
     * versionCode is kept as a String, so ordering two versions by it compares text unless the
     * caller parses it, for example "10" sorts before "9". It is null when the key is absent.
     */
    @SerializedName("versionCode")
    private String versionCode;

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setCtsModel(String ctsModel) {
        this.ctsModel = ctsModel;
    }

    public String getCtsModel() {
        return ctsModel;
    }

    public void setCtsExcludeModel(String ctsExcludeModel) {
        this.ctsExcludeModel = ctsExcludeModel;
    }

    public String getCtsExcludeModel() {
        return ctsExcludeModel;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getController() {
        return controller;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCname() {
        return cname;
    }

    public void setDlcount(int dlcount) {
        this.dlcount = dlcount;
    }

    public int getDlcount() {
        return dlcount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        // The printed label is AppItem, not DirAppItem, so log output from this method shows that
        // name.
        return "AppItem{" +
                "score=" + score +
                ", ctsModel='" + ctsModel + '\'' +
                ", ctsExcludeModel='" + ctsExcludeModel + '\'' +
                ", controller='" + controller + '\'' +
                ", catalog='" + catalog + '\'' +
                ", cid='" + cid + '\'' +
                ", cname='" + cname + '\'' +
                ", dlcount=" + dlcount +
                ", pid='" + pid + '\'' +
                ", packageName='" + packageName + '\'' +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }

    public DirAppItem() {
    }

    protected DirAppItem(Parcel in) {
        // The reads must stay in the write order: score first as a double, then Strings, with
        // dlcount read as an int between cname and pid; a type mismatch at any position misaligns
        // every later field.
        this.score = in.readDouble();
        this.ctsModel = in.readString();
        this.ctsExcludeModel = in.readString();
        this.controller = in.readString();
        this.catalog = in.readString();
        this.cid = in.readString();
        this.cname = in.readString();
        this.dlcount = in.readInt();
        this.pid = in.readString();
        this.packageName = in.readString();
        this.pic = in.readString();
        this.title = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.score);
        dest.writeString(this.ctsModel);
        dest.writeString(this.ctsExcludeModel);
        dest.writeString(this.controller);
        dest.writeString(this.catalog);
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        dest.writeInt(this.dlcount);
        dest.writeString(this.pid);
        dest.writeString(this.packageName);
        dest.writeString(this.pic);
        dest.writeString(this.title);
        dest.writeString(this.versionName);
        dest.writeString(this.versionCode);
    }

    /**
     * Data passes this CREATOR to createTypedArrayList to rebuild each element; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DirAppItem> CREATOR = new Creator<DirAppItem>() {
        @Override
        public DirAppItem createFromParcel(Parcel source) {
            return new DirAppItem(source);
        }

        @Override
        public DirAppItem[] newArray(int size) {
            return new DirAppItem[size];
        }
    };
}
