/*
 * Keeps the app's login records as Android AccountManager accounts of one type, with most fields
 * of a record stored as user-data strings under the KEY_ constants below. Writers such as
 * saveGetLoginStatusV2Data, updateSignInWithPhoneNumberData and saveDataToAccountManager either
 * create an account with a full Bundle through addAccountExplicitly or, when getAccount already
 * finds the name, overwrite selected fields one setUserData call at a time. The account whose
 * ENABLE_STATUS is the text "1" counts as the logged-in one. Most readers scan the accounts for it
 * and copy its fields into an AccountDB, or into a LocalAccountData whose status tells callers
 * whether data was found, nothing was found or the read failed. setLogOut clears that flag but
 * keeps the accounts, so getRecordAccounts can still list every stored account, newest login
 * first. A few readers hand off to FxcLogin or the api Account singleton when no account of this
 * type exists or the scan throws.
 */
package com.welrirel.fxc.api.login.userdata;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.api.Account.AccountPassword;
import com.welrirel.fxc.api.login.api.AccountDB;
import com.welrirel.fxc.api.login.api.FxcAccountAPI;
import com.welrirel.fxc.api.login.api.LocalAccountData;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.AccountRight;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.DeviceRight;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.GetLoginStatusV2;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 帳戶工具
 */

public class AccountUtils {

    public static boolean USED_AM;

    /****
     *  Authenticator define
     */
    public static IServerAuthenticator mServerAuthenticator = new MyServerAuthenticator();
/****

     **     DB 欄位名稱    **
        ACCOUNT_UUID   -> get by GetLoginStatusV2
        ENABLE_STATUS  -> 0 not login, 1 is login
        LAST_TIME_OF_LOGIN  -> last time of login
        ACCESS_TOKEN_EXPIRE_DATE_TIME  -> get by GetLoginStatusV2  Token有效期
        ACCESS_TOKEN   -> get by GetLoginStatusV2
        DEVICE_UUID    -> get by GetLoginStatusV2
        LOGIN_DATE_TIME -> get by GetLoginStatusV2
        LOGIN_STATUS   -> get by GetLoginStatusV2
        ACCOUNT_NAME   -> get by GetLoginStatusV2
        DISPLAY_NAME   -> get by SignInWithPhoneNumber
        ACCOUNT_NUMBER -> get by GetLoginStatusV2
        VIPACCOUNT_STATUS -> get by GetLoginStatusV2  "0" = 一般, "1" = VIP, "2" = 鑽石VIP
        VIPACCOUNT_START  -> get by GetLoginStatusV2  User open  StartTime
        VIPACCOUNT_EXPIRE -> get by GetLoginStatusV2  User open  ExpireTime
        VIPDEVICE_STATUS   -> get by GetLoginStatusV2  Device Open status
        VIPDEVICE_START   -> get by GetLoginStatusV2  Device open  StartTime
        VIPDEVICE_EXPIRE  -> get by GetLoginStatusV2  Device Open  ExpireTime
        EMAIL             -> get by GetLoginStatusV2
        ACCOUNT          -> for enter account 用戶輸入帳號 (目前同ACCOUNT_NUMBER)
        PHONE_NUMBER     -> for enter phone if user use phone number (目前同ACCOUNT_NUMBER)
        DEVICERIGHTS     -> saved by UpdateDeviceRights
        DEVICE2ACCOUNTUUID            ->  get by GetLoginStatusV2
        IS_NEW_ACCOUNT  ->  saved by UpdateDeviceRights
        IS_NEW_STAR_ACCOUNT  ->  saved by UpdateDeviceRights
        APPID  ->   get by GetLoginStatusV2 (from QQTV Login)
        VUSERID  ->   get by GetLoginStatusV2 (from QQTV Login)
        VUSESSION  ->   get by GetLoginStatusV2 (from QQTV Login)
        OPENID  ->   get by GetLoginStatusV2 (from QQTV Login)
        OPENACCESSTOKEN  ->   get by GetLoginStatusV2 (from QQTV Login)
        NICKNAME  ->   get by GetLoginStatusV2 (from QQTV Login)
        HEADIMGURL  ->   get by GetLoginStatusV2 (from QQTV Login)
    **/

    public static final String ARG_IS_ADDING_NEW_ACCOUNT = "isAddingNewAccount";
    public static final String ARG_ACCOUNT_TYPE = "accountType";
    public static final String ARG_AUTH_TOKEN_TYPE = "authTokenType";
    /**
     * Written only when non-empty by saveGetLoginStatusV2Data, which takes it from the top level
     * of the JSON reply rather than from its return object; the phone sign-in paths write it
     * unconditionally.
     */
    public static final String KEY_UID = "UID";
    public static final String KEY_EMAIL = "EMAIL";
    /**
     * Holds the name the account was created under in saveGetLoginStatusV2Data, where it equals
     * the JSON account number; getRecordAccounts reports this value, and setUserBundle does not
     * write it.
     */
    public static final String KEY_ACCOUNT = "ACCOUNT";
    /**
     * User-data copy of a password: StoredUserPassword and getRecordAccounts remove it, the latter
     * first moving its value into the AccountManager password when that password is empty.
     */
    public static final String KEY_PASSWORD = "PASSWORD";
    /**
     * Must stay equal to the literal "com.welrirel.account" used when accounts are created in this
     * class. getAccountsByType only finds accounts whose type matches exactly.
     */
    public static final String ACCOUNT_TYPE = "com.welrirel.account";
    /**
     * saveGetLoginStatusV2Data, updateSignInWithPhoneNumberData and saveDataToAccountManager also
     * store the access token under this type with setAuthToken, while the readers in this class
     * take the token from KEY_ACCESS_TOKEN user data instead.
     */
    public static final String AUTH_TOKEN_TYPE = "com.welrirel.account.authtoken";
    public static final String PARAM_USER_PASSWORD = "password";
    public static final String KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME = "ACCESS_TOKEN_EXPIRE_DATE_TIME";
    /**
     * Usually filled by getCurrentTimeStamp in the pattern yyyy-MM-dd HH:mm:ss, the same pattern
     * isDateTwoBigger parses when SortRecord orders the history list; a value in any other shape
     * cannot be compared, so it never moves during the sort.
     */
    public static final String KEY_LAST_TIME_OF_LOGIN = "LAST_TIME_OF_LOGIN";
    public static final String KEY_ACCOUNT_UUID = "ACCOUNT_UUID";
    /**
     * Only the exact text "1" marks the logged-in account; a missing value, "0" or anything else
     * counts as logged out. Setting it to "1" leaves other accounts' flags as they are. Readers
     * that stop at the first match take whichever active account AccountManager lists first, while
     * isLogin and getAccessToken look at all of them.
     */
    public static final String KEY_ENABLE_STATUS = "ENABLE_STATUS";
    public static final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String KEY_DEVICE_UUID = "DEVICE_UUID";
    public static final String KEY_LOGIN_DATE_TIME = "LOGIN_DATE_TIME";
    public static final String KEY_LOGIN_STATUS = "LOGIN_STATUS";
    /**
     * Every writer in this class sets ACCOUNT_NAME and DISPLAY_NAME together to one value, either
     * the server's account name or the display name it was given.
     */
    public static final String KEY_ACCOUNT_NAME = "ACCOUNT_NAME";
    public static final String KEY_DISPLAY_NAME = "DISPLAY_NAME"; 
    /**
     * setJsonDataToAccountDB copies the JSON account number into this key, into KEY_ACCOUNT and
     * into KEY_PHONE_NUMBER, and saveGetLoginStatusV2Data uses it as the AccountManager account
     * name.
     */
    public static final String KEY_ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    /**
     * Text code derived in setJsonDataToAccountDB: "2" once a diamond expiry is set, otherwise "1"
     * once a VIP expiry is set, otherwise the default "0".
     */
    public static final String KEY_VIPACCOUNT_STATUS = "VIPACCOUNT_STATUS";
    public static final String KEY_VIPACCOUNT_START = "VIPACCOUNT_START";
    public static final String KEY_VIPACCOUNT_EXPIRE = "VIPACCOUNT_EXPIRE";
    /**
     * Taken from the first device right with package type 1; it is "0" when that entry has no
     * status or when no such entry exists.
     */
    public static final String KEY_VIPDEVICE_STATUS = "VIPDEVICE_STATUS";
    public static final String KEY_VIPDEVICE_START = "VIPDEVICE_START";
    public static final String KEY_VIPDEVICE_EXPIRE = "VIPDEVICE_EXPIRE";
    /**
     * Written by UpdateDeviceRights both to the account and through AccountPreferences;
     * includeAccountDB and includeLoginAccount read the preferences copy when the account has no
     * value.
     */
    public static final String KEY_DEVICERIGHTS = "DEVICERIGHTS";
    /**
     * The login paths save it only when FxcAccountAPI.transviprights() returns true and the value
     * is non-empty; UpdateDeviceRights and setDBToBundle write it without that check.
     */
    public static final String KEY_DEVICE2ACCOUNTUUID = "DEVICE2ACCOUNTUUID";
    public static final String KEY_PHONE_NUMBER = "PHONE_NUMBER";
    public static final String KEY_IS_NEW_ACCOUNT = "IS_NEW_ACCOUNT";
    public static final String KEY_IS_NEW_STAR_ACCOUNT = "IS_NEW_STAR_ACCOUNT";
    /**
     * On the save paths, a non-empty app id gates the whole group of keys from KEY_APPID to
     * KEY_HEADIMGURL: without it none of them is created or overwritten. saveQQinfoToAM writes
     * four of them without that check.
     */
    public static final String KEY_APPID = "APPID";
    public static final String KEY_VUSERID = "VUSERID";
    public static final String KEY_VUSESSION = "VUSESSION";
    public static final String KEY_OPENID = "OPENID";
    public static final String KEY_OPENACCESSTOKEN = "OPENACCESSTOKEN";
    public static final String KEY_NICKNAME = "NICKNAME";
    public static final String KEY_HEADIMGURL = "HEADIMGURL";
    public static final String KEY_NUMBER_OF_LOGIN = "NUMBER_OF_LOGIN";
    public static final String KEY_DEVICE_ETHMAC = "DEVICE_ETHMAC";
    /**
     * Set to the fixed text "TV", and RESOURCE_TYPE to "2", when saveGetLoginStatusV2Data or
     * setUserBundle creates an account; saveDataToAccountManager copies the source record's values
     * instead.
     */
    public static final String KEY_DEVICE_TYPE = "DEVICE_TYPE";
    public static final String KEY_RESOURCE_TYPE = "RESOURCE_TYPE";
    /**
     * User-data field, separate from the AccountManager account type ACCOUNT_TYPE:
     * saveGetLoginStatusV2Data fills it with a fixed text on creation, the phone sign-in paths
     * with accountDB.getAccountType().
     */
    public static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    public static final String KEY_DIAMONDVIPACCOUNT_START = "DIAMONDVIPACCOUNT_START";
    public static final String KEY_DIAMONDVIPACCOUNT_EXPIRE = "DIAMONDVIPACCOUNT_EXPIRE";
    public static final String KEY_CLIENT_ID = "CLIENT_ID";
    /**
     * Written only by the phone sign-in paths and by saveDataToAccountManager; the
     * GetLoginStatusV2 path stores ACCESS_TOKEN_EXPIRE_DATE_TIME instead.
     */
    public static final String KEY_EXPIRATION = "EXPIRATION";
    /**
     * setJsonDataToAccountDB sets this to "1" only when an account right with package type 10 has
     * VIP status 1; otherwise it stays "0".
     */
    public static final String KEY_TVBC_VIPACCOUNT_STATUS = "TVBC_VIPACCOUNT_STATUS";
    public static final String KEY_TVBC_VIPACCOUNT_START = "TVBC_VIPACCOUNT_START";
    public static final String KEY_TVBC_VIPACCOUNT_EXPIRE = "TVBC_VIPACCOUNT_EXPIRE";
    public static final String KEY_GITV_CODE = "GITV_CODE";

    /**
     * Finds an account of ACCOUNT_TYPE by name, ignoring case, and returns the first match in
     * AccountManager's order, or null. The create-or-update writers rely on it: a null result
     * makes them add a new account, so "ABC" and "abc" end up in one record.
     */
    public static Account getAccount(Context context, String account) {
        // An empty name returns null here. Callers that then build new Account(name, ...) with
        // that empty name get an IllegalArgumentException from the platform, which their catch
        // blocks swallow.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        AccountManager accountManager = AccountManager.get(context.getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        for (Account currentAccount : accounts) {
            if (currentAccount.name.equalsIgnoreCase(account)) {
                return currentAccount;
            }
        }
        return null;
    }

    /**
     * Copies the first account whose ENABLE_STATUS is "1" into a fresh AccountDB and attaches it
     * to the result with login-success status. No active account and any exception both end in
     * setParserToDbFail, the former also with a null AccountDB, so callers see the same failure
     * status in both cases.
     */
    public static LocalAccountData includeAccountDB(Context context) {
        LocalAccountData data = new LocalAccountData();
        String IsActive;
        AccountDB acoountDB;

        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : accounts) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                // getUserData returns null for a key that was never set, so the isEmpty test must
                // come before equals.
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        acoountDB = new AccountDB();
                        acoountDB.setAccountUUID(accountManager.getUserData(account,
                                KEY_ACCOUNT_UUID));
                        acoountDB.setAccessTokenExpireDateTime(accountManager.getUserData(account,
                                KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME));
                        acoountDB.setAccessToken(accountManager.getUserData(account,
                                KEY_ACCESS_TOKEN));
                        acoountDB.setLoginDateTime(accountManager.getUserData(account,
                                KEY_LOGIN_DATE_TIME));
                        acoountDB.setAccountNumber(accountManager.getUserData(account,
                                KEY_ACCOUNT_NUMBER));
                        acoountDB.setLoginStatus(accountManager.getUserData(account,
                                KEY_LOGIN_STATUS));
                        acoountDB.setAccountName(accountManager.getUserData(account,
                                KEY_ACCOUNT_NAME));
                        acoountDB.setDeviceUUID(accountManager.getUserData(account,
                                KEY_DEVICE_UUID));
                        acoountDB.setVIPAccountStatus(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_STATUS));
                        acoountDB.setVIPAccountStart(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_START));
                        acoountDB.setVIPAccountExpire(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_EXPIRE));
                        acoountDB.setVIPDeviceStatus(accountManager.getUserData(account,
                                KEY_VIPDEVICE_STATUS));
                        acoountDB.setVIPDeviceStart(accountManager.getUserData(account,
                                KEY_VIPDEVICE_START));
                        acoountDB.setVIPDeviceExpire(accountManager.getUserData(account,
                                KEY_VIPDEVICE_EXPIRE));
                        acoountDB.setEmail(accountManager.getUserData(account,
                                KEY_EMAIL));
                        acoountDB.setUID(accountManager.getUserData(account,
                                KEY_UID));
                        // Device rights fall back to the copy that UpdateDeviceRights keeps in
                        // AccountPreferences when this account holds none.
                        String deviceRights = accountManager.getUserData(account, KEY_DEVICERIGHTS);
                        if(TextUtils.isEmpty(deviceRights)){
                            deviceRights = AccountPreferences.getDeviceRights(context);
                        }
                        LogUtil.i("deviceRights > " +deviceRights);
                        acoountDB.setDeviceRights(deviceRights);
                        acoountDB.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
                        acoountDB.setDeviceToAccountUUID(accountManager.getUserData(account, KEY_DEVICE2ACCOUNTUUID));
                        acoountDB.setIsNewAccount(accountManager.getUserData(account, KEY_IS_NEW_ACCOUNT));
                        acoountDB.setIsNewStarAccount(accountManager.getUserData(account, KEY_IS_NEW_STAR_ACCOUNT));
                        acoountDB.setAppid(accountManager.getUserData(account,
                                KEY_APPID));
                        acoountDB.setVuserid(accountManager.getUserData(account,
                                KEY_VUSERID));
                        acoountDB.setVusession(accountManager.getUserData(account,
                                KEY_VUSESSION));
                        acoountDB.setOpenid(accountManager.getUserData(account,
                                KEY_OPENID));
                        acoountDB.setOpenAccessToken(accountManager.getUserData(account,
                                KEY_OPENACCESSTOKEN));
                        acoountDB.setNickname(accountManager.getUserData(account,
                                KEY_NICKNAME));
                        acoountDB.setHeadimgurl(accountManager.getUserData(account,
                                KEY_HEADIMGURL));
                        acoountDB.setDiamondVIPAccountStart(accountManager.getUserData(account,
                                KEY_DIAMONDVIPACCOUNT_START));
                        acoountDB.setDiamondVIPAccountExpire(accountManager.getUserData(account,
                                KEY_DIAMONDVIPACCOUNT_EXPIRE));
                        acoountDB.setClientID(accountManager.getUserData(account,
                                KEY_CLIENT_ID));
                        acoountDB.setTvbcVIPAccountStatus(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_STATUS));
                        acoountDB.setTvbcVIPAccountStart(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_START));
                        acoountDB.setTvbcVIPAccountExpire(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_EXPIRE));
                        acoountDB.setGitvCode(accountManager.getUserData(account, KEY_GITV_CODE));
                        data.setAccountDB(acoountDB);
                        data.setLoginSuccess();
                        // Stops at the first active account; any further active account is
                        // ignored.
                        break;
                    }
            }
            // The result's isGetDbData flag decides whether a record was stored; when it is false,
            // the record is cleared and the read is reported as failed.
            if (!data.isGetDbData) {
                data.setAccountDB(null);
                data.setParserToDbFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /*****
     * 檢查是否登入
     */
    public static LocalAccountData isLogin(Context context) {
        String IsActive;
        // Reports login success when at least one account's ENABLE_STATUS is "1", not-logged-in
        // when none is, and a failed read when AccountManager throws. Unlike isAccountLogin, it
        // consults no other store, so with no accounts at all it answers not-logged-in.
        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            // There is no break: every account is visited, and setLoginSuccess is called once for
            // each active one.
            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        /* 已在此用戶登入 */
                        data.setLoginSuccess();
                    }
            }
            // The status switches to not-logged-in only when no pass of the loop set isLogin.
            if (!data.isLogin) {
                data.setNotLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail(); // 連接DB 錯誤
        }
        return data;
    }

    /******
     * 登出
     */
    public static LocalAccountData setLogOut(Context context){
        // Logs out by turning every active flag to "0". Accounts, passwords and tokens stay, so
        // the history list still shows them and a later save under the same name reactivates the
        // account. Success is reported even when no account was active; only an exception gives a
        // failed-read status.
        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                final String IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        accountManager.setUserData(account, KEY_ENABLE_STATUS, "0");
                }
            }
            data.setLogOutSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /******
     * 取得AccessToken
     */
    public static LocalAccountData getAccessToken(Context context){
        // Returns the KEY_ACCESS_TOKEN user data of the active account; the token is read from
        // user data, not through getAuthToken. The loop has no break, so with two active accounts
        // the one AccountManager lists last wins.
        LocalAccountData data = new LocalAccountData();
        String IsActive;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        /* 已在此用戶登入 */
                        String AccessToken = accountManager.getUserData(account, KEY_ACCESS_TOKEN);
                        data.setAccessToken(AccessToken);
                    }
            }
            // Tested on the result, so an empty stored token and a missing active account both
            // produce the value-is-empty status.
            if (TextUtils.isEmpty(data.AccessToken)) {
                data.setValueIsEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /******
     * 設定為正在登入的用戶
     */
    public static void saveGetLoginStatusV2Data(Context context, String jsonArrayAccount) {
        // Parses a GetLoginStatusV2 JSON reply and makes its account active in AccountManager,
        // creating the account with a full Bundle or overwriting an existing one field by field.
        // Every failure, from malformed JSON to an empty account number, is only printed. In the
        // update branch, the setUserData calls made before a failure stay written.
        try {
            AccountDB accountDB = new AccountDB();
            // setJsonDataToAccountDB fills the fresh AccountDB and returns it. It sets no
            // password, so addAccountExplicitly below gets whatever password value AccountDB holds
            // without one.
            accountDB = setJsonDataToAccountDB(accountDB, jsonArrayAccount);

            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            // The lookup uses the account number that setJsonDataToAccountDB copied into the
            // Account field. An empty number makes getAccount return null and the Account
            // constructor below throw, so nothing is saved.
            Account account = getAccount(
                    context.getApplicationContext(), accountDB.getAccount());
            if (account == null) {
                account = new Account(accountDB.getAccount(), "com.welrirel.account");
                Bundle userData = new Bundle();
                // New accounts start active; the flags of other accounts are left unchanged.
                userData.putString(KEY_ENABLE_STATUS, "1");
                // Local device time, in the shape that SortRecord and isDateTwoBigger can compare.
                userData.putString(KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
                userData.putString(KEY_DEVICE_UUID, accountDB.getDeviceUUID());
                userData.putString(KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
                userData.putString(KEY_EMAIL, accountDB.getEmail());
                userData.putString(KEY_ACCESS_TOKEN, accountDB.getAccessToken());
                userData.putString(KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
                userData.putString(KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
                userData.putString(KEY_LOGIN_STATUS, accountDB.getLoginStatus());
                userData.putString(KEY_ACCOUNT_NAME, accountDB.getAccountName());
                // Both name keys get the server's account name.
                userData.putString(KEY_DISPLAY_NAME, accountDB.getAccountName());
                userData.putString(KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
                userData.putString(KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
                userData.putString(KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
                userData.putString(KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
                userData.putString(KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
                userData.putString(KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
                userData.putString(KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
                // -- phone,for enter account or phone number as login --
                userData.putString(KEY_ACCOUNT, accountDB.getAccount());
                userData.putString(KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
                // Fixed values written only on creation; the update branch below does not write
                // these three keys.
                userData.putString(KEY_DEVICE_TYPE, "TV");
                userData.putString(KEY_RESOURCE_TYPE, "2");
                userData.putString(KEY_ACCOUNT_TYPE, "Sharp");
                userData.putString(KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
                userData.putString(KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
                userData.putString(KEY_TVBC_VIPACCOUNT_STATUS, accountDB.getTvbcVIPAccountStatus());
                userData.putString(KEY_TVBC_VIPACCOUNT_START, accountDB.getTvbcVIPAccountStart());
                userData.putString(KEY_TVBC_VIPACCOUNT_EXPIRE, accountDB.getTvbcVIPAccountExpire());
                userData.putString(KEY_GITV_CODE, accountDB.getGitvCode());

                // -- QQTV info
                if (!TextUtils.isEmpty(accountDB.getAppid())) {
                    userData.putString(KEY_APPID, accountDB.getAppid());
                    userData.putString(KEY_VUSERID, accountDB.getVuserid());
                    userData.putString(KEY_VUSESSION, accountDB.getVusession());
                    userData.putString(KEY_OPENID, accountDB.getOpenid());
                    userData.putString(KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
                    userData.putString(KEY_NICKNAME, accountDB.getNickname());
                    if (!TextUtils.isEmpty(accountDB.getHeadimgurl())) {
                        // The Java literal "\\\\" is two backslash characters, so each such pair
                        // is deleted: text holding a\\b becomes ab, while a single backslash
                        // stays.
                        String TargetString = accountDB.getHeadimgurl().replace("\\\\", ""); // 把字串中的\\拿掉
                        userData.putString(KEY_HEADIMGURL, TargetString);
                    } else {
                        userData.putString(KEY_HEADIMGURL, accountDB.getHeadimgurl());
                    }
                }
                // A reply without a UID writes none, so on update the stored UID stays.
                if (!TextUtils.isEmpty(accountDB.getUID())) {
                    userData.putString(KEY_UID, accountDB.getUID());
                }
                // The device-to-account UUID is kept only when FxcAccountAPI.transviprights() is
                // true and the reply carried a value.
                if (FxcAccountAPI.transviprights() && !TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())) {
                    userData.putString(KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
                }

                // Creates the account with its password and user-data Bundle in one call.
                // addAccountExplicitly takes no auth token, so the token is set on the next line.
                accountManager.addAccountExplicitly(account, accountDB.getPassword(), userData);
                accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());

            } else {
                // Update branch: reactivates the account and overwrites each listed key with the
                // new reply, passing on null for any field the reply lacked.
                accountManager.setUserData(account, KEY_ENABLE_STATUS, "1");
                accountManager.setUserData(account, KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
                accountManager.setUserData(account, KEY_DEVICE_UUID, accountDB.getDeviceUUID());
                accountManager.setUserData(account, KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
                accountManager.setUserData(account, KEY_EMAIL, accountDB.getEmail());
                accountManager.setUserData(account, KEY_ACCESS_TOKEN, accountDB.getAccessToken());
                // The auth token is refreshed together with its KEY_ACCESS_TOKEN copy, so the two
                // stay equal.
                accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());
                accountManager.setUserData(account, KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
                accountManager.setUserData(account, KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
                accountManager.setUserData(account, KEY_LOGIN_STATUS, accountDB.getLoginStatus());
                accountManager.setUserData(account, KEY_ACCOUNT_NAME, accountDB.getAccountName());
                accountManager.setUserData(account, KEY_DISPLAY_NAME, accountDB.getAccountName());
                accountManager.setUserData(account, KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
                accountManager.setUserData(account, KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
                accountManager.setUserData(account, KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
                accountManager.setUserData(account, KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
                accountManager.setUserData(account, KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
                accountManager.setUserData(account, KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
                accountManager.setUserData(account, KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
                // -- phone,for enter account or phone number as login --
                accountManager.setUserData(account, KEY_ACCOUNT, accountDB.getAccount());
                accountManager.setUserData(account, KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
                accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
                accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
                accountManager.setUserData(account, KEY_TVBC_VIPACCOUNT_STATUS, accountDB.getTvbcVIPAccountStatus());
                accountManager.setUserData(account, KEY_TVBC_VIPACCOUNT_START, accountDB.getTvbcVIPAccountStart());
                accountManager.setUserData(account, KEY_TVBC_VIPACCOUNT_EXPIRE, accountDB.getTvbcVIPAccountExpire());
                accountManager.setUserData(account, KEY_GITV_CODE, accountDB.getGitvCode());

                // -- QQTV info
                if (!TextUtils.isEmpty(accountDB.getAppid())) {
                    accountManager.setUserData(account, KEY_APPID, accountDB.getAppid());
                    accountManager.setUserData(account, KEY_VUSERID, accountDB.getVuserid());
                    accountManager.setUserData(account, KEY_VUSESSION, accountDB.getVusession());
                    accountManager.setUserData(account, KEY_OPENID, accountDB.getOpenid());
                    accountManager.setUserData(account, KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
                    accountManager.setUserData(account, KEY_NICKNAME, accountDB.getNickname());
                    if (!TextUtils.isEmpty(accountDB.getHeadimgurl())) {
                        String TargetString = accountDB.getHeadimgurl().replace("\\\\", ""); // 把字串中的\\拿掉
                        accountManager.setUserData(account, KEY_HEADIMGURL, TargetString);
                    } else {
                        accountManager.setUserData(account, KEY_HEADIMGURL, accountDB.getHeadimgurl());
                    }
                }
                if (!TextUtils.isEmpty(accountDB.getUID())) {
                    accountManager.setUserData(account, KEY_UID, accountDB.getUID());
                }
                if (FxcAccountAPI.transviprights() && !TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())) {
                    accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
                }
            }
            LogUtil.d("saveGetLoginStatusV2Data to AM");

        } catch (Exception e) {
            // Failures are only printed; the method returns normally and gives the caller no sign
            // that the save failed.
            e.printStackTrace();
        }
    }

    /**
     * Maps a GetLoginStatusV2 JSON text into accountDB field by field and derives the VIP status
     * codes from the rights lists. An empty text or a missing return object leads to a
     * NullPointerException, which reaches the caller's catch and aborts the save.
     */
    private static AccountDB setJsonDataToAccountDB(AccountDB accountDB, String jsonAccountData) {
        GetLoginStatusV2 jsonGetLoginStatusV2 = new Gson().fromJson(jsonAccountData,
                GetLoginStatusV2.class);

        accountDB.setDeviceUUID(jsonGetLoginStatusV2.getReturnObject().getDeviceUUID());
        accountDB.setAccountUUID(jsonGetLoginStatusV2.getReturnObject().getAccountUUID());
        accountDB.setEmail(jsonGetLoginStatusV2.getReturnObject().getEmail());
        accountDB.setAccessToken(jsonGetLoginStatusV2.getReturnObject().getAccessToken());
        accountDB.setAccessTokenExpireDateTime(jsonGetLoginStatusV2.getReturnObject()
                .getAccessTokenExpireDateTime());
        accountDB.setLoginDateTime(jsonGetLoginStatusV2.getReturnObject().getLoginDateTime());
        accountDB.setLoginStatus(jsonGetLoginStatusV2.getReturnObject().getLoginStatus());
        accountDB.setAccountName(jsonGetLoginStatusV2.getReturnObject().getAccountName());
        accountDB.setAccountNumber(jsonGetLoginStatusV2.getReturnObject().getAccountNumber());

        // -- phone,for enter account or number [login use] --
        accountDB.setAccount(jsonGetLoginStatusV2.getReturnObject().getAccountNumber());
        accountDB.setPhoneNumber(jsonGetLoginStatusV2.getReturnObject().getAccountNumber());
        // GiTV code
        accountDB.setGitvCode(jsonGetLoginStatusV2.getReturnObject().getGitvCode());

        /*********** 進入解析區 ****************/
        accountDB.setVIPAccountStatus("0");
        accountDB.setVIPDeviceStatus("0");
        LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 0");

        accountDB.setTvbcVIPAccountStatus("0");

        if (jsonGetLoginStatusV2.getReturnObject().getUserRightsList() == null) {
            LogUtil.d("getUserRightsList null");
        } else {
            // Device rights: only the first entry with package type 1 counts. Its start and expire
            // times must be present, because a null there throws and aborts the whole save.
            if (jsonGetLoginStatusV2.getReturnObject().getUserRightsList().getDeviceRights() != null) {
                for (int i = 0; i < jsonGetLoginStatusV2.getReturnObject().getUserRightsList().getDeviceRights()
                        .size(); i++) {
                        DeviceRight temp_device = jsonGetLoginStatusV2.getReturnObject()
                                .getUserRightsList().getDeviceRights().get(i);
                        if (temp_device.getPackageType().longValue() == 1) {
                            // A missing VIP status on that entry is stored as "0".
                            if (temp_device.getVIPStatus() != null) {
                                accountDB.setVIPDeviceStatus(temp_device.getVIPStatus().toString());
                            } else {
                                accountDB.setVIPDeviceStatus("0");
                            }
                            accountDB.setVIPDeviceStart(temp_device.getVIPStartTime().toString());
                            accountDB.setVIPDeviceExpire(temp_device.getVIPExpireTime().toString());
                            break;
                        }
                }
            }
            // Account rights: each entry with VIP status 1 sets the start and expiry for its
            // package type, where 1 is VIP, 6 is diamond VIP and 10 fills the TVBC fields and sets
            // the TVBC status to "1". Entries with another status or type change nothing, and a
            // later entry of the same type overwrites an earlier one.
            if (jsonGetLoginStatusV2.getReturnObject().getUserRightsList().getAccountRights() != null) {
                for (int i = 0; i < jsonGetLoginStatusV2.getReturnObject().getUserRightsList()
                        .getAccountRights().size(); i++) {
                    AccountRight temp = jsonGetLoginStatusV2.getReturnObject().getUserRightsList()
                            .getAccountRights().get(i);
                    LogUtil.v("getPackageType() =" + temp.getPackageType());
                    // PackageType = 1 for vip
                    if (temp.getPackageType() == 1) {
                        if (temp.getVIPStatus() == 1) {
                            accountDB.setVIPAccountStart(temp.getVIPStartTime().toString());
                            accountDB.setVIPAccountExpire(temp.getVIPExpireTime().toString());
                        }
                    }
                    // PackageType = 6 for diamond vip
                    else if (temp.getPackageType() == 6) {
                        if (temp.getVIPStatus() == 1) {
                            accountDB.setDiamondVIPAccountStart(temp.getVIPStartTime().toString());
                            accountDB.setDiamondVIPAccountExpire(temp.getVIPExpireTime().toString());
                        }
                    }
                    // PackageType = 10 for tvbc vip
                    else if (temp.getPackageType() == 10) {
                        if (temp.getVIPStatus() == 1) {
                            accountDB.setTvbcVIPAccountStart(temp.getVIPStartTime().toString());
                            accountDB.setTvbcVIPAccountExpire(temp.getVIPExpireTime().toString());
                            LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 1 ");

                            accountDB.setTvbcVIPAccountStatus("1");
                        }
                    }
                    LogUtil.v("getDiamondVIPAccountExpire =" + accountDB.getDiamondVIPAccountExpire());
                    LogUtil.v("getVIPAccountExpire =" + accountDB.getVIPAccountExpire());
                    LogUtil.v("getTvbcVIPAccountExpire =" + accountDB.getTvbcVIPAccountExpire());
                    // "0" = 一般, "1" = VIP_顏色顯示正常, "2" = 鑽石VIP_顏色顯示特異色
                    if (accountDB.getDiamondVIPAccountExpire() != null) {
                        accountDB.setVIPAccountStatus("2");
                    } else if (accountDB.getVIPAccountExpire() != null) {
                        accountDB.setVIPAccountStatus("1");
                    }
                    LogUtil.v("VIPAccountStatus =" + accountDB.getVIPAccountStatus());
                    LogUtil.v("TvbcVIPAccountStatus =" + accountDB.getTvbcVIPAccountStatus());
                }
            }
        }
        // The UID comes from the top level of the reply, not from its return object, and is copied
        // only when non-empty.
        if (!TextUtils.isEmpty(jsonGetLoginStatusV2.getUID())) {
            accountDB.setUID(jsonGetLoginStatusV2.getUID());
        }
        // This block has its own try: a failure while calling transviprights() or reading the UUID
        // is printed, and the rest of the mapping still runs.
        try {
            if (FxcAccountAPI.transviprights()  &&
                    !TextUtils.isEmpty(jsonGetLoginStatusV2.getReturnObject().getDeviceToAccountUUID())) {
                accountDB.setDeviceToAccountUUID(jsonGetLoginStatusV2.getReturnObject().getDeviceToAccountUUID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // QQTV info
        if (jsonGetLoginStatusV2.getReturnObject().getQQTV() == null) {
            LogUtil.d("getQQTV null");
        } else {
            accountDB.setAppid(jsonGetLoginStatusV2.getReturnObject().getQQTV().getAppid());
            accountDB.setVuserid(jsonGetLoginStatusV2.getReturnObject().getQQTV().getVuserid());
            accountDB.setVusession(jsonGetLoginStatusV2.getReturnObject().getQQTV().getVusession());
            accountDB.setOpenid(jsonGetLoginStatusV2.getReturnObject().getQQTV().getOpenid());
            accountDB.setOpenAccessToken(jsonGetLoginStatusV2.getReturnObject().getQQTV()
                    .getOpenAccessToken());
            accountDB.setNickname(jsonGetLoginStatusV2.getReturnObject().getQQTV().getNickname());
            if (!TextUtils.isEmpty(jsonGetLoginStatusV2.getReturnObject().getQQTV().getHeadimgurl())) {
                // Every "/132" in the URL becomes "/0"; for example, a URL ending in /avatar/132
                // ends in /avatar/0 afterwards.
                String temp = jsonGetLoginStatusV2.getReturnObject().getQQTV().getHeadimgurl()
                        .replace("/132", "/0");
                accountDB.setHeadimgurl(temp);
            }
        }
        return accountDB;
    }

    /**
     * Formats the current time in the device's default time zone with a 24-hour clock. A new
     * SimpleDateFormat is made on each call, so no formatter state is shared between threads.
     */
    private static String getCurrentTimeStamp() {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");// 设置日期格式
        String now_str = dateFormat.format(new java.util.Date());
        return now_str;
    }

    /******
     * 取得正在登入的用戶之AccountUUID
     */
    public static LocalAccountData getAccountUUID(Context context) {
        // Returns the KEY_ACCOUNT_UUID of the first active account. No active account and an empty
        // UUID both give the value-is-empty status; an exception gives a failed read.
        String IsActive;
        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        /* 已在此用戶登入 */
                        String AccountUUID = accountManager.getUserData(account, KEY_ACCOUNT_UUID);
                        data.setAccountUUID(AccountUUID);
                        break;
                    }
            }
            if (TextUtils.isEmpty(data.AccountUUID)) {
                data.setValueIsEmpty();
            }

        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /**
     * Saves the device-rights text to the account whose stored ACCOUNT_UUID equals accountUUID and
     * to AccountPreferences. accountDB must be non-null once a match is found. Its VIP, TVBC and
     * device fields are written in pairs, each pair only when its status text is non-empty, so an
     * expiry is overwritten even if it is null next to a non-empty status. With no match nothing
     * is saved, preferences included, yet the success line is still logged.
     */
    public static void UpdateDeviceRights(Context context, String accountUUID, String DeviceRights, AccountDB accountDB) {
        String AccountUUID;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                // Matching is by UUID and ignores ENABLE_STATUS, so an account that is not logged
                // in can still be updated.
                AccountUUID = accountManager.getUserData(account, KEY_ACCOUNT_UUID);
                if (!TextUtils.isEmpty(AccountUUID))
                    if (AccountUUID.equals(accountUUID)) {
                        LogUtil.d("save deviceRights : " + DeviceRights);
                        accountManager.setUserData(account, KEY_DEVICERIGHTS, DeviceRights);
                        // includeAccountDB and includeLoginAccount read this preferences copy when
                        // an account has no DEVICERIGHTS of its own.
                        AccountPreferences.saveDeviceRights(context, DeviceRights);
                        if (!TextUtils.isEmpty(accountDB.getVIPAccountStatus())) {
                            accountManager.setUserData(account, KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
                            accountManager.setUserData(account, KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
                            accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
                        }
                        LogUtil.d("accountDB.getTvbcVIPAccountStatus():" + accountDB.getTvbcVIPAccountStatus());
                        if (!TextUtils.isEmpty(accountDB.getTvbcVIPAccountStatus())) {
                            LogUtil.d("update Tvbc account");
                            accountManager.setUserData(account, KEY_TVBC_VIPACCOUNT_STATUS, accountDB.getTvbcVIPAccountStatus());
                            accountManager.setUserData(account, KEY_TVBC_VIPACCOUNT_EXPIRE, accountDB.getTvbcVIPAccountExpire());
                        }
                        if (!TextUtils.isEmpty(accountDB.getVIPDeviceStatus())) {
                            accountManager.setUserData(account, KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
                            accountManager.setUserData(account, KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
                        }
                        // These identity fields are replaced only by non-empty values. Replacing
                        // ACCOUNT_UUID here changes which UUID later calls must pass to find this
                        // account.
                        if (!TextUtils.isEmpty(accountDB.getAccountUUID())) {
                            accountManager.setUserData(account, KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
                        }
                        if (!TextUtils.isEmpty(accountDB.getDeviceUUID())) {
                            accountManager.setUserData(account, KEY_DEVICE_UUID, accountDB.getDeviceUUID());
                        }
                        if (!TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())) {
                            accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
                        }
                        if (!TextUtils.isEmpty(accountDB.getIsNewAccount())) {
                            accountManager.setUserData(account, KEY_IS_NEW_ACCOUNT, accountDB.getIsNewAccount());
                        }
                        if (!TextUtils.isEmpty(accountDB.getIsNewStarAccount())) {
                            accountManager.setUserData(account, KEY_IS_NEW_STAR_ACCOUNT, accountDB.getIsNewStarAccount());
                        }
                        // Only the first matching account is updated.
                        break;
                    }
            }
            LogUtil.d("Success Save DeviceRights to AM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a phone-number sign-in result under accountDB.getAccount(). A new account gets the
     * Bundle from setUserBundle, which has no ENABLE_STATUS and no KEY_ACCESS_TOKEN, so the
     * readers here do not treat it as logged in until another save writes those keys. An existing
     * account gets a new password, auth token and the listed fields, while its ENABLE_STATUS is
     * left unchanged.
     */
    public static void updateSignInWithPhoneNumberData(Context context, AccountDB accountDB) {
        // 若無此帳號則新增至AM中
        try {

            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account account = getAccount(
                    context.getApplicationContext(), accountDB.getAccount());
            if (account == null) {
                // As in the other create paths, an empty account name makes this constructor
                // throw, and the catch below swallows the exception.
                account = new Account(accountDB.getAccount(), "com.welrirel.account");
                Bundle userData = setUserBundle(accountDB);
                accountManager.addAccountExplicitly(account, accountDB.getPassword(), userData);
                accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());
            } else {
                // On update, the password is replaced with accountDB's value, whatever that value
                // is.
                accountManager.setPassword(account, accountDB.getPassword());
                accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());
                accountManager.setUserData(account, KEY_ACCESS_TOKEN, accountDB.getAccessToken());
                accountManager.setUserData(account, KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
                accountManager.setUserData(account, KEY_UID, accountDB.getUID());
                accountManager.setUserData(account, KEY_EXPIRATION, accountDB.getExpiration());
                accountManager.setUserData(account, KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
                accountManager.setUserData(account, KEY_DISPLAY_NAME, accountDB.getDisplayName());
                accountManager.setUserData(account, KEY_ACCOUNT_NAME, accountDB.getDisplayName());
                accountManager.setUserData(account, KEY_CLIENT_ID, accountDB.getClientID());
                accountManager.setUserData(account, KEY_ACCOUNT_TYPE, accountDB.getAccountType());
                accountManager.setUserData(account, KEY_DEVICE_UUID, accountDB.getDeviceUUID());
                accountManager.setUserData(account, KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
                if (FxcAccountAPI.transviprights() && !TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())) {
                    accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
                }
            }
            LogUtil.d("Success Save SignInWithPhoneNumber to AM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the user data for an account created by updateSignInWithPhoneNumberData: identity,
     * name, client and device fields, the fixed "TV" and "2" types, and the current time as last
     * login. KEY_ACCOUNT is not included, so getRecordAccounts reports a null account text for
     * such an entry until a later save writes it.
     */
    private static Bundle setUserBundle(AccountDB accountDB) {
        Bundle userData = new Bundle();
        userData.putString(KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
        userData.putString(KEY_UID, accountDB.getUID());
        userData.putString(KEY_EXPIRATION, accountDB.getExpiration());
        userData.putString(KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
        userData.putString(KEY_DISPLAY_NAME, accountDB.getDisplayName());
        userData.putString(KEY_ACCOUNT_NAME, accountDB.getDisplayName());
        userData.putString(KEY_CLIENT_ID, accountDB.getClientID());
        userData.putString(KEY_ACCOUNT_TYPE, accountDB.getAccountType());
        userData.putString(KEY_DEVICE_UUID, accountDB.getDeviceUUID());
        userData.putString(KEY_DEVICE_TYPE, "TV");
        userData.putString(KEY_RESOURCE_TYPE, "2");
        userData.putString(KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
        if (FxcAccountAPI.transviprights()  &&
                !TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())) {
            userData.putString(KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
        }
        return userData;
    }

    /**
     * Writes displayName to both name keys of the first account whose stored ACCOUNT_UUID equals
     * accountUUID. An empty stored UUID never matches, and with no match nothing changes.
     */
    public static void UpdateUserInfo(Context context, String accountUUID, String displayName) {
        String AccountUUID;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                AccountUUID = accountManager.getUserData(account, KEY_ACCOUNT_UUID);
                if (!TextUtils.isEmpty(AccountUUID))
                    if (AccountUUID.equals(accountUUID)) {
                        accountManager.setUserData(account, KEY_DISPLAY_NAME, displayName);
                        accountManager.setUserData(account, KEY_ACCOUNT_NAME, displayName);
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得登入之帳號資料
     */
    public static AccountDB includeLoginAccount(Context context) {
        // Returns the active account's fields as an AccountDB. When accounts exist but none is
        // active, the fresh, unfilled AccountDB is returned.
        String IsActive;
        AccountDB data = new AccountDB();

        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            // With no account of this type, the lookup goes to FxcLogin and its result is returned
            // unchanged.
            if (account1.length == 0 ) {
                return new FxcLogin(context.getApplicationContext()).includeLoginAccount();
            }

            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        data.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
                        data.setExpiration(accountManager.getUserData(account, KEY_EXPIRATION));
                        data.setUID(accountManager.getUserData(account, KEY_UID));
                        data.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
                        data.setPhoneNumber(accountManager.getUserData(account,
                                KEY_PHONE_NUMBER));
                        data.setDisplayName(accountManager.getUserData(account,
                                KEY_DISPLAY_NAME));
                        data.setClientID(accountManager.getUserData(account,
                                KEY_CLIENT_ID));
                        data.setAccountType(accountManager.getUserData(account,
                                KEY_ACCOUNT_TYPE));
                        data.setAccountUUID(accountManager.getUserData(account,
                                KEY_ACCOUNT_UUID));
                        data.setDeviceUUID(accountManager.getUserData(account,
                                KEY_DEVICE_UUID));
                        data.setDeviceType(accountManager.getUserData(account,
                                KEY_DEVICE_TYPE));
                        data.setResourceType(accountManager.getUserData(account,
                                KEY_RESOURCE_TYPE));
                        data.setAccessTokenExpireDateTime(accountManager.getUserData(account,
                                KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME));
                        data.setLoginDateTime(accountManager.getUserData(account,
                                KEY_LOGIN_DATE_TIME));
                        data.setLoginDateTime(accountManager.getUserData(account,
                                KEY_LOGIN_DATE_TIME));
                        data.setAccountNumber(accountManager.getUserData(account,
                                KEY_ACCOUNT_NUMBER));
                        data.setLoginStatus(accountManager.getUserData(account,
                                KEY_LOGIN_STATUS));
                        data.setAccountName(accountManager.getUserData(account,
                                KEY_ACCOUNT_NAME));
                        data.setVIPAccountStatus(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_STATUS));
                        data.setVIPAccountStart(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_START));
                        data.setVIPAccountExpire(accountManager.getUserData(account,
                                KEY_VIPACCOUNT_EXPIRE));
                        data.setEmail(accountManager.getUserData(account,
                                KEY_EMAIL));
                        data.setVIPDeviceStatus(accountManager.getUserData(account,
                                KEY_VIPDEVICE_STATUS));
                        data.setVIPDeviceStart(accountManager.getUserData(account,
                                KEY_VIPDEVICE_START));
                        data.setVIPDeviceExpire(accountManager.getUserData(account,
                                KEY_VIPDEVICE_EXPIRE));
                        // Same device-rights fallback to AccountPreferences as in
                        // includeAccountDB.
                        String deviceRights = accountManager.getUserData(account, KEY_DEVICERIGHTS);
                        if(TextUtils.isEmpty(deviceRights)){
                            deviceRights = AccountPreferences.getDeviceRights(context);
                        }
                        data.setDeviceRights(deviceRights);
                        data.setAppid(accountManager.getUserData(account,
                                KEY_APPID));
                        data.setVuserid(accountManager.getUserData(account,
                                KEY_VUSERID));
                        data.setVusession(accountManager.getUserData(account,
                                KEY_VUSESSION));
                        data.setOpenid(accountManager.getUserData(account,
                                KEY_OPENID));
                        data.setOpenAccessToken(accountManager.getUserData(account,
                                KEY_OPENACCESSTOKEN));
                        data.setNickname(accountManager.getUserData(account,
                                KEY_NICKNAME));
                        data.setHeadimgurl(accountManager.getUserData(account,
                                KEY_HEADIMGURL));
                        data.setDiamondVIPAccountStart(accountManager.getUserData(account,
                                KEY_DIAMONDVIPACCOUNT_START));
                        data.setDiamondVIPAccountExpire(accountManager.getUserData(account,
                                KEY_DIAMONDVIPACCOUNT_EXPIRE));
                        data.setTvbcVIPAccountStatus(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_STATUS));
                        data.setTvbcVIPAccountStart(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_START));
                        data.setTvbcVIPAccountExpire(accountManager.getUserData(account,
                                KEY_TVBC_VIPACCOUNT_EXPIRE));
                        data.setGitvCode(accountManager.getUserData(account, KEY_GITV_CODE));
                        // Only the first active account is read.
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback on any exception. If FxcLogin also throws, the AccountDB filled up to the
            // first exception is returned.
            try {
                data = new FxcLogin(context).includeLoginAccount();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Sets the AccountManager password of the first active account and removes its KEY_PASSWORD
     * user-data copy, so getRecordAccounts cannot later move an older value into an empty
     * password. With no active account nothing changes.
     */
    public static void StoredUserPassword(Context context, String Password) {
        String IsActive;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account accountBuffer : account) {
                IsActive = accountManager.getUserData(accountBuffer, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        /*更新此用戶之密碼*/
                        accountManager.setUserData(accountBuffer, KEY_PASSWORD, null);
                        accountManager.setPassword(accountBuffer, Password);
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得歷史登入過的帳號
     */
    public static LocalAccountData getRecordAccounts(Context context) {
        // Lists every account of ACCOUNT_TYPE, logged in or not, with its account text, password,
        // token, last login time, head image URL and VIP expiries, sorted newest login first. An
        // empty list sets value-is-empty; an exception is printed and sets no status.
        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
            ArrayList<AccountPassword> jsonArrayAccount = new ArrayList<>();
            for (Account account : accounts) {
                AccountPassword accountPassword = new AccountPassword();
                accountPassword.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
                String password = accountManager.getPassword(account);
                String userDataPassword = accountManager.getUserData(account, KEY_PASSWORD);
                // A password still kept under KEY_PASSWORD moves into the AccountManager password
                // when that password is empty. The user-data copy is removed in either case, so
                // this step runs at most once per account.
                if (userDataPassword != null) {
                    if (TextUtils.isEmpty(password)) {
                        accountManager.setPassword(account, userDataPassword);
                        password = userDataPassword;
                    }
                    accountManager.setUserData(account, KEY_PASSWORD, null);
                }
                accountPassword.setPassword(password);
                accountPassword.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
                accountPassword.setLastLoginTime(accountManager.getUserData(account, KEY_LAST_TIME_OF_LOGIN));
                accountPassword.setHeadImageUrl(accountManager.getUserData(account, KEY_HEADIMGURL));
                accountPassword.setVipExpire(accountManager.getUserData(account, KEY_VIPACCOUNT_EXPIRE));
                accountPassword.setDiamondExpire(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE));
                jsonArrayAccount.add(accountPassword);
            }
            if (jsonArrayAccount.isEmpty()) {
                data.setValueIsEmpty();
            } else {
                // SortRecord sorts this list in place and returns the same object.
                jsonArrayAccount = SortRecord(jsonArrayAccount);  // 把資料依時間排序
                data.setJsonArrayAccount(jsonArrayAccount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Bubble sort in place, newest last-login time first: each pass i walks j from 0 to i-1 and
     * swaps neighbours when the lower-indexed entry is strictly older. Example with times 10:00,
     * 12:00, 11:00: pass i=2 swaps at j=0, giving 12,10,11, and at j=1, giving 12,11,10; pass i=1
     * finds 12 not older than 11 and leaves it. Equal times never swap, so ties keep their order.
     */
    public static ArrayList<AccountPassword> SortRecord(ArrayList<AccountPassword> jsonArrayAccount) {
		/* 笨笨排序法排日期:從後比到前 if  someDATE < anotherDATE   */

        for (int i = jsonArrayAccount.size() - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                String a = jsonArrayAccount.get(j).getLastLoginTime();
                String b = jsonArrayAccount.get(j + 1).getLastLoginTime();
                // isDateTwoBigger gives false when either time is missing or unparseable. Such an
                // entry therefore never swaps with a neighbour and other entries cannot pass it:
                // 10:00, null, 12:00 stays as it is.
                boolean bigger = isDateTwoBigger(a, b);
                if (bigger) {
                    // 如果前者＜後者，就swap
                    Swap(jsonArrayAccount , j, j + 1);
                }
            }
        }
        return jsonArrayAccount;
    }

    /**
     * Returns true only when both texts parse with the yyyy-MM-dd HH:mm:ss pattern and the first
     * is strictly earlier than the second; equal times, unparseable text and null all give false.
     * SimpleDateFormat.parse throws NullPointerException for a null text, which is why that
     * exception type is caught too.
     */
    public static boolean isDateTwoBigger(String date, String dateTwo) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date oneDate = null;
        java.util.Date twoDate = null;
        try {
            oneDate = sdf.parse(date);
            twoDate = sdf.parse(dateTwo);
        } catch (ParseException | NullPointerException e1) {
            e1.printStackTrace();
        }
        // A failed parse leaves its Date null and ends here.
        if (oneDate == null || twoDate == null) {
            return false;
        }
        // 如果前者小於後者回傳true，才要swap
        return (oneDate.getTime() <= twoDate.getTime() && oneDate.getTime() < twoDate.getTime());
    }

    /**
     * Exchanges the two entries in place; both indices must lie within the list.
     */
    private static void Swap(ArrayList<AccountPassword> jsonArrayAccount, int index1, int index2) {
        AccountPassword temp;
        temp = jsonArrayAccount.get(index1);
        jsonArrayAccount.set(index1, jsonArrayAccount.get(index2));
        jsonArrayAccount.set(index2, temp);
    }

    /**
     * For the first active account, passes ACCOUNT_NAME, DISPLAY_NAME and the KEY_ACCOUNT text to
     * setDisplayName. Value-is-empty is set only when ACCOUNT_NAME and KEY_ACCOUNT are both empty,
     * whatever DISPLAY_NAME holds. With no active account no status is set; an exception gives a
     * failed read.
     */
    public static LocalAccountData getDisplayName(Context context) {
        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                String IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        String mAccountName = accountManager.getUserData(account, KEY_ACCOUNT_NAME);
                        String displayName = accountManager.getUserData(account, KEY_DISPLAY_NAME);
                        String account_name = accountManager.getUserData(account, KEY_ACCOUNT);
                        if (TextUtils.isEmpty(mAccountName) && TextUtils.isEmpty(account_name)) {
                            data.setValueIsEmpty();
                        } else {
                            data.setDisplayName(mAccountName, displayName, account_name);
                        }
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /**
     * Returns the first active account's ACCOUNT_UUID and DEVICE2ACCOUNTUUID together.
     * Value-is-empty is set only when both are empty, so one of them may be null in a successful
     * result.
     */
    public static LocalAccountData getAccountUUIDandDev2accountUUID(Context context) {

        LocalAccountData data = new LocalAccountData();
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                // 利用 KEY_ENABLE_STATUS 判斷是否為登入的帳號
                String IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive)) {
                    if (IsActive.equals("1")) {
                        // Retrieve accountUUID
                        String mAccountUUID = accountManager.getUserData(account, KEY_ACCOUNT_UUID);
                        // Retrieve dev2accountUUID
                        String mDev2accountUUID = null;
                        // Reading the device-to-account UUID has its own try, so a failure there
                        // leaves it null and the account UUID is still returned.
                        try {
                            mDev2accountUUID = accountManager.getUserData(account, KEY_DEVICE2ACCOUNTUUID);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 如果 accountUUID dev2accountUUID 都沒有
                        if (TextUtils.isEmpty(mAccountUUID) && TextUtils.isEmpty(mDev2accountUUID)) {
                            data.setValueIsEmpty();
                            // 如果 accountUUID dev2accountUUID 有一個存在
                        } else {
                            data.setAccountUUIDandDev2AccountUUID(mAccountUUID, mDev2accountUUID);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
        }
        return data;
    }

    /**
     * Imports AccountDB records: each record whose name getAccount does not find is created with
     * setDBToBundle, its password and its token. A record whose name already exists, including a
     * second record in this list with the same name ignoring case, is skipped, not merged. The
     * loop runs inside one try, so an exception on one record, such as an empty name, also stops
     * every record after it.
     */
    public static void saveDataToAccountManager(Context context, ArrayList<AccountDB> accountDBsArrayList) {
        AccountDB accountDB;
        try {
            for (int accountIndex = 0; accountIndex < accountDBsArrayList.size(); accountIndex++) {
                accountDB = accountDBsArrayList.get(accountIndex);
                AccountManager accountManager = AccountManager.get(context.getApplicationContext());
                Account account = getAccount(
                        context.getApplicationContext(), accountDB.getAccount());
                if (account == null) {
                    account = new Account(accountDB.getAccount(), "com.welrirel.account");
                    Bundle userData = setDBToBundle(accountDB);
                    accountManager.addAccountExplicitly(account, accountDB.getPassword(), userData);
                    accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());
                }
            }
            LogUtil.d("dev@test", "saveSharedPreference TransStoredToAM Success");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a record's fields into user data as they are, including its enable status, so an
     * imported record marked active arrives logged in. Unlike saveGetLoginStatusV2Data, this does
     * not strip backslashes from the head image URL, and device and resource types come from the
     * record instead of fixed values.
     */
    private static Bundle setDBToBundle(AccountDB accountDB) {
        Bundle userData = new Bundle();
        userData.putString(KEY_ACCESS_TOKEN, accountDB.getAccessToken());
        userData.putString(KEY_EXPIRATION, accountDB.getExpiration());
        userData.putString(KEY_UID, accountDB.getUID());
        userData.putString(KEY_ACCOUNT, accountDB.getAccount());
        userData.putString(KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
        userData.putString(KEY_DISPLAY_NAME, accountDB.getDisplayName());
        userData.putString(KEY_CLIENT_ID, accountDB.getClientID());
        userData.putString(KEY_ACCOUNT_TYPE, accountDB.getAccountType());
        userData.putString(KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
        userData.putString(KEY_DEVICE_UUID, accountDB.getDeviceUUID());
        userData.putString(KEY_DEVICE_TYPE, accountDB.getDeviceType());
        userData.putString(KEY_RESOURCE_TYPE, accountDB.getResourceType());
        userData.putString(KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
        userData.putString(KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
        userData.putString(KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
        userData.putString(KEY_LOGIN_STATUS, accountDB.getLoginStatus());
        userData.putString(KEY_ACCOUNT_NAME, accountDB.getDisplayName());
        userData.putString(KEY_LAST_TIME_OF_LOGIN, accountDB.getLastTimeOfLogin());
        // String.valueOf turns the stored status into text; the readers here treat only the exact
        // text "1" as active.
        userData.putString(KEY_ENABLE_STATUS, String.valueOf(accountDB.getEnableStatus()));
        userData.putString(KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
        userData.putString(KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
        userData.putString(KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
        userData.putString(KEY_EMAIL, accountDB.getEmail());
        userData.putString(KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
        userData.putString(KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
        userData.putString(KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
        userData.putString(KEY_DEVICERIGHTS, accountDB.getDeviceRights());
        // Written without the transviprights() check that the login paths apply.
        userData.putString(KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
        userData.putString(KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
        userData.putString(KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
        userData.putString(KEY_TVBC_VIPACCOUNT_STATUS, accountDB.getTvbcVIPAccountStatus());
        userData.putString(KEY_TVBC_VIPACCOUNT_START, accountDB.getTvbcVIPAccountStart());
        userData.putString(KEY_TVBC_VIPACCOUNT_EXPIRE, accountDB.getTvbcVIPAccountExpire());

        // -- QQTV info
        if (!TextUtils.isEmpty(accountDB.getAppid())) {
            userData.putString(KEY_APPID, accountDB.getAppid());
            userData.putString(KEY_VUSERID, accountDB.getVuserid());
            userData.putString(KEY_VUSESSION, accountDB.getVusession());
            userData.putString(KEY_OPENID, accountDB.getOpenid());
            userData.putString(KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
            userData.putString(KEY_NICKNAME, accountDB.getNickname());
            userData.putString(KEY_HEADIMGURL, accountDB.getHeadimgurl());
        }
        return userData;
    }

    /**
     * Returns the UID of the first active account. The result is "" when no account is active or
     * the scan throws, but null when the active account has no UID stored.
     */
    public static String getSharpUID(Context context) {
        String UID = "";
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                final String IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        /* 已在此用戶登入 */
                        UID = accountManager.getUserData(account, KEY_UID);
                        break;
                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return UID;
    }

    /*****
     * 檢查是否登入
     */
    public static boolean isAccountLogin(Context context) {
        // Returns true when any account's ENABLE_STATUS is "1". With no account of ACCOUNT_TYPE,
        // or when the scan throws, the answer comes from the api Account singleton's isLogin
        // instead. That class is written with its full package name because
        // android.accounts.Account is imported under the same simple name.
        String IsActive;
        boolean IsYes = false;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            if (account1.length == 0) {
                return com.welrirel.fxc.api.login.api.Account.getInstance().isLogin(context.getApplicationContext()).isLogin;
            }
            // There is no break, but the result only ever changes from false to true, so scanning
            // further cannot undo a match.
            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        IsYes = true;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                IsYes = com.welrirel.fxc.api.login.api.Account.getInstance().isLogin(context.getApplicationContext()).isLogin;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return IsYes;
    }

    /**
     * Overwrites four of the third-party login keys on the first active account with the given
     * values, without the app-id check used by the save paths; KEY_APPID, KEY_NICKNAME and
     * KEY_HEADIMGURL keep their values. With no active account nothing is written.
     */
    public static void saveQQinfoToAM(Context context, String OpenAccessToken, String Openid, String Vuserid, String Vusession) {
        String IsActive;
        try {
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            Account[] account1 = accountManager.getAccountsByType(ACCOUNT_TYPE);
            for (Account account : account1) {
                IsActive = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if (!TextUtils.isEmpty(IsActive))
                    if (IsActive.equals("1")) {
                        accountManager.setUserData(account, KEY_OPENACCESSTOKEN, OpenAccessToken);
                        accountManager.setUserData(account, KEY_OPENID, Openid);
                        accountManager.setUserData(account, KEY_VUSERID, Vuserid);
                        accountManager.setUserData(account, KEY_VUSESSION, Vusession);
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
