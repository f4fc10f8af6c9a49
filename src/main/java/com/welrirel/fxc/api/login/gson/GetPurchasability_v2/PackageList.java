/*
 * Maps one package object from a Gson response onto fields named by capitalized JSON keys such as
 * "Packageid", "Price" and "PayCodeInfo", with a nested Images object under "Images". Each getter
 * and setter only reads or writes its own field, with no validation, derivation or shared state,
 * so values are exactly what the JSON held. Integer fields are boxed and stay null when their key
 * is absent.
 */
package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageList {

    /**
     * Keys are case-sensitive: "Packageid" and "Focuspic" use lower-case inner letters, unlike
     * "PackageType", and must stay as written for Gson to match them.
     */
    @SerializedName("Packageid")
    @Expose
    private String packageid;
    @SerializedName("PackageType")
    @Expose
    private String packageType;
    @SerializedName("Month")
    @Expose
    private Integer month;
    /**
     * Read as a whole number; the code attaches no unit or scale to it, so any conversion is up to
     * the caller.
     */
    @SerializedName("Price")
    @Expose
    private Integer price;
    @SerializedName("RightType")
    @Expose
    private String rightType;
    @SerializedName("IsAuto")
    @Expose
    private Integer isAuto;
    @SerializedName("Pic")
    @Expose
    private String pic;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("Width")
    @Expose
    private Integer width;
    @SerializedName("Focuspic")
    @Expose
    private String focuspic;
    @SerializedName("Provider")
    @Expose
    private String provider;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("PayCodeInfo")
    @Expose
    private String payCodeInfo;
    /**
     * Gson parses this key into the Images type as a nested object; the field is null when the key
     * is absent or null.
     */
    @SerializedName("Images")
    @Expose
    private Images images;

    public void setImages(Images images) {
        this.images = images;
    }

    /**
     * Returns the nested object itself, so edits made through it change this package.
     */
    public Images getImages() {
        return images;
    }


    public void setPayCodeInfo(String payCodeInfo) {
        this.payCodeInfo = payCodeInfo;
    }

    public String getPayCodeInfo() {
        return payCodeInfo;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(Integer isAuto) {
        this.isAuto = isAuto;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getFocuspic() {
        return focuspic;
    }

    public void setFocuspic(String focuspic) {
        this.focuspic = focuspic;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
