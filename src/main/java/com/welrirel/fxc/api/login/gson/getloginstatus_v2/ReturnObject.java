/*
 * Holds the account payload that Gson binds from the "ReturnObject" key of GetLoginStatusV2:
 * identity strings, an access token with its expiry and login times, and two nested objects, the
 * QQTV link data and the UserRightsList. The getters and setters only store or return fields, so
 * callers must do any validation, such as checking the login status or token expiry.
 */
package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnObject {

    @SerializedName("AccountUUID")
    @Expose
    private String accountUUID;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("AccessToken")
    @Expose
    private String accessToken;

    /**
     * Both date-time values are kept as raw strings and nothing here parses them, so comparing
     * expiry to the current time needs a parse in the caller.
     */
    @SerializedName("AccessTokenExpireDateTime")
    @Expose
    private String accessTokenExpireDateTime;

    @SerializedName("LoginDateTime")
    @Expose
    private String loginDateTime;

    @SerializedName("LoginStatus")
    @Expose
    private String loginStatus;

    @SerializedName("AccountName")
    @Expose
    private String accountName;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    /**
     * The JSON key uses a digit, "Device2AccountUUID", while the field and its accessors spell it
     * DeviceToAccountUUID. Renaming the field is fine, but the annotation value must stay.
     */
    @SerializedName("Device2AccountUUID")
    @Expose
    private String DeviceToAccountUUID;

    /**
     * The key is all lowercase "gitvcode", and the accessors are getGitvCode and setGitvCode.
     */
    @SerializedName("gitvcode")
    @Expose
    private String gitvCode;

    /**
     * Bound from the "QQTV" key into a field named QQtv, reached through getQQTV and setQQTV. It
     * stays null when the key is absent.
     */
    @SerializedName("QQTV")
    @Expose
    private QQTV QQtv = null;

    /**
     * Rights sit nested one level further down, where UserRightsList holds separate account and
     * device lists.
     */
    @SerializedName("UserRightsList")
    @Expose
    private UserRightsList userRightsList;

    @SerializedName("DeviceUUID")
    @Expose
    private String deviceUUID;

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public UserRightsList getUserRightsList() {
        return userRightsList;
    }

    public void setUserRightsList(UserRightsList userRightsList) {
        this.userRightsList = userRightsList;
    }

    public String getAccountUUID() {
        return accountUUID;
    }

    public void setAccountUUID(String accountUUID) {
        this.accountUUID = accountUUID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenExpireDateTime() {
        return accessTokenExpireDateTime;
    }

    public void setAccessTokenExpireDateTime(String accessTokenExpireDateTime) {
        this.accessTokenExpireDateTime = accessTokenExpireDateTime;
    }

    public String getLoginDateTime() {
        return loginDateTime;
    }

    public void setLoginDateTime(String loginDateTime) {
        this.loginDateTime = loginDateTime;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getGitvCode() {
        return gitvCode;
    }

    public void setGitvCode(String gitvcode) {
        this.gitvCode = gitvcode;
    }

    public String getDeviceToAccountUUID() {
        return DeviceToAccountUUID;
    }

    public void setDeviceToAccountUUID(String deviceToAccountUUID) {
        this.DeviceToAccountUUID = deviceToAccountUUID;
    }

    public QQTV getQQTV() {
        return QQtv;
    }

    public void setQQTV(QQTV QQtv) {
        this.QQtv = QQtv;
    }
}
