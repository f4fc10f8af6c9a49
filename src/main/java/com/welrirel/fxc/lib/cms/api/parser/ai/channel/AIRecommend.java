/*
 * Wraps a channel recommendation response made of a data block, a code and an info block, all
 * filled by Gson. The ResultCheck overrides map code onto success, parameter-error and no-data
 * checks. For parcelling, writeToParcel and the protected Parcel constructor must keep the same
 * order: data, code, info.
 */
package com.welrirel.fxc.lib.cms.api.parser.ai.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

public class AIRecommend  extends ResultCheck implements Parcelable {
    /**
     * 说明
     * 数据模块，主要内容
     */
    @SerializedName("data")
    private AIRecommendData data;
    /**
     * 说明
     * 响应码代表的意思：
     * 31600001(API服务正常，返回数据正常)
     * 91060001(参数错误)
     * 91060002(无数据)
     * <p/>
     * 正常：31600001
     * 参数错误：91060001
     * 无数据：91060002
     */
    @SerializedName("code")
    private int code;
    /**
     * 说明
     * 信息模块
     */
    @SerializedName("info")
    private AIRecommendInfo info;

    public void setData(AIRecommendData data) {
        this.data = data;
    }

    public AIRecommendData getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AIRecommendInfo getInfo() {
        return info;
    }

    public void setInfo(AIRecommendInfo info) {
        this.info = info;
    }

    /**
     * These codes belong to the 3160/9106 series, so a category-response code such as 31700001
     * would match none of the checks here.
     */
    @Override
    public boolean isSuccess() {
        return this.code == 31600001;
    }

    @Override
    public boolean isParamError() {
        return this.code == 91060001;
    }

    @Override
    public boolean isNoResult() {
        return this.code == 91060002;
    }

    /**
     * No code in this response means busy, so the check always returns false.
     */
    @Override
    public boolean isBusy() {
        return false;
    }

    public AIRecommend() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.code);
        dest.writeParcelable(this.info, flags);
    }

    /**
     * Reads the values in the order writeToParcel writes them. Reordering either side would make
     * the int and the nested objects be read from the wrong positions.
     */
    protected AIRecommend(Parcel in) {
        this.data = in.readParcelable(AIRecommendData.class.getClassLoader());
        this.code = in.readInt();
        this.info = in.readParcelable(AIRecommendInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<AIRecommend> CREATOR = new Parcelable.Creator<AIRecommend>() {
        @Override
        public AIRecommend createFromParcel(Parcel source) {
            return new AIRecommend(source);
        }

        @Override
        public AIRecommend[] newArray(int size) {
            return new AIRecommend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
