package com.welrirel.fxc.api.login.gson.ObtainServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A package bound by ObtainServiceRights; its Status tells whether the binding worked.
 */
public class BindingPackage {

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
