package com.welrirel.fxc.api.login.gson.DescribeServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The DescribeServiceRights reply: the services of the device and whether each is taken.
 */
public class DescribeServiceRights {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
