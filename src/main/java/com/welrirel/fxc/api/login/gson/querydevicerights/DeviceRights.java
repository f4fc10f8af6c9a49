/*
 * Device-level rights, using the same CDRight and VipRight entry types as the account side but
 * only those two lists. Either list stays null when its key is absent, so null-check before
 * iterating.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceRights {


    @SerializedName("CDRights")
    @Expose
    private List<CDRight> cDRights = null;
    @SerializedName("VipRights")
    @Expose
    private List<VipRight> vipRights = null;

    public List<CDRight> getCDRights() {
        return cDRights;
    }

    public void setCDRights(List<CDRight> cDRights) {
        this.cDRights = cDRights;
    }

    public List<VipRight> getVipRights() {
        return vipRights;
    }

    public void setVipRights(List<VipRight> vipRights) {
        this.vipRights = vipRights;
    }

}
