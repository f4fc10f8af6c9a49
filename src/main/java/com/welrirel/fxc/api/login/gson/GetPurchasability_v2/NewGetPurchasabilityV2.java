/*
 * Holds one parsed Gson response: a list of NewDatum entries under the "data" key plus top-level
 * strings and integers read from capitalized keys such as "Status", "Version" and "QuitRemindUrl".
 * Gson fills the fields by reflection, matching each @SerializedName key to its field. The
 * accessors only read or replace those fields and share no other state. Every numeric field is a
 * boxed Integer, so a key that is missing from the JSON or set to null stays null, and callers
 * must check for that before unboxing.
 */
package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewGetPurchasabilityV2 {


    /**
     * The explicit null initializer changes nothing: when "data" is absent the field is null, so
     * getData can return null rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<NewDatum> data = null;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AlertImagePath")
    @Expose
    private String alertImagePath;
    /**
     * The key is spelled "isSigin" exactly, with a lower-case first letter unlike its neighbours;
     * changing the string would stop Gson from filling this field.
     */
    @SerializedName("isSigin")
    @Expose
    private Integer isSigin;
    @SerializedName("BtnNormal")
    @Expose
    private String btnNormal;
    @SerializedName("TxtFocus")
    @Expose
    private String txtFocus;
    @SerializedName("TxtNormal")
    @Expose
    private String txtNormal;
    @SerializedName("Pic")
    @Expose
    private String pic;
    @SerializedName("InitXposition")
    @Expose
    private Integer initXposition;
    @SerializedName("InitYposition")
    @Expose
    private Integer initYposition;
    @SerializedName("Version")
    @Expose
    private String version;
    @SerializedName("AlertProbability")
    @Expose
    private Integer alertProbability;
    @SerializedName("Height")
    @Expose
    private Integer height;
    @SerializedName("BtnFocus")
    @Expose
    private String btnFocus;
    @SerializedName("QuitRemind")
    @Expose
    private Integer quitRemind;

    @SerializedName("QuitRemindUrl")
    @Expose
    private String quitRemindUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getAlertImagePath() {
        return alertImagePath;
    }

    public void setAlertImagePath(String alertImagePath) {
        this.alertImagePath = alertImagePath;
    }

    public Integer getIsSigin() {
        return isSigin;
    }

    public void setIsSigin(Integer isSigin) {
        this.isSigin = isSigin;
    }

    /**
     * Returns the list instance Gson created, not a copy, so changes made through it show in this
     * object.
     */
    public List<NewDatum> getData() {
        return data;
    }
    /**
     * Stores the caller's list reference as is, so later changes to that list are seen here.
     */
    public void setData(List<NewDatum> data) {
        this.data = data;
    }

    public String getBtnNormal() {
        return btnNormal;
    }

    public void setBtnNormal(String btnNormal) {
        this.btnNormal = btnNormal;
    }

    public String getTxtFocus() {
        return txtFocus;
    }

    public void setTxtFocus(String txtFocus) {
        this.txtFocus = txtFocus;
    }

    public String getTxtNormal() {
        return txtNormal;
    }

    public void setTxtNormal(String txtNormal) {
        this.txtNormal = txtNormal;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getInitXposition() {
        return initXposition;
    }

    public void setInitXposition(Integer initXposition) {
        this.initXposition = initXposition;
    }

    public Integer getInitYposition() {
        return initYposition;
    }

    public void setInitYposition(Integer initYposition) {
        this.initYposition = initYposition;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getAlertProbability() {
        return alertProbability;
    }

    public void setAlertProbability(Integer alertProbability) {
        this.alertProbability = alertProbability;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getBtnFocus() {
        return btnFocus;
    }

    public void setBtnFocus(String btnFocus) {
        this.btnFocus = btnFocus;
    }

    public String getQuitRemindUrl() {
        return quitRemindUrl;
    }

    public void setQuitRemindUrl(String quitRemindUrl) {
        this.quitRemindUrl = quitRemindUrl;
    }

    public Integer getQuitRemind() {
        return quitRemind;
    }

    public void setQuitRemind(Integer quitRemind) {
        this.quitRemind = quitRemind;
    }
}
