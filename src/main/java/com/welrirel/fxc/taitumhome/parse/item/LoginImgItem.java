/*
 * Holds one login-style background entry for the personal center, filled by Gson from the JSON
 * keys named in @SerializedName and passed between Android components as a Parcelable. The four
 * image fields are read through StringIgnoreEmptyAdapter rather than Gson's default string
 * handling. imgAnimList and buttonItems hold nested ImgAnim and ButtonItem objects. A Parcel
 * stores no field names, so writeToParcel and the Parcel constructor must keep the same field
 * order. equals, hashCode and toString cover all nine fields, and clone gives the copy its own
 * imgAnimList.
 */
package com.welrirel.fxc.taitumhome.parse.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.StringIgnoreEmptyAdapter;
import com.welrirel.fxc.taitumhome.core.item.ImgAnim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 个人中心 登录样式背景图片 对象
 */
public class LoginImgItem implements Serializable,Cloneable,Parcelable {

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("loginType")
    private int loginType;

    /**
     * The adapter named here replaces Gson's normal string reading for this key only; the same
     * adapter is set on each of the four image fields.
     */
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    @SerializedName("iconImg")
    private String iconImg;

    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    @SerializedName("buttonNormalImg")
    private String buttonNormalImg;

    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    @SerializedName("buttonFocusImg")
    private String buttonFocusImg;

    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    @SerializedName("bgImg")
    private String bgImg;

    /**
     * Declared as ArrayList so clone can call ArrayList.clone on it; a null list stays null
     * through clone and through a parcel round trip.
     */
    @SerializedName("imgAnimList")
    private ArrayList<ImgAnim> imgAnimList;

    @Override
    public LoginImgItem clone() throws CloneNotSupportedException {
        // Object.clone copies every field by reference, so the strings and the buttonItems list
        // are shared with the original; strings cannot change, so only the list fields matter.
        LoginImgItem clone = (LoginImgItem) super.clone();
        if (imgAnimList != null) {
            // ArrayList.clone makes a new list holding the same ImgAnim references. Adding or
            // removing items on the copy leaves the original list alone, but changes inside an
            // ImgAnim show in both.
            clone.imgAnimList = (ArrayList<ImgAnim>) imgAnimList.clone();
        }
        return clone;
    }

    public ArrayList<ImgAnim> getImgAnimList() {
        return imgAnimList;
    }

    public void setImgAnimList(ArrayList<ImgAnim> imgAnimList) {
        this.imgAnimList = imgAnimList;
    }

    public void setButtonText(String buttonText){
        this.buttonText = buttonText;
    }

    public String getButtonText(){
        return this.buttonText;
    }
    public void setLoginType(int loginType){
        this.loginType = loginType;
    }

    public int getLoginType(){
        return this.loginType;
    }
    public void setIconImg(String iconImg){
        this.iconImg = iconImg;
    }

    public String getIconImg(){
        return this.iconImg;
    }
    public void setButtonNormalImg(String buttonNormalImg){
        this.buttonNormalImg = buttonNormalImg;
    }

    public String getButtonNormalImg(){
        return this.buttonNormalImg;
    }
    public void setButtonFocusImg(String buttonFocusImg){
        this.buttonFocusImg = buttonFocusImg;
    }

    public String getButtonFocusImg(){
        return this.buttonFocusImg;
    }
    public void setBgImg(String bgImg){
        this.bgImg = bgImg;
    }

    public String getBgImg(){
        return this.bgImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain LoginImgItem.
        if (o == null || getClass() != o.getClass()) return false;

        LoginImgItem that = (LoginImgItem) o;

        if (loginType != that.loginType) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            return false;
        if (iconImg != null ? !iconImg.equals(that.iconImg) : that.iconImg != null) return false;
        if (buttonNormalImg != null ? !buttonNormalImg.equals(that.buttonNormalImg) : that.buttonNormalImg != null)
            return false;
        if (buttonFocusImg != null ? !buttonFocusImg.equals(that.buttonFocusImg) : that.buttonFocusImg != null)
            return false;
        if (bgImg != null ? !bgImg.equals(that.bgImg) : that.bgImg != null) return false;
        if (imgAnimList != null ? !imgAnimList.equals(that.imgAnimList) : that.imgAnimList != null)
            return false;
        // bgColor and buttonItems are declared further down but take part in equality like the
        // fields above.
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) return false;
        return buttonItems != null ? buttonItems.equals(that.buttonItems) : that.buttonItems == null;

    }

    @Override
    public int hashCode() {
        // Hash built with the 31 multiplier over the same fields that equals compares, with 0 for
        // each null, in int arithmetic that wraps. Example: with only loginType 1 set, the value
        // is 1 after the next line, then it is multiplied by 31 seven more times to 31^7, which
        // overflows and wraps.
        int result = buttonText != null ? buttonText.hashCode() : 0;
        result = 31 * result + loginType;
        result = 31 * result + (iconImg != null ? iconImg.hashCode() : 0);
        result = 31 * result + (buttonNormalImg != null ? buttonNormalImg.hashCode() : 0);
        result = 31 * result + (buttonFocusImg != null ? buttonFocusImg.hashCode() : 0);
        result = 31 * result + (bgImg != null ? bgImg.hashCode() : 0);
        result = 31 * result + (imgAnimList != null ? imgAnimList.hashCode() : 0);
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        result = 31 * result + (buttonItems != null ? buttonItems.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginImgItem{" +
                "buttonText='" + buttonText + '\'' +
                ", loginType=" + loginType +
                ", iconImg='" + iconImg + '\'' +
                ", buttonNormalImg='" + buttonNormalImg + '\'' +
                ", buttonFocusImg='" + buttonFocusImg + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", imgAnimList=" + imgAnimList +
                ", bgColor='" + bgColor + '\'' +
                ", buttonItems=" + buttonItems +
                '}';
    }

    @Expose
    @SerializedName("bgColor")
    private String bgColor;

    /**
     * Gson calls this constructor, when present, to create the object before it sets the fields
     * from JSON.
     */
    public LoginImgItem() {

    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Expose
    @SerializedName("buttonItems")
    private List<ButtonItem> buttonItems;

    public List<ButtonItem> getButtonItems() {
        return buttonItems;
    }

    public void setButtonItems(List<ButtonItem> buttonItems) {
        this.buttonItems = buttonItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: a string, the int, four
        // strings, a typed list, a string, then a typed list. Adding or moving a field here
        // without changing the reader shifts every later read.
        dest.writeString(this.buttonText);
        dest.writeInt(this.loginType);
        dest.writeString(this.iconImg);
        dest.writeString(this.buttonNormalImg);
        dest.writeString(this.buttonFocusImg);
        dest.writeString(this.bgImg);
        // writeTypedList writes the length and then each element through its own writeToParcel. A
        // null list is written as -1, and createTypedArrayList reads that back as null.
        dest.writeTypedList(this.imgAnimList);
        dest.writeString(this.bgColor);
        dest.writeTypedList(this.buttonItems);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The constructor is
     * protected, so outside code rebuilds instances through CREATOR.
     */
    protected LoginImgItem(Parcel in) {
        this.buttonText = in.readString();
        this.loginType = in.readInt();
        this.iconImg = in.readString();
        this.buttonNormalImg = in.readString();
        this.buttonFocusImg = in.readString();
        this.bgImg = in.readString();
        // Each element is rebuilt through ImgAnim.CREATOR, so ImgAnim's writer and reader must
        // agree on their own field order.
        this.imgAnimList = in.createTypedArrayList(ImgAnim.CREATOR);
        this.bgColor = in.readString();
        this.buttonItems = in.createTypedArrayList(ButtonItem.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild LoginImgItem objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LoginImgItem> CREATOR = new Parcelable.Creator<LoginImgItem>() {
        @Override
        public LoginImgItem createFromParcel(Parcel source) {
            return new LoginImgItem(source);
        }

        @Override
        public LoginImgItem[] newArray(int size) {
            return new LoginImgItem[size];
        }
    };
}
