/*
 * Holds the descriptive and pricing data of one video item. It is filled either by Gson, using the
 * JSON keys given in @SerializedName, or through its setters, and it is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: they write
 * and read the same fields in one fixed order, and CREATOR lets the platform rebuild the object
 * from a parcel. Apart from isDate, which is packed into a byte, every value is a plain int or
 * String, so there are no nested objects to parcel or copy.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoInfoData implements Parcelable, Cloneable {

    @SerializedName("isDate")
    private boolean isDate;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("pic")
    private String pic;
    @SerializedName("cid")
    private int cid;
    @SerializedName("prevue")
    private int prevue;
    @SerializedName("vipCt")
    private int vipCt;
    @SerializedName("bg")
    private String bg;
    @SerializedName("cat")
    private String cat;
    @SerializedName("mark")
    private String mark;
    private int duration;
    @SerializedName("updateTip")
    private String updateTip;
    @SerializedName("updateinfo")
    private String updateInfo;
    @SerializedName("year")
    private int year;
    //导演
    @SerializedName("director")
    private String director;
    //主演
    @SerializedName("actor")
    private String actor;
    //内容简介
    @SerializedName("content")
    private String content;
    //地区
    @SerializedName("area")
    private String area;
    //别名
    @SerializedName("alias")
    private String alias;
    //清晰度
    @SerializedName("clarity")
    private String clarity;
    private int totalResults;    //总集数
   //预定开关
    @SerializedName("bookingFlag")
    private int bookingFlag;
    //预订地址
    @SerializedName("bookingUrl")
    private String bookingUrl;
    //单片价格
    @SerializedName("price")
    private int price;
    //vip用户连续价格
    @SerializedName("vipPrice")
    private int vipPrice;
    @SerializedName("vipuuid")
    private String vipuuid;
    //	VIP连续有效期
    @SerializedName("validTime")
    private String validTime;
    //	快速上线
    @SerializedName("quickStart")
    private int quickStart;

    /**
     * Object.clone copies each field value, and every field is a primitive or an immutable String,
     * so calling setters on the copy never changes the original. The class implements Cloneable,
     * so the super call succeeds, but callers must still handle the declared checked exception.
     */
    public VideoInfoData clone() throws CloneNotSupportedException {
        return (VideoInfoData) super.clone();
    }

    /**
     * The accessor pair follows the JavaBean boolean pattern (isDate/setDate), while the JSON key
     * stays isDate through the field annotation.
     */
    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUpdateTip() {
        return updateTip;
    }

    public void setUpdateTip(String updateTip) {
        this.updateTip = updateTip;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getClarity() {
        return clarity;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public int getBookingFlag() {
        return bookingFlag;
    }

    public void setBookingFlag(int bookingFlag) {
        this.bookingFlag = bookingFlag;
    }

    public String getBookingUrl() {
        return bookingUrl;
    }

    public void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipuuid() {
        return vipuuid;
    }

    public void setVipuuid(String vipuuid) {
        this.vipuuid = vipuuid;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public int getQuickStart() {
        return quickStart;
    }

    public void setQuickStart(int quickStart) {
        this.quickStart = quickStart;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints, one byte and Strings, with no file
        // descriptors.
        return 0;
    }

    /**
     * Parcel carries no field names, so this write order must match the Parcel constructor read
     * for read. Adding, removing or reordering one write without the matching read shifts every
     * later value. Null strings survive the trip because writeString and readString carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isDate ? (byte) 1 : (byte) 0);
        dest.writeString(this.uuid);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.pic);
        dest.writeInt(this.cid);
        dest.writeInt(this.prevue);
        dest.writeInt(this.vipCt);
        dest.writeString(this.bg);
        dest.writeString(this.cat);
        dest.writeString(this.mark);
        dest.writeInt(this.duration);
        dest.writeString(this.updateTip);
        dest.writeString(this.updateInfo);
        dest.writeInt(this.year);
        dest.writeString(this.director);
        dest.writeString(this.actor);
        dest.writeString(this.content);
        dest.writeString(this.area);
        dest.writeString(this.alias);
        dest.writeString(this.clarity);
        dest.writeInt(this.bookingFlag);
        dest.writeString(this.bookingUrl);
        dest.writeInt(this.price);
        dest.writeInt(this.vipPrice);
        dest.writeString(this.vipuuid);
        dest.writeString(this.validTime);
        dest.writeInt(this.quickStart);
        // Written last, after quickStart rather than in declaration order; the constructor reads
        // it last for the same reason.
        dest.writeInt(this.totalResults);
    }

    /**
     * Gives an empty item to fill with setters: ints start at 0, strings at null and isDate at
     * false.
     */
    public VideoInfoData() {
    }

    /**
     * Rebuilds an item from a parcel made by writeToParcel. It is reached through CREATOR.
     */
    protected VideoInfoData(Parcel in) {
        // Any non-zero byte reads back as true, so the 1 written for true round-trips correctly.
        this.isDate = in.readByte() != 0;
        this.uuid = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.pic = in.readString();
        this.cid = in.readInt();
        this.prevue = in.readInt();
        this.vipCt = in.readInt();
        this.bg = in.readString();
        this.cat = in.readString();
        this.mark = in.readString();
        this.duration = in.readInt();
        this.updateTip = in.readString();
        this.updateInfo = in.readString();
        this.year = in.readInt();
        this.director = in.readString();
        this.actor = in.readString();
        this.content = in.readString();
        this.area = in.readString();
        this.alias = in.readString();
        this.clarity = in.readString();
        this.bookingFlag = in.readInt();
        this.bookingUrl = in.readString();
        this.price = in.readInt();
        this.vipPrice = in.readInt();
        this.vipuuid = in.readString();
        this.validTime = in.readString();
        this.quickStart = in.readInt();
        this.totalResults = in.readInt();
    }

    /**
     * Android finds this static field by name when it unparcels a VideoInfoData. createFromParcel
     * delegates to the protected constructor, and newArray only allocates a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<VideoInfoData> CREATOR = new Parcelable.Creator<VideoInfoData>() {
        @Override
        public VideoInfoData createFromParcel(Parcel source) {
            return new VideoInfoData(source);
        }

        @Override
        public VideoInfoData[] newArray(int size) {
            return new VideoInfoData[size];
        }
    };

    @Override
    public String toString() {
        // Builds one line of field values for logging. String fields are wrapped in single quotes,
        // so a null string prints as 'null' inside the quotes.
        return "VideoInfoData{" +
                "isDate=" + isDate +
                ", uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", pic='" + pic + '\'' +
                ", cid=" + cid +
                ", prevue=" + prevue +
                ", vipCt=" + vipCt +
                ", bg='" + bg + '\'' +
                ", cat='" + cat + '\'' +
                ", mark='" + mark + '\'' +
                ", duration=" + duration +
                ", updateTip='" + updateTip + '\'' +
                ", year=" + year +
                ", director='" + director + '\'' +
                ", actor='" + actor + '\'' +
                ", content='" + content + '\'' +
                ", area='" + area + '\'' +
                ", alias='" + alias + '\'' +
                ", clarity='" + clarity + '\'' +
                ", bookingFlag=" + bookingFlag +
                ", bookingUrl='" + bookingUrl + '\'' +
                ", price=" + price +
                ", vipPrice=" + vipPrice +
                ", vipuuid='" + vipuuid + '\'' +
                ", validTime='" + validTime + '\'' +
                ", quickStart=" + quickStart +
                ", totalResults=" + totalResults +
                '}';
    }
}
