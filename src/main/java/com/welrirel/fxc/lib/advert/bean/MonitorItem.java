/*
 * Describes one monitoring entry: a URL, a service name, a type code and a list of ParametersItem
 * pairs, which Gson fills from the SerializedName keys. It is not Parcelable.
 */
package com.welrirel.fxc.lib.advert.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonitorItem {

    @SerializedName("monitor_url")
    private String monitorUrl;
    @SerializedName("service")
    private String service;
    @SerializedName("type")
    private int type;
    @SerializedName("parameters")
    private List<ParametersItem> parameters;

    public String getMonitorUrl() {
        return monitorUrl;
    }

    public void setMonitorUrl(String monitorUrl) {
        this.monitorUrl = monitorUrl;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ParametersItem> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersItem> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // The parameters list prints through List.toString, which calls each element's toString,
        // for example [ParametersItem{macro = 'x',rule = 'y'}], and prints null if the list was
        // never set.
        return
                "MonitorItem{" +
                        "monitor_url = '" + monitorUrl + '\'' +
                        ",service = '" + service + '\'' +
                        ",type = '" + type + '\'' +
                        ",parameters = '" + parameters + '\'' +
                        "}";
    }
}
