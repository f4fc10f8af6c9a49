/*
 * Payload of the device-rights response, tying the device's rights and the account's rights to
 * their identifiers. Gson fills the nested objects recursively: DeviceRights and AccountRights
 * each build their own lists of right classes. A nested object whose key is missing stays null, so
 * check deviceRights and accountRights before calling their getters.
 */
package com.welrirel.fxc.api.login.gson.querydevicerights;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("DeviceRights")
    @Expose
    private DeviceRights deviceRights;
    @SerializedName("AccountRights")
    @Expose
    private AccountRights accountRights;
    @SerializedName("AccountUUID")
    @Expose
    private String accountUUID;
    @SerializedName("DeviceUUID")
    @Expose
    private String deviceUUID;

    /**
     * The JSON key differs from the Java field and accessor names. Only the annotation string
     * matters to Gson, so keep that string unchanged when renaming.
     */
    @SerializedName("Device2AccountUUID")
    @Expose
    private String DeviceToAccountUUID;

    /**
     * Held as text. Gson's String adapter also accepts a JSON boolean or number here and stores
     * its text, so true becomes "true", and callers must compare strings.
     */
    @SerializedName("IsNewAccount")
    @Expose
    private String IsNewAccount;

    @SerializedName("IsNewStarAccount")
    @Expose
    private String IsNewStarAccount;

    public DeviceRights getDeviceRights() {
        return deviceRights;
    }

    public void setDeviceRights(DeviceRights deviceRights) {
        this.deviceRights = deviceRights;
    }

    public AccountRights getAccountRights() {
        return accountRights;
    }

    public void setAccountRights(AccountRights accountRights) {
        this.accountRights = accountRights;
    }

    public String getAccountUUID() {
        return accountUUID;
    }

    public void setAccountUUID(String accountUUID) {
        this.accountUUID = accountUUID;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getDeviceToAccountUUID() {
        return DeviceToAccountUUID;
    }

    public void setDeviceToAccountUUID(String deviceToAccountUUID) {
        DeviceToAccountUUID = deviceToAccountUUID;
    }

    public void setIsNewAccount(String isNewAccount) {
        IsNewAccount = isNewAccount;
    }

    public String getIsNewAccount() {
        return IsNewAccount;
    }

    public void setIsNewStarAccount(String isNewStarAccount) {
        IsNewStarAccount = isNewStarAccount;
    }

    public String getIsNewStarAccount() {
        return IsNewStarAccount;
    }
}
