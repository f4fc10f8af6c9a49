/*
 * Holds one purchase record as Gson binds it from JSON: each field takes the value under the
 * exact, case-sensitive key in its @SerializedName, and the getters and setters only read and
 * write those fields. Every field is a boxed type or String, so a key missing from the payload
 * leaves that field null, and callers must null-check before unboxing.
 */
package com.welrirel.fxc.api.login.gson.QueryPurchaseRecords;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Record {

    @SerializedName("Product")
    @Expose
    private String product;

    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * The lowercase key "limitdate" must match the payload exactly, and its accessors keep that
     * lowercase spelling too, as getlimitdate and setlimitdate.
     */
    @SerializedName("limitdate")
    @Expose
    private Long limitdate;

    @SerializedName("PayTime")
    @Expose
    private Long payTime;

    /**
     * Price arrives and stays as text. Nothing here parses it, so numeric use needs the caller to
     * convert it.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("PackageType")
    @Expose
    private Integer packageType;

    @SerializedName("PackageTypeInterpret")
    @Expose
    private String packageTypeInterpret;

    @SerializedName("CDId")
    @Expose
    private String CDId;

    @SerializedName("SubCDId")
    @Expose
    private String SubCDId;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long PayTime) {
        this.payTime = PayTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String Price) {
        this.price = Price;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer PackageType) {
        this.packageType = PackageType;
    }

    public Long getlimitdate() {
        return limitdate;
    }

    public void setlimitdate(Long limitdate) {
        this.limitdate = limitdate;
    }

    public String getPackageTypeInterpret() {
        return packageTypeInterpret;
    }

    public void setPackageTypeInterpret(String PackageTypeInterpret) {
        this.packageTypeInterpret = PackageTypeInterpret;
    }

    /**
     * The getter is spelled getCDid while the setter is setCDId, and likewise getSubCDid beside
     * setSubCDId. Callers and any reflection-based tooling must use each spelling as it stands.
     */
    public String getCDid() {
        return CDId;
    }

    public void setCDId(String CDId) {
        this.CDId = CDId;
    }

    public String getSubCDid() {
        return SubCDId;
    }

    public void setSubCDId(String SubCDId) {
        this.SubCDId = SubCDId;
    }
}
