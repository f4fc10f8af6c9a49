/*
 * Wraps a category recommendation response. Gson fills site, code and the data Section, and the
 * ResultCheck overrides turn code into success, parameter-error and no-data checks. As a
 * Parcelable, it writes site, code and catSection in that order and the Parcel constructor reads
 * them back in the same order, so the two must change together.
 */
package com.welrirel.fxc.lib.cms.api.parser.ai.cat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.taitumhome.core.item.Section;

public class AICatRecommend extends ResultCheck implements Parcelable {
    /**
     * 说明
     * 推荐来源
     */
    @SerializedName("site")
    private String site;
    /**
     * 说明
     * 响应码：
     * 31700001(API服务正常，返回数据正常)
     * 91070001(参数错误)
     * 91070002(无数据)
     * <p/>
     * 正常：31700001
     * 参数错误：91070001
     * 无数据：91070002
     */
    @SerializedName("code")
    private int code;

    /**
     * 说明
     * 数据模块
     */
    @SerializedName("data")
    private Section catSection;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Section getCatSection() {
        return catSection;
    }

    public void setCatSection(Section catSection) {
        this.catSection = catSection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.site);
        dest.writeInt(this.code);
        dest.writeParcelable(this.catSection, flags);
    }

    public AICatRecommend() {
    }

    /**
     * readParcelable uses Section's class loader to rebuild the nested object written by
     * writeParcelable; a null catSection comes back as null.
     */
    protected AICatRecommend(Parcel in) {
        this.site = in.readString();
        this.code = in.readInt();
        this.catSection = in.readParcelable(Section.class.getClassLoader());
    }

    public static final Parcelable.Creator<AICatRecommend> CREATOR = new Parcelable.Creator<AICatRecommend>() {
        public AICatRecommend createFromParcel(Parcel source) {
            return new AICatRecommend(source);
        }

        public AICatRecommend[] newArray(int size) {
            return new AICatRecommend[size];
        }
    };

    /**
     * Only the exact code 31700001 counts as success. A response without a code key leaves 0,
     * which matches none of the three code checks.
     */
    @Override
    public boolean isSuccess() {
        return this.code== 31700001;
    }

    @Override
    public boolean isParamError() {
        return this.code == 91070001;
    }

    @Override
    public boolean isNoResult() {
        return this.code == 91070002;
    }

    /**
     * This response type has no busy code, so the check is fixed at false.
     */
    @Override
    public boolean isBusy() {
        return false;
    }
}
