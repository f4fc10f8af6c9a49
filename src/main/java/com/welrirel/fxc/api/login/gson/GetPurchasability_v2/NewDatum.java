package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tab entry with its own package list. Fields carry the same capitalised names as their keys,
 * so the setters need this. to assign past the shadowing parameter.
 */
public class NewDatum {

    @SerializedName("BtnFocus")
    @Expose
    private String BtnFocus;
    @SerializedName("PackageType")
    @Expose
    private String PackageType;
    @SerializedName("TxtNormal")
    @Expose
    private String TxtNormal;
    @SerializedName("BtnNormal")
    @Expose
    private String BtnNormal;
    @SerializedName("TxtFocus")
    @Expose
    private String TxtFocus;
    @SerializedName("BgPic")
    @Expose
    private String BgPic;
    /**
     * The tab has three visual states, Focus, Select and Unfocus, for both its image and its text.
     */
    @SerializedName("TabText")
    @Expose
    private String TabText;
    @SerializedName("TabFocus")
    @Expose
    private String TabFocus;
    @SerializedName("TabSelect")
    @Expose
    private String TabSelect;
    @SerializedName("TabUnfocus")
    @Expose
    private String TabUnfocus;
    @SerializedName("TabTextFocus")
    @Expose
    private String TabTextFocus;
    @SerializedName("TabTextSelect")
    @Expose
    private String TabTextSelect;
    @SerializedName("TabTextUnfocus")
    @Expose
    private String TabTextUnfocus;
    /**
     * Bound to the "PackageList" key. The list is null when the key is absent, so callers check
     * for null before iterating.
     */
    @SerializedName("PackageList")
    @Expose
    private List<PackageList> packageLists = null;

    /**
     * @return The TabText
     */
    public String getTabText() {
        return TabText;
    }

    /**
     * @param TabText The TabText
     */
    public void setTabText(String TabText) {
        this.TabText = TabText;
    }

    /**
     * @return The TabFocus
     */
    public String getTabFocus() {
        return TabFocus;
    }

    /**
     * @param TabFocus The TabFocus
     */
    public void setTabFocus(String TabFocus) {
        this.TabFocus = TabFocus;
    }

    /**
     * @return The TabSelect
     */
    public String getTabSelect() {
        return TabSelect;
    }

    /**
     * @param TabSelect The TabSelect
     */
    public void setTabSelect(String TabSelect) {
        this.TabSelect = TabSelect;
    }

    /**
     * @return The TabUnfocus
     */
    public String getTabUnfocus() {
        return TabUnfocus;
    }

    /**
     * @param TabUnfocus The TabUnfocus
     */
    public void setTabUnfocus(String TabUnfocus) {
        this.TabUnfocus = TabUnfocus;
    }

    /**
     * @return The TabTextFocus
     */
    public String getTabTextFocus() {
        return TabTextFocus;
    }

    /**
     * @param TabTextFocus The TabTextFocus
     */
    public void setTabTextFocus(String TabTextFocus) {
        this.TabTextFocus = TabTextFocus;
    }

    /**
     * @return The TabTextSelect
     */
    public String getTabTextSelect() {
        return TabTextSelect;
    }

    /**
     * @param TabTextSelect The TabTextSelect
     */
    public void setTabTextSelect(String TabTextSelect) {
        this.TabTextSelect = TabTextSelect;
    }

    /**
     * @return The TabTextUnfocus
     */
    public String getTabTextUnfocus() {
        return TabTextUnfocus;
    }

    /**
     * @param TabTextUnfocus The TabTextUnfocus
     */
    public void setTabTextUnfocus(String TabTextUnfocus) {
        this.TabTextUnfocus = TabTextUnfocus;
    }

    /**
     * @return The TxtNormal
     */
    public String getTxtNormal() {
        return TxtNormal;
    }

    /**
     * @param TxtNormal The TxtNormal
     */
    public void setTxtNormal(String TxtNormal) {
        this.TxtNormal = TxtNormal;
    }

    /**
     * @return The BtnNormal
     */
    public String getBtnNormal() {
        return BtnNormal;
    }

    /**
     * @param BtnNormal The BtnNormal
     */
    public void setBtnNormal(String BtnNormal) {
        this.BtnNormal = BtnNormal;
    }

    /**
     * @return The BtnFocus
     */
    public String getBtnFocus() {
        return BtnFocus;
    }

    /**
     * @param BtnFocus The BtnFocus
     */
    public void setBtnFocus(String BtnFocus) {
        this.BtnFocus = BtnFocus;
    }

    /**
     * @return The TxtFocus
     */
    public String getTxtFocus() {
        return TxtFocus;
    }

    /**
     * @param TxtFocus The TxtFocus
     */
    public void setTxtFocus(String TxtFocus) {
        this.TxtFocus = TxtFocus;
    }

    /**
     * @return The BgPic
     */
    public String getBgPic() {
        return BgPic;
    }

    /**
     * @param BgPic The BgPic
     */
    public void setBgPic(String BgPic) {
        this.BgPic = BgPic;
    }

    /**
     * @return The PackageType
     */
    public String getPackageType() {
        return PackageType;
    }

    /**
     * @param PackageType The PackageType
     */
    public void setPackageType(String PackageType) {
        this.PackageType = PackageType;
    }

    /**
     * @return The packageLists
     */
    public List<PackageList> getPackageLists() {
        return packageLists;
    }

    /**
     * @param packageLists The PackageList
     */
    public void setPackageLists(List<PackageList> packageLists) {
        this.packageLists = packageLists;
    }



}
