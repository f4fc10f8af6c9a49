/*
 * Gson model holding eight string fields: Orgprice, Packagename, Packagedesc and Textcolor, each
 * in an Images-prefixed variant and a FocusImages-prefixed variant. Each JSON key maps to its
 * field through @SerializedName, and a key missing from the JSON leaves that field null. The class
 * only stores values and does no parsing or checking of its own.
 */
package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.SerializedName;

public class Images {

    /**
     * Keys come in four pairs matched by suffix, e.g. ImagesTextcolor with FocusImagesTextcolor,
     * so adding a key to one variant without the other leaves the pair uneven.
     */
    @SerializedName("ImagesOrgprice")
    private String imagesOrgprice;
    @SerializedName("ImagesPackagename")
    private String imagesPackagename;
    @SerializedName("ImagesPackagedesc")
    private String imagesPackagedesc;
    @SerializedName("FocusImagesOrgprice")
    private String focusImagesOrgprice;
    /**
     * Textcolor values are kept as raw strings; no color parsing happens here, so any format
     * handling is left to code that reads the getter.
     */
    @SerializedName("ImagesTextcolor")
    private String imagesTextcolor;
    @SerializedName("FocusImagesTextcolor")
    private String focusImagesTextcolor;
    @SerializedName("FocusImagesPackagename")
    private String focusImagesPackagename;
    @SerializedName("FocusImagesPackagedesc")
    private String focusImagesPackagedesc;

    /**
     * Each setter is listed before its getter; every accessor just assigns or returns its field.
     */
    public void setImagesOrgprice(String imagesOrgprice) {
        this.imagesOrgprice = imagesOrgprice;
    }

    public String getImagesOrgprice() {
        return imagesOrgprice;
    }

    public void setImagesPackagename(String imagesPackagename) {
        this.imagesPackagename = imagesPackagename;
    }

    public String getImagesPackagename() {
        return imagesPackagename;
    }

    public void setImagesPackagedesc(String imagesPackagedesc) {
        this.imagesPackagedesc = imagesPackagedesc;
    }

    public String getImagesPackagedesc() {
        return imagesPackagedesc;
    }

    public void setFocusImagesOrgprice(String focusImagesOrgprice) {
        this.focusImagesOrgprice = focusImagesOrgprice;
    }

    public String getFocusImagesOrgprice() {
        return focusImagesOrgprice;
    }

    public void setImagesTextcolor(String imagesTextcolor) {
        this.imagesTextcolor = imagesTextcolor;
    }

    public String getImagesTextcolor() {
        return imagesTextcolor;
    }

    public void setFocusImagesTextcolor(String focusImagesTextcolor) {
        this.focusImagesTextcolor = focusImagesTextcolor;
    }

    public String getFocusImagesTextcolor() {
        return focusImagesTextcolor;
    }

    public void setFocusImagesPackagename(String focusImagesPackagename) {
        this.focusImagesPackagename = focusImagesPackagename;
    }

    public String getFocusImagesPackagename() {
        return focusImagesPackagename;
    }

    public void setFocusImagesPackagedesc(String focusImagesPackagedesc) {
        this.focusImagesPackagedesc = focusImagesPackagedesc;
    }

    public String getFocusImagesPackagedesc() {
        return focusImagesPackagedesc;
    }

}
