package com.welrirel.fxc.api.login.gson.DescribeServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("Services")
    @Expose
    private List<Service> services = null;

    public List<Service> getServices() {
        return services;
    }
}
