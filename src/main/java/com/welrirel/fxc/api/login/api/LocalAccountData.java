/*
 * Holds one snapshot of the signed-in account (token, UUIDs, UID, display name, phone, VIP expiry
 * times, an AccountDB and a saved account list) plus three flags that callers read to learn the
 * outcome. isGetDbData becomes true in every setter except setParserToDbFail and setValueIsEmpty,
 * which set it false. isLogin becomes true in the value setters, setLoginSuccess and
 * setValueIsEmpty, false in setNotLogin and setParserToDbFail, and is left alone by the list,
 * AccountDB and logout setters. Fields are public, so a direct write skips these flag updates.
 * Nothing here sets isLogout back to false or clears RootCause.
 */
package com.welrirel.fxc.api.login.api;

import android.text.TextUtils;

import java.util.ArrayList;

public class LocalAccountData {
    public boolean isLogin = false;
    public boolean isLogout = false;
    /**
     * True once a setter has stored an answer; only setParserToDbFail and setValueIsEmpty set it
     * back to false.
     */
    public boolean isGetDbData = false;
    /**
     * RootCause is written only by the three failure setters, as the text of an Account.ErrorCause
     * constant; AccessToken starts null like the rest.
     */
    public String AccessToken, RootCause = null;
    public String AccountUUID = null;
    public String DeviceuUUID = null;
    public String DisplayName = null;
    public String UID = null;
    /**
     * Starts as an empty AccountDB, so getAccountDB returns a non-null object unless setAccountDB
     * is given null.
     */
    public AccountDB accountDB = new AccountDB();
    public String Dev2AccountUUID = null;
    /**
     * Holds the very list passed to setJsonArrayAccount, and the getter returns that same
     * reference, so a caller's edits change this object.
     */
    public ArrayList<Account.AccountPassword> JsonArrayAccount = new ArrayList<Account.AccountPassword>();
    /**
     * Both expiry times are kept as strings and are written only by setVipRights.
     */
    public String VipAccountExpire = null, VipDeviceExpire = null;
    public String Phone = null;

    public LocalAccountData() {

    }


    public ArrayList<Account.AccountPassword> getJsonArrayAccount() {
        return JsonArrayAccount;
    }

    public void setJsonArrayAccount(ArrayList<Account.AccountPassword> jsonarrayAccount) {
        JsonArrayAccount = jsonarrayAccount;
        isGetDbData = true;
    }

    public AccountDB getAccountDB() {
        return accountDB;
    }


    public void setAccountDB(AccountDB accountDB) {
        this.accountDB = accountDB;
        isGetDbData = true;
    }


    /**
     * 账号未登录
     */
    public void setNotLogin() {
        // Unlike setParserToDbFail, this keeps isGetDbData true, so a reader sees a stored answer
        // with isLogin false and this RootCause.
        isLogin = false;
        isGetDbData = true;
        RootCause = Account.ErrorCause.AccountNotLogin.toString();
    }

    /**
     * Leaves isGetDbData false, so a reader sees that nothing was stored.
     */
    public void setParserToDbFail() {
        isLogin = false;
        isGetDbData = false;
        RootCause = Account.ErrorCause.ParserToDatabaseFail.toString();
    }

    /**
     * Sets only the flags; a RootCause left by an earlier failure setter stays in place.
     */
    public void setLoginSuccess() {
        isLogin = true;
        isGetDbData = true;
    }

    /**
     * Marks logout but leaves isLogin unchanged, so both flags can read true at once.
     */
    public void setLogOutSuccess() {
        isLogout = true;
        isGetDbData = true;
    }

    public void setAccountUUID(String accountUUID) {
        isLogin = true;
        isGetDbData = true;
        AccountUUID = accountUUID;
    }

    public void setAccountUUIDandDev2AccountUUID(String accountUUID, String dev2AccountUUID) {
        isLogin = true;
        isGetDbData = true;
        AccountUUID = accountUUID;
        Dev2AccountUUID = dev2AccountUUID;
    }

    public void setUID(String uid) {
        isLogin = true;
        isGetDbData = true;
        UID = uid;
    }

    public void setAccessToken(String accessToken) {
        isLogin = true;
        isGetDbData = true;
        AccessToken = accessToken;
    }

    public void setAccountUUIDandDeviceUUID(String accountUUID, String deviceUUID) {
        isLogin = true;
        isGetDbData = true;
        AccountUUID = accountUUID;
        DeviceuUUID = deviceUUID;
    }

    /**
     * 设置当前已登录账号的权益信息
     *
     * @param accountExpire 当前已登录账号的VIP信息到期时间
     * @param deviceExpire  当前设备绑定当前已登录账号的权益信息到期时间
     */
    public void setVipRights(String accountExpire, String deviceExpire) {
        isLogin = true;
        isGetDbData = true;
        VipAccountExpire = accountExpire;
        VipDeviceExpire = deviceExpire;
    }

    /**
     * Sets isLogin true while clearing isGetDbData and recording ValueIsEmpty, so the outcome must
     * be read from all three fields, not from isLogin alone.
     */
    public void setValueIsEmpty() {
        isLogin = true;
        isGetDbData = false;
        RootCause = Account.ErrorCause.ValueIsEmpty.toString();
    }

    public void setDisplayName(String displayName, String SharpUid,
                               String Phone) {
        isLogin = true;
        isGetDbData = true;
        // Takes the first non-empty of displayName, SharpUid and Phone, since TextUtils.isEmpty
        // treats null and "" alike: for ("", "u1", "p1") DisplayName becomes "u1". If all three
        // are empty the old DisplayName stays. The Phone parameter shadows the field, which this
        // method does not touch.
        if (!TextUtils.isEmpty(displayName)) {
            DisplayName = displayName;
        } else if (!TextUtils.isEmpty(SharpUid)) {
            DisplayName = SharpUid;
        } else if (!TextUtils.isEmpty(Phone)) {
            DisplayName = Phone;
        }
    }

    /**
     * 设置UID和手机号码
     */
    public void setSharpUIDandPhone(String SharpUid, String SharpPhone,
                                    String Phone) {
        isLogin = true;
        isGetDbData = true;
        // UID is replaced even when SharpUid is null or empty, unlike Phone below.
        UID = SharpUid;
        // this.Phone is needed because the parameter shadows the field. SharpPhone wins over
        // Phone: ("u", "", "p") stores "p", and the old value stays when both are empty.
        if (!TextUtils.isEmpty(SharpPhone)) {
            this.Phone = SharpPhone;
        } else if (!TextUtils.isEmpty(Phone)) {
            this.Phone = Phone;
        }
    }
}
