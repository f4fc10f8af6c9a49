/*
 * One content right entry, used in both the account and the device rights lists, so a change to
 * its keys affects both. Every field is boxed or a String, so absent keys read as null.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CDRight {

    /**
     * Gson parses Expire as a whole number into a Long, and also accepts a quoted numeric string;
     * a fractional or out-of-range value aborts parsing of the whole response.
     */
    @SerializedName("Expire")
    @Expose
    private Long expire;
    @SerializedName("SubCDName")
    @Expose
    private String subCDName;
    /**
     * CDId and SubCDId are Strings, so a numeric id in the JSON is stored as its text; for
     * example, 42 becomes "42".
     */
    @SerializedName("CDId")
    @Expose
    private String cDId;
    @SerializedName("SubCDId")
    @Expose
    private String subCDId;
    @SerializedName("Provider")
    @Expose
    private String provider;
    @SerializedName("CDName")
    @Expose
    private String cDName;
    @SerializedName("ProductId")
    @Expose
    private String productId;

    public Long getExpire() {
        return expire;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public String getSubCDName() {
        return subCDName;
    }

    public void setSubCDName(String subCDName) {
        this.subCDName = subCDName;
    }

    public String getCDId() {
        return cDId;
    }

    public void setCDId(String cDId) {
        this.cDId = cDId;
    }

    public String getSubCDId() {
        return subCDId;
    }

    public void setSubCDId(String subCDId) {
        this.subCDId = subCDId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getCDName() {
        return cDName;
    }

    public void setCDName(String cDName) {
        this.cDName = cDName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
