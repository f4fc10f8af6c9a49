/*
 * Models one search result entry with Gson-mapped JSON fields for images, titles, identifiers,
 * counts and flags. It also holds a nested RunAppItem, which in turn carries a ParamItem.
 * ThirdSearch holds a list of these and rebuilds it through CREATOR. writeToParcel and the Parcel
 * constructor list all 37 fields in the same order, so the two must always change together.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoItem implements Parcelable {

    /**
     * String fields are left null when their key is absent from the JSON; writeString keeps a null
     * as null, so a missing value stays missing after a Parcel round trip.
     */
    @SerializedName("img")
    private String img;
    @SerializedName("tickets")
    private String tickets;
    @SerializedName("bg")
    private String bg;
    /**
     * Numeric fields such as this one stay 0 when the key is absent, because Gson sets only the
     * keys it finds; a stored 0 cannot be told apart from a missing value.
     */
    @SerializedName("year")
    private int year;
    @SerializedName("albumId")
    private String albumId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("cation")
    private int cation;
    @SerializedName("childrenSong")
    private int childrenSong;
    /**
     * Gson maps the JSON boolean under "isAllVip" here; the accessors keep the prefix twice, as
     * isIsAllVip and setIsAllVip, and an absent key leaves false.
     */
    @SerializedName("isAllVip")
    private boolean isAllVip;
    @SerializedName("total")
    private int total;
    @SerializedName("act")
    private String act;
    @SerializedName("specialType")
    private int specialType;
    @SerializedName("cat")
    private String cat;
    /**
     * An int here, while RunAppItem keeps its "prevue" key as a string. A non-numeric string under
     * this key makes Gson throw while parsing the entry, not just this field.
     */
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("season")
    private String season;
    /**
     * Separate from actionName below and from runApp's own actionName; all three are stored
     * exactly as the JSON gives them, with no link kept between them.
     */
    @SerializedName("action")
    private String action;
    @SerializedName("area")
    private String area;
    @SerializedName("honour")
    private String honour;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("releaseVersion")
    private String releaseVersion;
    @SerializedName("sex")
    private String sex;
    @SerializedName("viewers")
    private String viewers;
    @SerializedName("clarity")
    private String clarity;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("mark")
    private String mark;
    @SerializedName("age")
    private String age;
    @SerializedName("cid")
    private int cid;
    @SerializedName("desc")
    private String desc;
    /**
     * Only a value taken from the JSON; nothing here ties it to the entry's position in
     * ThirdSearch's data list.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("addtime")
    private int addtime;
    @SerializedName("vipCt")
    private int vipCt;
    @SerializedName("actionName")
    private String actionName;
    /**
     * The nested launch description; null when the JSON lacks "runApp", and that null is kept
     * across Parcel round trips by writeParcelable and readParcelable.
     */
    @SerializedName("runApp")
    private RunAppItem runApp;
    @SerializedName("appSource")
    private String appSource;

    /**
     * The accessors below copy values in and out with no checks or conversion; setters accept null
     * for every string field.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getTickets() {
        return tickets;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg() {
        return bg;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCation(int cation) {
        this.cation = cation;
    }

    public int getCation() {
        return cation;
    }

    public void setChildrenSong(int childrenSong) {
        this.childrenSong = childrenSong;
    }

    public int getChildrenSong() {
        return childrenSong;
    }

    public void setIsAllVip(boolean isAllVip) {
        this.isAllVip = isAllVip;
    }

    public boolean isIsAllVip() {
        return isAllVip;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAct() {
        return act;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCat() {
        return cat;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setHonour(String honour) {
        this.honour = honour;
    }

    public String getHonour() {
        return honour;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public String getViewers() {
        return viewers;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public String getClarity() {
        return clarity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getAddtime() {
        return addtime;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public RunAppItem getRunApp() {
        return runApp;
    }

    public void setRunApp(RunAppItem runApp) {
        this.runApp = runApp;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    /**
     * Prints every field, with strings in single quotes and numbers bare. It nests runApp's
     * toString, which in turn nests its ParamItem and bundle list, so one entry can give a long
     * log line.
     */
    @Override
    public String toString() {
        return "VideoItem{" +
                "img='" + img + '\'' +
                ", tickets='" + tickets + '\'' +
                ", bg='" + bg + '\'' +
                ", year=" + year +
                ", albumId='" + albumId + '\'' +
                ", pic='" + pic + '\'' +
                ", source='" + source + '\'' +
                ", title='" + title + '\'' +
                ", uuid='" + uuid + '\'' +
                ", cation=" + cation +
                ", childrenSong=" + childrenSong +
                ", isAllVip=" + isAllVip +
                ", total=" + total +
                ", act='" + act + '\'' +
                ", specialType=" + specialType +
                ", cat='" + cat + '\'' +
                ", prevue=" + prevue +
                ", season='" + season + '\'' +
                ", action='" + action + '\'' +
                ", area='" + area + '\'' +
                ", honour='" + honour + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", releaseVersion='" + releaseVersion + '\'' +
                ", sex='" + sex + '\'' +
                ", viewers='" + viewers + '\'' +
                ", clarity='" + clarity + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", mark='" + mark + '\'' +
                ", age='" + age + '\'' +
                ", cid=" + cid +
                ", desc='" + desc + '\'' +
                ", index=" + index +
                ", addtime=" + addtime +
                ", vipCt=" + vipCt +
                ", actionName='" + actionName + '\'' +
                ", runApp=" + runApp +
                ", appSource='" + appSource + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor; the nested RunAppItem and ParamItem also
     * return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson uses this no-argument constructor to create the object before it sets the fields it
     * finds, so absent keys keep Java defaults: null, 0 or false.
     */
    public VideoItem() {
    }

    /**
     * Writes all 37 fields in declaration order. A field added or moved here must be added or
     * moved at the same position in the Parcel constructor, or every later value is read from the
     * wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.tickets);
        dest.writeString(this.bg);
        dest.writeInt(this.year);
        dest.writeString(this.albumId);
        dest.writeString(this.pic);
        dest.writeString(this.source);
        dest.writeString(this.title);
        dest.writeString(this.uuid);
        dest.writeInt(this.cation);
        dest.writeInt(this.childrenSong);
        // Parcel has no boolean slot used here, so true is stored as byte 1 and false as 0, and
        // the constructor turns it back with a nonzero test.
        dest.writeByte(this.isAllVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeString(this.act);
        dest.writeInt(this.specialType);
        dest.writeString(this.cat);
        dest.writeInt(this.prevue);
        dest.writeString(this.season);
        dest.writeString(this.action);
        dest.writeString(this.area);
        dest.writeString(this.honour);
        dest.writeString(this.releaseDate);
        dest.writeString(this.releaseVersion);
        dest.writeString(this.sex);
        dest.writeString(this.viewers);
        dest.writeString(this.clarity);
        dest.writeString(this.subtitle);
        dest.writeString(this.mark);
        dest.writeString(this.age);
        dest.writeInt(this.cid);
        dest.writeString(this.desc);
        dest.writeInt(this.index);
        dest.writeInt(this.addtime);
        dest.writeInt(this.vipCt);
        dest.writeString(this.actionName);
        // The RunAppItem goes in with its class name first, so readParcelable in the constructor
        // must pass a class loader that can load RunAppItem.
        dest.writeParcelable(this.runApp, flags);
        dest.writeString(this.appSource);
    }

    /**
     * Reads the 37 fields in writeToParcel's exact order; ints, strings and the byte are not
     * tagged, so any mismatch shifts every later value into the wrong field.
     */
    protected VideoItem(Parcel in) {
        this.img = in.readString();
        this.tickets = in.readString();
        this.bg = in.readString();
        this.year = in.readInt();
        this.albumId = in.readString();
        this.pic = in.readString();
        this.source = in.readString();
        this.title = in.readString();
        this.uuid = in.readString();
        this.cation = in.readInt();
        this.childrenSong = in.readInt();
        // Any nonzero byte reads as true, so the 1 from writeToParcel restores true and the 0
        // restores false.
        this.isAllVip = in.readByte() != 0;
        this.total = in.readInt();
        this.act = in.readString();
        this.specialType = in.readInt();
        this.cat = in.readString();
        this.prevue = in.readInt();
        this.season = in.readString();
        this.action = in.readString();
        this.area = in.readString();
        this.honour = in.readString();
        this.releaseDate = in.readString();
        this.releaseVersion = in.readString();
        this.sex = in.readString();
        this.viewers = in.readString();
        this.clarity = in.readString();
        this.subtitle = in.readString();
        this.mark = in.readString();
        this.age = in.readString();
        this.cid = in.readInt();
        this.desc = in.readString();
        this.index = in.readInt();
        this.addtime = in.readInt();
        this.vipCt = in.readInt();
        this.actionName = in.readString();
        this.runApp = in.readParcelable(RunAppItem.class.getClassLoader());
        this.appSource = in.readString();
    }

    /**
     * ThirdSearch's createTypedArrayList calls createFromParcel once per list element, and
     * newArray gives typed arrays of the requested size.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
