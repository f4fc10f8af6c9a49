/*
 * Holds account, token, device and VIP data for a login session as a mutable bean of String
 * fields, each with one getter and one setter. No method parses, validates or links fields, so
 * dates, statuses and flags stay as the raw text they were set with, and callers must convert
 * them. Each field starts null and stays null until its setter runs.
 */
package com.welrirel.fxc.api.login.api;

/**
 * Overrides neither equals nor hashCode, so two instances holding the same values compare by
 * identity and hash separately.
 */
public class AccountDM {
    /**
     * Token
     */
    private String AccessToken = null;

    /**
     * token过期时间
     */
    private String Expiration = null;

    /**
     * 账户唯一码
     */
    private String UID = null;

    /**
     * 账号
     */
    private String Account = null;

    /**
     * 电话号码
     */
    private String PhoneNumber = null;

    /**
     * 昵称
     */
    private String DisplayName = null;

    /**
     * 应用用户唯一码
     */
    private String ClientID = null;

    /**
     * 账号类别
     */
    private String AccountType = null;


    /**
     * 用户唯一码
     */
    private String AccountUUID = null;

    /**
     * 装置唯一码
     */
    private String DeviceUUID = null;

    /**
     * Dafu唯一码
     */
    private String DafuUUID = null;

    /**
     * 用户Token过期时间
     */
    private String AccessTokenExpireDateTime = null;

    /**
     * 上一次登入时间
     */
    private String LoginDateTime = null;

    /**
     * 账号
     */
    private String AccountNumber = null;

    /**
     * 账号登入情况
     */
    private String LoginStatus = null;

    /**
     * 账号暱称
     */
    private String AccountName = null;

    /**
     * sms 验证码
     */
    private String SmsToken = null;

    /**
     * Has no descriptive comment; ChangePasswordDM has a field of the same name, and nothing shown
     * copies a value between the two, so a caller moves it across itself.
     */
    private String Fingerprint = null;

    /**
     * Like Fingerprint, ChangePasswordDM also has a field of this name, and the two are filled
     * independently.
     */
    private String ChallengeToken = null;

    /**
     * 客户的的手机号的国码
     */
    private String LocalCode = null;

    /**
     * 该移动设备的设备类型
     */
    private String DeviceType = null;

    /**
     * 该移动设备的资源类型
     */
    private String ResourceType = null;

    /**
     * 该设备开通VIP包时间
     */
    private String VIPDeviceStart = null;

    /**
     * 该账号开通VIP包时间
     */
    private String VIPAccountStart = null;

    /**
     * Account是否拥有VIP权限
     */
    private String VIPAccountStatus = null;

    /**
     * Account的信箱
     */
    private String Email = null;

    /**
     * Device是否拥有VIP权限
     */
    private String VIPDeviceStatus = null;

    /**
     * Account VIP期限
     */
    private String VIPAccountExpire = null;

    /**
     * Device VIP期限
     */
    private String VIPDeviceExpire = null;

    /**
     * 与此device相关连的VIP包资讯
     */
    private String DeviceRights = null;

    /**
     * Kept apart from LoginStatus, so setting a message neither clears nor changes the login
     * status.
     */
    private String Msg = null;


    /**
     * Returns the token exactly as set, or null if setAccessToken never ran; it does not consult
     * Expiration or AccessTokenExpireDateTime, so an expired token is still returned.
     */
    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String value) {
        this.AccessToken = value;
    }

    /**
     * Expiration and AccessTokenExpireDateTime are separate fields, and setting one leaves the
     * other untouched, so code that updates expiry must choose which one its readers consult.
     */
    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String value) {
        this.Expiration = value;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String value) {
        this.UID = value;
    }

    /**
     * Account and AccountNumber share the same comment but are separate storage; a value set here
     * does not show up in getAccountNumber.
     */
    public String getAccount() {
        return Account;
    }

    public void setAccount(String value) {
        this.Account = value;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.PhoneNumber = value;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String value) {
        this.DisplayName = value;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String value) {
        this.ClientID = value;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String value) {
        this.AccountType = value;
    }

    public String getAccountUUID() {
        return AccountUUID;
    }

    public void setAccountUUID(String value) {
        this.AccountUUID = value;
    }

    public String getDeviceUUID() {
        return DeviceUUID;
    }

    public void setDeviceUUID(String value) {
        this.DeviceUUID = value;
    }

    public String getDafuUUID() {
        return DafuUUID;
    }

    public void setDafuUUID(String value) {
        this.DafuUUID = value;
    }

    public String getAccessTokenExpireDateTime() {
        return AccessTokenExpireDateTime;
    }

    public void setAccessTokenExpireDateTime(String value) {
        this.AccessTokenExpireDateTime = value;
    }

    public String getLoginDateTime() {
        return LoginDateTime;
    }

    public void setLoginDateTime(String value) {
        this.LoginDateTime = value;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String value) {
        this.AccountNumber = value;
    }

    public String getLoginStatus() {
        return LoginStatus;
    }

    public void setLoginStatus(String value) {
        this.LoginStatus = value;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String value) {
        this.AccountName = value;
    }

    public String getSmsToken() {
        return SmsToken;
    }

    public void setSmsToken(String value) {
        this.SmsToken = value;
    }

    public String getFingerprint() {
        return Fingerprint;
    }

    public void setFingerprint(String value) {
        this.Fingerprint = value;
    }

    public String getChallengeToken() {
        return ChallengeToken;
    }

    public void setChallengeToken(String value) {
        this.ChallengeToken = value;
    }

    public String getLocalCode() {
        return LocalCode;
    }

    public void setLocalCode(String value) {
        this.LocalCode = value;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String value) {
        this.DeviceType = value;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String value) {
        this.ResourceType = value;
    }

    public String getVIPDeviceStart() {
        return VIPDeviceStart;
    }

    public void setVIPDeviceStart(String value) {
        this.VIPDeviceStart = value;
    }

    public String getVIPAccountStart() {
        return VIPAccountStart;
    }

    public void setVIPAccountStart(String value) {
        this.VIPAccountStart = value;
    }

    /**
     * The status is text, not a boolean, so checks compare strings; null means it was never set,
     * not that the account lacks VIP.
     */
    public String getVIPAccountStatus() {
        return VIPAccountStatus;
    }

    public void setVIPAccountStatus(String value) {
        this.VIPAccountStatus = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public String getVIPDeviceStatus() {
        return VIPDeviceStatus;
    }

    public void setVIPDeviceStatus(String value) {
        this.VIPDeviceStatus = value;
    }

    public String getVIPAccountExpire() {
        return VIPAccountExpire;
    }

    public void setVIPAccountExpire(String value) {
        this.VIPAccountExpire = value;
    }

    public String getVIPDeviceExpire() {
        return VIPDeviceExpire;
    }

    public void setVIPDeviceExpire(String value) {
        this.VIPDeviceExpire = value;
    }

    public String getDeviceRights() {
        return DeviceRights;
    }

    public void setDeviceRights(String value) {
        this.DeviceRights = value;
    }

    /**
     * The parameter is named msg instead of value, but like every other setter this stores it with
     * no checks.
     */
    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public String getMsg() {
        return Msg;
    }
}
