/*
 * Top-level envelope of the protocol-by-site response: Gson fills the status fields and turns each
 * element of the Data array into a Datum. Only the annotation strings decide the mapping, and they
 * must match the key case exactly.
 */
package com.welrirel.fxc.api.login.gson.queryProtocolsBySite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryProtocolsBySite {

    @SerializedName("ModifyTime")
    @Expose
    private Long modifyTime;
    @SerializedName("CODE")
    @Expose
    private String cODE;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the Data key is missing or JSON null, so check it before iterating; an empty
     * array yields an empty list.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data = null;

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCODE() {
        return cODE;
    }

    public void setCODE(String cODE) {
        this.cODE = cODE;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
