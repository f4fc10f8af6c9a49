/*
 * Carries the values for one account registration: account (country code plus phone), password,
 * optional profile fields, a device fingerprint and optional anti-abuse tokens. Values go in and
 * out through plain getters and setters, and two helpers set the three profile fields together.
 */
package com.welrirel.fxc.api.login.api;

public class RegisterDM {
    /* 国家代码+手机号 */
    public String Account;
    /* 登入密碼 */
    public String Password;
    /* 暱稱 */
    public String DisplayName;
    /* 性別 */
    public String Gender;
    /* 生日 */
    public String Birthday;
    /* 設備指紋碼 */
    public String Fingerprint;

    /* 防刷驗證訊息，可以不填 */
    public String ChallengeToken;

    /* 防刷驗證碼，可以不填 */
    public String Captcha;

    /* 簡訊驗證碼，可以不填 */
    public String SmsToken;

    /* 狀態 */
    private String Status = "";

    /**
     * Captcha and SmsToken start as "" while ChallengeToken and the other fields start null, so
     * those two getters return "" before any setter runs.
     */
    public RegisterDM() {
        this.Captcha = "";//可以不填
        this.SmsToken = ""; //可以不填
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getFingerprint() {
        return Fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        Fingerprint = fingerprint;
    }


    public String getChallengeToken() {
        return ChallengeToken;
    }

    public void setChallengeToken(String challengeToken) {
        ChallengeToken = challengeToken;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    public String getSmsToken() {
        return SmsToken;
    }

    public void setSmsToken(String smsToken) {
        SmsToken = smsToken;
    }

    /**
     * 不要Profile資料
     */
    public void ignoreProfileData() {
        // Uses empty strings rather than null, so all three profile getters return "" after this
        // call.
        setDisplayName("");
        setBirthday("");
        setGender("");
    }

    /**
     * 要Profile資料
     */
    public void setProfileData(String displayName, String birthday,
                               String gender) {
        // Stores the given values as they are, nulls included; no check or default is applied.
        setDisplayName(displayName);
        setBirthday(birthday);
        setGender(gender);
    }
}
