/*
 * Wraps the "BindingPackages" array as a list of BindingPackage objects; the list is null when the
 * key is missing, and the accessors pass the reference through without copying.
 */
package com.welrirel.fxc.api.login.gson.ObtainServiceRights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("BindingPackages")
    @Expose
    private List<BindingPackage> bindingPackages = null;

    public List<BindingPackage> getBindingPackages() {
        return bindingPackages;
    }

    public void setBindingPackages(List<BindingPackage> bindingPackages) {
        this.bindingPackages = bindingPackages;
    }

}
