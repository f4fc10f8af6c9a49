/*
 * Holds one video or album entry decoded from JSON by Gson, where each @SerializedName ties a
 * field to its JSON key, and exposes every field through a plain getter and setter. The same
 * object can be handed between Android components as a Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor walk the fields in one shared order, the two booleans
 * as bytes, ints as ints and everything else as strings, so any added field has to be placed at
 * the same position in both.
 */
package com.welrirel.fxc.lib.cms.api.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Three ways move this data: Gson binds the annotated keys, Parcelable uses the hand-written order
 * below, and Serializable uses Java serialization of the non-transient fields, which does not
 * depend on that order.
 */
public class VideoItemData implements Parcelable, Serializable {
    private boolean isTopicItem;//是否是专辑主页面
    @SerializedName("img")
    private String img;//图片地址
    @SerializedName("tickets")
    private String tickets;//体验券
    @SerializedName("bg")
    private String bg;//专辑主页背景图

    /**
     * Int fields such as year start at 0, so a JSON item without the key leaves them at 0.
     */
    @SerializedName("year")
    private int year = 0;//年份

    @SerializedName("pic")
    private String pic;//图片地址

    @SerializedName("source")
    private String source;//专辑来源

    @SerializedName("title")
    private String title;//标题

    @SerializedName("uuid")
    private String uuid;//专辑id

    @SerializedName("content")
    private String content;//简介

    @SerializedName("cation")
    private int cation = 0;//1 VIP会员 2 华为定制

    /**
     * Read from JSON as a boolean; in the parcel it is the second byte-encoded flag, written right
     * after total's predecessor cation.
     */
    @SerializedName("isAllVip")
    private boolean isAllVip;//电影是不是需要付费

    @SerializedName("total")
    private int total = 0;//总集数

    @SerializedName("specialType")
    private int specialType = 0;

    @SerializedName("act")
    private String act;//演员

    @SerializedName("cat")
    private String cat;

    @SerializedName("prevue")
    private int prevue = 0;

    @SerializedName("season")
    private String season;//季数

    @SerializedName("area")
    private String area;//影片地区

    @SerializedName("honour")
    private String honour;

    @SerializedName("releaseDate")
    private String releaseDate;//发布日期

    @SerializedName("releaseVersion")
    private String releaseVersion;//发布版本

    @SerializedName("sex")
    private String sex;

    @SerializedName("index")
    private int index = 0;

    @SerializedName("viewers")
    private String viewers;

    @SerializedName("clarity")
    private String clarity;

    @SerializedName("addtime")
    private int addtime = 0;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("age")
    private String age;

    @SerializedName("topicVideoIcon")
    private String topicVideoIcon;

    @SerializedName("mark")
    private String mark;

    @SerializedName("desc")
    private String desc;//影片描述

    @SerializedName("cid")
    private int cid = 0;

    @SerializedName("template")
    private String template;

    @SerializedName("one")
    private String one;

    /**
     * The JSON key uses underscores while the field is camelCase; the annotation carries the link,
     * so the field can be renamed freely, but editing the quoted key changes which JSON value
     * binds here.
     */
    @SerializedName("three_top")
    private String threeTop;

    @SerializedName("two")
    private String two;

    @SerializedName("three")
    private String three;

    @SerializedName("two_top")
    private String twoTop;

    /**
     * Sizes and offsets like twoWidth stay strings exactly as they arrive; nothing in this class
     * parses them into numbers.
     */
    @SerializedName("two_width")
    private String twoWidth;

    /**
     * Binds to its own JSON key and is stored independently of uuid.
     */
    @SerializedName("uuid2")
    private String uuid2;

    @SerializedName("three_height")
    private String threeHeight;

    @SerializedName("three_width")
    private String threeWidth;

    @SerializedName("smallPic")
    private String smallPic;

    @SerializedName("two_height")
    private String twoHeight;

    @SerializedName("three_left")
    private String threeLeft;

    @SerializedName("two_left")
    private String twoLeft;

    @SerializedName("pid")
    private String pid;

    /**
     * Declared before the event fields but parcelled after them as the final value; the order in
     * writeToParcel, not the declaration order, is what the constructor must follow.
     */
    @SerializedName("vipCt")
    private int vipCt;// 会员类型

    /**
     * The field name equals its JSON key, so the underscore also appears in getEvent_id and
     * setEvent_id.
     */
    @SerializedName("event_id")
    private String event_id; //直播id

    @SerializedName("event_title")
    private String event_title;//直播标题

    /**
     * No-arg constructor that Gson can call before filling fields, so initializers such as year =
     * 0 apply first.
     */
    public VideoItemData() {
    }

    /**
     * Reads each value at the position writeToParcel wrote it. Using readInt where a string was
     * written, or the reverse, misaligns every later field, for example handing title's text to
     * uuid.
     */
    protected VideoItemData(Parcel in) {
        // A written byte of 1 becomes true, 0 becomes false; isAllVip below uses the same scheme.
        isTopicItem = in.readByte() != 0;
        img = in.readString();
        tickets = in.readString();
        bg = in.readString();
        year = in.readInt();
        pic = in.readString();
        source = in.readString();
        title = in.readString();
        uuid = in.readString();
        content = in.readString();
        cation = in.readInt();
        // Second byte flag, read between cation and total just as it was written.
        isAllVip = in.readByte() != 0;
        total = in.readInt();
        specialType = in.readInt();
        act = in.readString();
        cat = in.readString();
        prevue = in.readInt();
        season = in.readString();
        area = in.readString();
        honour = in.readString();
        releaseDate = in.readString();
        releaseVersion = in.readString();
        sex = in.readString();
        index = in.readInt();
        viewers = in.readString();
        clarity = in.readString();
        addtime = in.readInt();
        subtitle = in.readString();
        age = in.readString();
        topicVideoIcon = in.readString();
        mark = in.readString();
        desc = in.readString();
        cid = in.readInt();
        template = in.readString();
        one = in.readString();
        threeTop = in.readString();
        two = in.readString();
        three = in.readString();
        twoTop = in.readString();
        twoWidth = in.readString();
        uuid2 = in.readString();
        threeHeight = in.readString();
        threeWidth = in.readString();
        smallPic = in.readString();
        twoHeight = in.readString();
        threeLeft = in.readString();
        twoLeft = in.readString();
        pid = in.readString();
        event_id = in.readString();
        event_title = in.readString();
        // Read last because writeToParcel writes it last.
        vipCt = in.readInt();
    }

    /**
     * These accessors only read or assign a field with no checks, so null strings and any int
     * value pass through unchanged.
     */
    public boolean isTopicItem() {
        return isTopicItem;
    }

    public void setTopicItem(boolean topicItem) {
        isTopicItem = topicItem;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw int from JSON or the parcel, 0 if never set.
     */
    public int getCation() {
        return cation;
    }

    public void setCation(int cation) {
        this.cation = cation;
    }

    public boolean isAllVip() {
        return isAllVip;
    }

    public void setAllVip(boolean allVip) {
        isAllVip = allVip;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public int getPrevue() {
        return prevue;
    }

    public void setPrevue(int prevue) {
        this.prevue = prevue;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHonour() {
        return honour;
    }

    public void setHonour(String honour) {
        this.honour = honour;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getViewers() {
        return viewers;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public String getClarity() {
        return clarity;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTopicVideoIcon() {
        return topicVideoIcon;
    }

    public void setTopicVideoIcon(String topicVideoIcon) {
        this.topicVideoIcon = topicVideoIcon;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    /**
     * The one, two and three strings and their top, left, width and height companions are returned
     * exactly as stored.
     */
    public String getThreeTop() {
        return threeTop;
    }

    public void setThreeTop(String threeTop) {
        this.threeTop = threeTop;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getTwoTop() {
        return twoTop;
    }

    public void setTwoTop(String twoTop) {
        this.twoTop = twoTop;
    }

    public String getTwoWidth() {
        return twoWidth;
    }

    public void setTwoWidth(String twoWidth) {
        this.twoWidth = twoWidth;
    }

    public String getUuid2() {
        return uuid2;
    }

    public void setUuid2(String uuid2) {
        this.uuid2 = uuid2;
    }

    public String getThreeHeight() {
        return threeHeight;
    }

    public void setThreeHeight(String threeHeight) {
        this.threeHeight = threeHeight;
    }

    public String getThreeWidth() {
        return threeWidth;
    }

    public void setThreeWidth(String threeWidth) {
        this.threeWidth = threeWidth;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getTwoHeight() {
        return twoHeight;
    }

    public void setTwoHeight(String twoHeight) {
        this.twoHeight = twoHeight;
    }

    public String getThreeLeft() {
        return threeLeft;
    }

    public void setThreeLeft(String threeLeft) {
        this.threeLeft = threeLeft;
    }

    public String getTwoLeft() {
        return twoLeft;
    }

    public void setTwoLeft(String twoLeft) {
        this.twoLeft = twoLeft;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    /**
     * Returns 0 until a JSON value, the parcel or the setter supplies another.
     */
    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field once in the shared order; null strings are allowed, since
        // Parcel.writeString records null and readString returns it.
        dest.writeByte((byte) (isTopicItem ? 1 : 0));
        dest.writeString(img);
        dest.writeString(tickets);
        dest.writeString(bg);
        dest.writeInt(year);
        dest.writeString(pic);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(uuid);
        dest.writeString(content);
        dest.writeInt(cation);
        dest.writeByte((byte) (isAllVip ? 1 : 0));
        dest.writeInt(total);
        dest.writeInt(specialType);
        dest.writeString(act);
        dest.writeString(cat);
        dest.writeInt(prevue);
        dest.writeString(season);
        dest.writeString(area);
        dest.writeString(honour);
        dest.writeString(releaseDate);
        dest.writeString(releaseVersion);
        dest.writeString(sex);
        dest.writeInt(index);
        dest.writeString(viewers);
        dest.writeString(clarity);
        dest.writeInt(addtime);
        dest.writeString(subtitle);
        dest.writeString(age);
        dest.writeString(topicVideoIcon);
        dest.writeString(mark);
        dest.writeString(desc);
        dest.writeInt(cid);
        dest.writeString(template);
        dest.writeString(one);
        dest.writeString(threeTop);
        dest.writeString(two);
        dest.writeString(three);
        dest.writeString(twoTop);
        dest.writeString(twoWidth);
        dest.writeString(uuid2);
        dest.writeString(threeHeight);
        dest.writeString(threeWidth);
        dest.writeString(smallPic);
        dest.writeString(twoHeight);
        dest.writeString(threeLeft);
        dest.writeString(twoLeft);
        dest.writeString(pid);
        dest.writeString(event_id);
        dest.writeString(event_title);
        // Final value written; moving it requires moving the matching read in the constructor too.
        dest.writeInt(vipCt);
    }

    /**
     * Android finds this static field by name to rebuild VideoItemData from a Parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<VideoItemData> CREATOR = new Creator<VideoItemData>() {
        @Override
        public VideoItemData createFromParcel(Parcel in) {
            return new VideoItemData(in);
        }

        @Override
        public VideoItemData[] newArray(int size) {
            return new VideoItemData[size];
        }
    };
}
