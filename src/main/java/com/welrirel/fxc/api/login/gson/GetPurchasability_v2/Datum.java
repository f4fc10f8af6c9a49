package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Integer fields stay null when their key is absent, so check them before unboxing.
     */
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Price")
    @Expose
    private Integer price;
    @SerializedName("PackageType")
    @Expose
    private String packageType;
    @SerializedName("Packageid")
    @Expose
    private String packageid;
    @SerializedName("Pic")
    @Expose
    private String pic;
    /**
     * IsAuto arrives as an Integer, not a boolean, so callers compare its numeric value.
     */
    @SerializedName("IsAuto")
    @Expose
    private Integer isAuto;
    @SerializedName("RightType")
    @Expose
    private String rightType;
    @SerializedName("Day")
    @Expose
    private Integer day;

    /**
     * Width is parsed like the other fields despite the blank line above it.
     */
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

    /**
     * @return The month
     */
    public Integer getMonth() {
        return month;
    }

    /**
     * @param month The Month
     */
    public void setMonth(Integer month) {
        this.month = month;
    }

    /**
     * @return The price
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * @param price The Price
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * @return The packageType
     */
    public String getPackageType() {
        return packageType;
    }

    /**
     * @param packageType The PackageType
     */
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * @return The packageid
     */
    public String getPackageid() {
        return packageid;
    }

    /**
     * @param packageid The Packageid
     */
    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    /**
     * @return The pic
     */
    public String getPic() {
        return pic;
    }

    /**
     * @param pic The Pic
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * @return The isAuto
     */
    public Integer getIsAuto() {
        return isAuto;
    }

    /**
     * @param isAuto The IsAuto
     */
    public void setIsAuto(Integer isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * @return The rightType
     */
    public String getRightType() {
        return rightType;
    }

    /**
     * @param rightType The RightType
     */
    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    /**
     * @return The day
     */
    public Integer getDay() {
        return day;
    }

    /**
     * @param day The Day
     */
    public void setDay(Integer day) {
        this.day = day;
    }

    /**
     * @return The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * @param width The Width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * @return The focuspic
     */
    public String getFocuspic() {
        return focuspic;
    }

    /**
     * @param focuspic The Focuspic
     */
    public void setFocuspic(String focuspic) {
        this.focuspic = focuspic;
    }

    /**
     * @return The provider
     */
    public String getProvider() {
        return provider;
    }

    /**
     * @param provider The Provider
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

}
