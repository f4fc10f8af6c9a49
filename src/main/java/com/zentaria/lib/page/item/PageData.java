/*
 * Describes one top-level page entry parsed from JSON by Gson: its action and parameters, its icon
 * image addresses, and three nested objects. The nested objects are ShapeDynamic for styling,
 * FunctionCheck for the show check and DefaultCellAnim for the default focus. An int showFlag sits
 * alongside them. The object can also be passed in a Parcel, where every field, nested objects
 * included, is written and read in one fixed order.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageData implements Serializable, Cloneable, Parcelable {
    /**
     * 参数名
     */
    @SerializedName("param")
    private String param;
    /**
     * 额外参数
     */
    @SerializedName("extra")
    private String extra;
    /**
     * 首页图标的图片地址
     */
    @SerializedName("pageIconFocusImg")
    private String pageIconFocusImg;
    /**
     * 一级首页ActionName
     */
    @SerializedName("actionName")
    private String actionName;
    /**
     * 主页小图标选中时的图片地址
     */
    @SerializedName("pageIconSelectImg")
    private String pageIconSelectImg;

    @SerializedName("pageIconGifImg")
    private String pageIconGifImg;

    //动效图对象
    @SerializedName("shapeDynamic")
    private ShapeDynamic shapeDynamic;
    /**
     * 主页一级功能表判断逻辑
     * 同时解析大小写不同的字段名 FunctionCheck
     */
    @SerializedName(value = "functionCheck", alternate = "FunctionCheck")
    private FunctionCheck functionCheck;
    /**
     * 一级功能表默认Focus判断逻辑
     * 同时解析字段名 defaultCellAmim
     */
    @SerializedName(value = "defaultCellAnim", alternate = "defaultCellAmim")
    private DefaultCellAnim defaultCellAnim;

    /**
     * If the JSON omits showFlag, Gson keeps the value left by the no-arg constructor, which is 0.
     */
    @SerializedName("showFlag")
    private int showFlag;

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setPageIconFocusImg(String pageIconFocusImg) {
        this.pageIconFocusImg = pageIconFocusImg;
    }

    public String getPageIconFocusImg() {
        return pageIconFocusImg;
    }


    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setPageIconSelectImg(String pageIconSelectImg) {
        this.pageIconSelectImg = pageIconSelectImg;
    }

    public String getPageIconSelectImg() {
        return pageIconSelectImg;
    }

    public String getPageIconGifImg() {
        return pageIconGifImg;
    }

    public void setPageIconGifImg(String pageIconGifImg) {
        this.pageIconGifImg = pageIconGifImg;
    }

    public FunctionCheck getFunctionCheck() {
        return functionCheck;
    }

    public void setFunctionCheck(FunctionCheck functionCheck) {
        this.functionCheck = functionCheck;
    }

    public ShapeDynamic getShapeDynamic() {
        return shapeDynamic;
    }

    public void setShapeDynamic(ShapeDynamic shapeDynamic) {
        this.shapeDynamic = shapeDynamic;
    }

    public DefaultCellAnim getDefaultCellAnim() {
        return defaultCellAnim;
    }

    public void setDefaultCellAnim(DefaultCellAnim defaultCellAnim) {
        this.defaultCellAnim = defaultCellAnim;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten writes form a positional layout that the Parcel constructor reads back in the
        // same sequence; adding or reordering a field means changing both places together.
        dest.writeString(this.param);
        dest.writeString(this.extra);
        dest.writeString(this.pageIconFocusImg);
        dest.writeString(this.actionName);
        dest.writeString(this.pageIconSelectImg);
        dest.writeString(this.pageIconGifImg);
        // writeParcelable writes a null marker for null objects, so any of the three nested
        // objects may be absent and reads back as null.
        dest.writeParcelable(this.shapeDynamic, flags);
        dest.writeParcelable(this.functionCheck, flags);
        dest.writeParcelable(this.defaultCellAnim, flags);
        dest.writeInt(this.showFlag);
    }

    public PageData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the last read, readInt, restores
     * showFlag.
     */
    protected PageData(Parcel in) {
        this.param = in.readString();
        this.extra = in.readString();
        this.pageIconFocusImg = in.readString();
        this.actionName = in.readString();
        this.pageIconSelectImg = in.readString();
        this.pageIconGifImg = in.readString();
        // Each nested readParcelable gets its own class's loader so the matching CREATOR can be
        // found.
        this.shapeDynamic = in.readParcelable(ShapeDynamic.class.getClassLoader());
        this.functionCheck = in.readParcelable(FunctionCheck.class.getClassLoader());
        this.defaultCellAnim = in.readParcelable(DefaultCellAnim.class.getClassLoader());
        this.showFlag = in.readInt();
    }

    public static final Creator<PageData> CREATOR = new Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel source) {
            return new PageData(source);
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow: the strings are immutable, but the clone shares the same
        // ShapeDynamic, FunctionCheck and DefaultCellAnim instances with the original.
        return super.clone();
    }

    @Override
    public String toString() {
        return "PageData{" +
                "param='" + param + '\'' +
                ", extra='" + extra + '\'' +
                ", pageIconFocusImg='" + pageIconFocusImg + '\'' +
                ", actionName='" + actionName + '\'' +
                ", pageIconSelectImg='" + pageIconSelectImg + '\'' +
                ", pageIconGifImg='" + pageIconGifImg + '\'' +
                ", shapeDynamic=" + shapeDynamic +
                ", functionCheck=" + functionCheck +
                ", defaultCellAnim=" + defaultCellAnim +
                ", showFlag=" + showFlag +
                '}';
    }
}
