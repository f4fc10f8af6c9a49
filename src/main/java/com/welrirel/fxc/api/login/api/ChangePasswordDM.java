/*
 * Carries a change-password request: the account, the old password, the new password with its
 * confirmation, and the challenge token and fingerprint. Fields are public and also exposed
 * through getters and setters that read and write the same storage, and each starts null.
 */
package com.welrirel.fxc.api.login.api;

public class ChangePasswordDM {

    /**
     * 客户的手机号码带国码
     */
    public String Account;

    /**
     * 旧密码 */
    public String OldPassword;

    /**
     * 登入密码
     */
    public String Password;


    /**
     * 确认登入密码
     */
    public String ConfirmPassword;

    /**
     * 服务端产生的挑战值
     */
    public String ChallengeToken;

    /**
     * 移动设备认证码
     */
    public String Fingerprint;

    /**
     * Password and ConfirmPassword are stored separately and nothing here compares them, so a
     * caller that needs them to match must check this itself.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String value) {
        this.Password = value;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String value) {
        this.ConfirmPassword = value;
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

    public String getAccount() {
        return Account;
    }

    public void setAccount(String value) {
        this.Account = value;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String value) {
        this.OldPassword = value;
    }
}
