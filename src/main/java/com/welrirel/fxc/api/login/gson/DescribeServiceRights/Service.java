package com.welrirel.fxc.api.login.gson.DescribeServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A service right; Occupied is false while it can still be taken (a free VIP).
 */
public class Service {

    @SerializedName("Occupied")
    @Expose
    private Boolean occupied;

    public Boolean getOccupied() {
        return occupied;
    }
}
