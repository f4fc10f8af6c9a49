/*
 * Groups the account and device right entries that Gson binds from the "AccountRights" and
 * "DeviceRights" arrays.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRightsList {

    /**
     * Both lists start null and stay null when their key is absent, so callers must check for null
     * as well as for empty before iterating.
     */
    @SerializedName("AccountRights")
    @Expose
    private List<AccountRight> accountRights = null;

    @SerializedName("DeviceRights")
    @Expose
    private List<DeviceRight> deviceRights = null;

    public List<AccountRight> getAccountRights() {
        return accountRights;
    }

    public void setAccountRights(List<AccountRight> accountRights) {
        this.accountRights = accountRights;
    }

    public List<DeviceRight> getDeviceRights() {
        return deviceRights;
    }

    public void setDeviceRights(List<DeviceRight> deviceRights) {
        this.deviceRights = deviceRights;
    }
}
