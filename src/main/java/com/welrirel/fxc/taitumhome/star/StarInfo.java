/*
 * Carries one record read from JSON by Gson, with each field bound to the key named in its
 * annotation, and passes it between Android components as a Parcelable. Values come in through
 * Gson, the setters or the Parcel constructor, and go out through the getters, toString or
 * writeToParcel. Equality and hashing cover all twenty-one fields, so two instances match only
 * when every value agrees. writeToParcel and the Parcel constructor walk the fields in the same
 * sequence, and CREATOR is the hook Android uses to rebuild an instance from that stream.
 */
package com.welrirel.fxc.taitumhome.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StarInfo implements Parcelable {

    /**
     * Gson matches JSON keys to the annotation strings, not the field names, so a field can be
     * renamed freely but editing an annotation value stops that key from being read; a key absent
     * from the JSON leaves its field at null or zero.
     */
    @SerializedName("area")
    private String area;
    @SerializedName("img")
    private String img;
    @SerializedName("honour")
    private String honour;
    @SerializedName("currPage")
    private int currPage;
    @SerializedName("star")
    private String star;
    @SerializedName("nation")
    private String nation;
    @SerializedName("bg")
    private String bg;
    @SerializedName("sex")
    private String sex;
    @SerializedName("nameCN")
    private String nameCN;
    @SerializedName("birth")
    private String birth;
    @SerializedName("nameEN")
    private String nameEN;
    @SerializedName("pic")
    private String pic;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("master")
    private String master;
    @SerializedName("uptime")
    private int uptime;
    /**
     * The only long field: it is written with writeLong, read with readLong and folded to 32 bits
     * in hashCode, so changing its type means changing all three places together.
     */
    @SerializedName("cacheTime")
    private long cacheTime;
    @SerializedName("totalResults")
    private int totalResults;
    @SerializedName("totalPages")
    private int totalPages;
    @SerializedName("followUrl")
    private String followUrl;
    @SerializedName("desc")
    private String desc;
    @SerializedName("height")
    private int height;

    /**
     * Accessors store and return values unchecked; null strings and any int, negatives included,
     * are accepted as given.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setHonour(String honour) {
        this.honour = honour;
    }

    public String getHonour() {
        return honour;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStar() {
        return star;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNation() {
        return nation;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg() {
        return bg;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirth() {
        return birth;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getMaster() {
        return master;
    }

    public void setUptime(int uptime) {
        this.uptime = uptime;
    }

    public int getUptime() {
        return uptime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setFollowUrl(String followUrl) {
        this.followUrl = followUrl;
    }

    public String getFollowUrl() {
        return followUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Compares the six primitive fields first, then the fifteen strings null-safely: two nulls
     * count as equal, while null against an empty string or any other value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact getClass test means an instance of a subclass never equals a plain StarInfo,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        StarInfo starInfo = (StarInfo) o;

        if (currPage != starInfo.currPage) return false;
        if (uptime != starInfo.uptime) return false;
        if (cacheTime != starInfo.cacheTime) return false;
        if (totalResults != starInfo.totalResults) return false;
        if (totalPages != starInfo.totalPages) return false;
        if (height != starInfo.height) return false;
        if (area != null ? !area.equals(starInfo.area) : starInfo.area != null) return false;
        if (img != null ? !img.equals(starInfo.img) : starInfo.img != null) return false;
        if (honour != null ? !honour.equals(starInfo.honour) : starInfo.honour != null) return false;
        if (star != null ? !star.equals(starInfo.star) : starInfo.star != null) return false;
        if (nation != null ? !nation.equals(starInfo.nation) : starInfo.nation != null)
            return false;
        if (bg != null ? !bg.equals(starInfo.bg) : starInfo.bg != null) return false;
        if (sex != null ? !sex.equals(starInfo.sex) : starInfo.sex != null) return false;
        if (nameCN != null ? !nameCN.equals(starInfo.nameCN) : starInfo.nameCN != null)
            return false;
        if (birth != null ? !birth.equals(starInfo.birth) : starInfo.birth != null) return false;
        if (nameEN != null ? !nameEN.equals(starInfo.nameEN) : starInfo.nameEN != null)
            return false;
        if (pic != null ? !pic.equals(starInfo.pic) : starInfo.pic != null) return false;
        if (uuid != null ? !uuid.equals(starInfo.uuid) : starInfo.uuid != null) return false;
        if (master != null ? !master.equals(starInfo.master) : starInfo.master != null)
            return false;
        if (followUrl != null ? !followUrl.equals(starInfo.followUrl) : starInfo.followUrl != null)
            return false;
        // The last comparison returns directly, so true comes back only after all twenty other
        // fields have already matched.
        return desc != null ? desc.equals(starInfo.desc) : starInfo.desc == null;
    }

    /**
     * Folds all twenty-one fields in declaration order with the multiply-by-31 step, null strings
     * adding 0, so a fresh instance with every field null or zero hashes to 0. The fields are
     * mutable, so changing one after the object is stored in a hash-based collection leaves it
     * filed under the old hash.
     */
    @Override
    public int hashCode() {
        int result = area != null ? area.hashCode() : 0;
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + (honour != null ? honour.hashCode() : 0);
        result = 31 * result + currPage;
        result = 31 * result + (star != null ? star.hashCode() : 0);
        result = 31 * result + (nation != null ? nation.hashCode() : 0);
        result = 31 * result + (bg != null ? bg.hashCode() : 0);
        result = 31 * result + (sex != null ? sex.hashCode() : 0);
        result = 31 * result + (nameCN != null ? nameCN.hashCode() : 0);
        result = 31 * result + (birth != null ? birth.hashCode() : 0);
        result = 31 * result + (nameEN != null ? nameEN.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (master != null ? master.hashCode() : 0);
        result = 31 * result + uptime;
        // Folds the long into an int by XOR of its high and low halves; for cacheTime 0x100000005
        // the halves are 1 and 5, giving 4.
        result = 31 * result + (int) (cacheTime ^ (cacheTime >>> 32));
        result = 31 * result + totalResults;
        result = 31 * result + totalPages;
        result = 31 * result + (followUrl != null ? followUrl.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + height;
        return result;
    }

    /**
     * String concatenation turns null into the text null, so a null field prints as area='null'
     * and cannot be told apart from that literal string.
     */
    @Override
    public String toString() {
        return "StarInfo{" +
                "area='" + area + '\'' +
                ", img='" + img + '\'' +
                ", honour='" + honour + '\'' +
                ", currPage=" + currPage +
                ", star='" + star + '\'' +
                ", nation='" + nation + '\'' +
                ", bg='" + bg + '\'' +
                ", sex='" + sex + '\'' +
                ", nameCN='" + nameCN + '\'' +
                ", birth='" + birth + '\'' +
                ", nameEN='" + nameEN + '\'' +
                ", pic='" + pic + '\'' +
                ", uuid='" + uuid + '\'' +
                ", master='" + master + '\'' +
                ", uptime=" + uptime +
                ", cacheTime=" + cacheTime +
                ", totalResults=" + totalResults +
                ", totalPages=" + totalPages +
                ", followUrl='" + followUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", height=" + height +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one;
     * writeString also carries null. Inserting, removing or reordering a line here without the
     * same change there shifts every later read onto the wrong value. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.img);
        dest.writeString(this.honour);
        dest.writeInt(this.currPage);
        dest.writeString(this.star);
        dest.writeString(this.nation);
        dest.writeString(this.bg);
        dest.writeString(this.sex);
        dest.writeString(this.nameCN);
        dest.writeString(this.birth);
        dest.writeString(this.nameEN);
        dest.writeString(this.pic);
        dest.writeString(this.uuid);
        dest.writeString(this.master);
        dest.writeInt(this.uptime);
        dest.writeLong(this.cacheTime);
        dest.writeInt(this.totalResults);
        dest.writeInt(this.totalPages);
        dest.writeString(this.followUrl);
        dest.writeString(this.desc);
        dest.writeInt(this.height);
    }

    /**
     * Leaves every field at null or zero, for Gson and for callers that fill the object through
     * the setters.
     */
    public StarInfo() {
    }

    /**
     * Rebuilds an instance by reading the exact sequence writeToParcel produced; a string written
     * as null reads back as null.
     */
    protected StarInfo(Parcel in) {
        this.area = in.readString();
        this.img = in.readString();
        this.honour = in.readString();
        this.currPage = in.readInt();
        this.star = in.readString();
        this.nation = in.readString();
        this.bg = in.readString();
        this.sex = in.readString();
        this.nameCN = in.readString();
        this.birth = in.readString();
        this.nameEN = in.readString();
        this.pic = in.readString();
        this.uuid = in.readString();
        this.master = in.readString();
        this.uptime = in.readInt();
        this.cacheTime = in.readLong();
        this.totalResults = in.readInt();
        this.totalPages = in.readInt();
        this.followUrl = in.readString();
        this.desc = in.readString();
        this.height = in.readInt();
    }

    /**
     * Android looks up this public static final field by name to unmarshal StarInfo objects;
     * createFromParcel hands the stream to the protected constructor and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<StarInfo> CREATOR = new Parcelable.Creator<StarInfo>() {
        @Override
        public StarInfo createFromParcel(Parcel source) {
            return new StarInfo(source);
        }

        @Override
        public StarInfo[] newArray(int size) {
            return new StarInfo[size];
        }
    };
}
