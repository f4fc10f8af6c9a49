package com.welrirel.fxc.api.login.gson.ObtainServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ObtainServiceRights reply.
 */
public class ObtainServiceRights {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
