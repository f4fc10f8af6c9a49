package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level Gson model of the purchasability response. Its key spellings must stay exactly as
 * annotated, since Gson matches them case-sensitively.
 */
public class GetPurchasabilityV2 {

    @SerializedName("BtnFocus")
    @Expose
    private String btnFocus;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AlertImagePath")
    @Expose
    private String alertImagePath;
    /**
     * The key is the lower-case "isSigin", unlike its capitalised siblings, and this spelling is
     * what the JSON must contain.
     */
    @SerializedName("isSigin")
    @Expose
    private Integer isSigin;
    @SerializedName("TxtNormal")
    @Expose
    private String txtNormal;
    @SerializedName("BtnNormal")
    @Expose
    private String btnNormal;
    @SerializedName("TxtFocus")
    @Expose
    private String txtFocus;
    @SerializedName("Pic")
    @Expose
    private String pic;
    /**
     * The positions and the height are Integer wrappers. Each is null when its key is missing.
     */
    @SerializedName("InitXposition")
    @Expose
    private Integer initXposition;
    @SerializedName("InitYposition")
    @Expose
    private Integer initYposition;
    @SerializedName("Version")
    @Expose
    private String version;
    /**
     * AlertProbability is an Integer, so a missing key leaves it null rather than zero.
     */
    @SerializedName("AlertProbability")
    @Expose
    private Integer alertProbability;
    @SerializedName("Height")
    @Expose
    private Integer height;
    /**
     * The list stays null when "data" is absent, so a missing list and an empty one must be told
     * apart.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The alertImagePath
     */
    public String getAlertImagePath() {
        return alertImagePath;
    }

    /**
     * @param alertImagePath The AlertImagePath
     */
    public void setAlertImagePath(String alertImagePath) {
        this.alertImagePath = alertImagePath;
    }

    /**
     * @return The isSigin
     */
    public Integer getIsSigin() {
        return isSigin;
    }

    /**
     * @param isSigin The isSigin
     */
    public void setIsSigin(Integer isSigin) {
        this.isSigin = isSigin;
    }

    /**
     * @return The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * @return The btnNormal
     */
    public String getBtnNormal() {
        return btnNormal;
    }

    /**
     * @param btnNormal The btnNormal
     */
    public void setBtnNormal(String btnNormal) {
        this.btnNormal = btnNormal;
    }

    /**
     * @return The txtFocus
     */
    public String getTxtFocus() {
        return txtFocus;
    }

    /**
     * @param txtFocus The txtFocus
     */
    public void setTxtFocus(String txtFocus) {
        this.txtFocus = txtFocus;
    }

    /**
     * @return The txtNormal
     */
    public String getTxtNormal() {
        return txtNormal;
    }

    /**
     * @param txtNormal The TxtNormal
     */
    public void setTxtNormal(String txtNormal) {
        this.txtNormal = txtNormal;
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
     * @return The initXposition
     */
    public Integer getInitXposition() {
        return initXposition;
    }

    /**
     * @param initXposition The InitXposition
     */
    public void setInitXposition(Integer initXposition) {
        this.initXposition = initXposition;
    }

    /**
     * @return The initYposition
     */
    public Integer getInitYposition() {
        return initYposition;
    }

    /**
     * @param initYposition The InitYposition
     */
    public void setInitYposition(Integer initYposition) {
        this.initYposition = initYposition;
    }

    /**
     * @return The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version The Version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return The alertProbability
     */
    public Integer getAlertProbability() {
        return alertProbability;
    }

    /**
     * @param alertProbability The AlertProbability
     */
    public void setAlertProbability(Integer alertProbability) {
        this.alertProbability = alertProbability;
    }

    /**
     * @return The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * @param height The Height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * @return The btnFocus
     */
    public String getBtnFocus() {
        return btnFocus;
    }

    /**
     * @param btnFocus The BtnFocus
     */
    public void setBtnFocus(String btnFocus) {
        this.btnFocus = btnFocus;
    }
}
