package com.welrirel.fxc.api.login.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a Parcelable holder for one account's data. Every field is a String defaulting to null,
 * except EnableStatus, an int defaulting to 0. The class does no validation and no copying;
 * setters store the reference they are given.
 */
public class AccountDB implements Parcelable {

    public String getDeviceToAccountUUID() {
        return DeviceToAccountUUID;
    }

    public void setDeviceToAccountUUID(String deviceToAccountUUID) {
        DeviceToAccountUUID = deviceToAccountUUID;
    }

    /**
     * Password is also a public field. Direct access and this getter see the same value, and both
     * are parceled as the 32nd entry.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Msg is parceled as the 30th value, right after DeviceRights, despite being declared first.
     */
    private String Msg = null;
    /**
     * The Parcelable contract requires this exact name. AccountDBCallback.Stub calls
     * createFromParcel on it to rebuild the object from a transaction.
     */
    public static final Parcelable.Creator<AccountDB> CREATOR = new Parcelable.Creator<AccountDB>() {
        public AccountDB createFromParcel(Parcel source) {
            return new AccountDB(source);
        }

        public AccountDB[] newArray(int size) {
            return new AccountDB[size];
        }
    };
    /**
     * The Access token.
     */
    private String AccessToken = null;
    /**
     * The Expiration.
     */
    private String Expiration = null;
    /**
     * The Uid.
     */
    private String UID = null;
    /**
     * The Account.
     */
    private String Account = null;
    /**
     * The Phone number.
     */
    private String PhoneNumber = null;
    /**
     * The Display name.
     */
    private String DisplayName = null;
    /**
     * The Client id.
     */
    private String ClientID = null;
    /**
     * The Account type.
     */
    private String AccountType = null;
    /**
     * The Account uuid.
     */
    private String AccountUUID = null;
    /**
     * The Device uuid.
     */
    private String DeviceUUID = null;
    /**
     * The Dafu uuid.
     */
    private String DafuUUID = null;
    /**
     * The Access token expire date time.
     */
    private String AccessTokenExpireDateTime = null;
    /**
     * The Login date time.
     */
    private String LoginDateTime = null;
    /**
     * The Account number.
     */
    private String AccountNumber = null;
    /**
     * The Login status.
     */
    private String LoginStatus = null;
    /**
     * The Account name.
     */
    private String AccountName = null;
    /**
     * The Sms token.
     */
    private String SmsToken = null;
    /**
     * The Fingerprint.
     */
    private String Fingerprint = null;
    /**
     * The Challenge token.
     */
    private String ChallengeToken = null;
    /**
     * The Local code.
     */
    private String LocalCode = null;
    /**
     * The Device type.
     */
    private String DeviceType = null;
    /**
     * The Resource type.
     */
    private String ResourceType = null;
    /**
     * The Vip device start.
     */
    private String VIPDeviceStart = null;
    /**
     * The Vip account start.
     */
    private String VIPAccountStart = null;
    /**
     * The Vip account status.
     */
    private String VIPAccountStatus = null;
    /**
     * The Email.
     */
    private String Email = null;
    /**
     * The Vip device status.
     */
    private String VIPDeviceStatus = null;
    /**
     * The Vip account expire.
     */
    private String VIPAccountExpire = null;
    /**
     * The Vip device expire.
     */
    private String VIPDeviceExpire = null;
    /**
     * The Device rights.
     */
    private String DeviceRights = null;
    /**
     * The Last time of login.
     */
    private String LastTimeOfLogin = null;

    /**
     * Leaves every String field null and EnableStatus at 0.
     */
    public AccountDB() {
    }

    /**
     * Fields are read back in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so one slip shifts every later value into the wrong field. EnableStatus is the
     * only int, read as the 34th value. A null written by writeString reads back as null.
     */
    protected AccountDB(Parcel in) {
        this.AccessToken = in.readString();
        this.Expiration = in.readString();
        this.UID = in.readString();
        this.Account = in.readString();
        this.PhoneNumber = in.readString();
        this.DisplayName = in.readString();
        this.ClientID = in.readString();
        this.AccountType = in.readString();
        this.AccountUUID = in.readString();
        this.DeviceUUID = in.readString();
        this.AccessTokenExpireDateTime = in.readString();
        this.LoginDateTime = in.readString();
        this.AccountNumber = in.readString();
        this.LoginStatus = in.readString();
        this.AccountName = in.readString();
        this.SmsToken = in.readString();
        this.Fingerprint = in.readString();
        this.ChallengeToken = in.readString();
        this.LocalCode = in.readString();
        this.DeviceType = in.readString();
        this.ResourceType = in.readString();
        this.VIPDeviceStart = in.readString();
        this.VIPAccountStart = in.readString();
        this.VIPAccountStatus = in.readString();
        this.Email = in.readString();
        this.VIPDeviceStatus = in.readString();
        this.VIPAccountExpire = in.readString();
        this.VIPDeviceExpire = in.readString();
        this.DeviceRights = in.readString();
        this.Msg = in.readString();
        this.DeviceToAccountUUID = in.readString();
        this.Password = in.readString();
        this.LastTimeOfLogin = in.readString();
        // This must stay readInt to match writeInt. Reading it as a string would consume the wrong
        // bytes and shift the remaining fields.
        this.EnableStatus = in.readInt();
        this.IsNewAccount = in.readString();
        this.IsNewStarAccount = in.readString();
        this.Appid = in.readString();
        this.Vuserid = in.readString();
        this.Vusession = in.readString();
        this.Openid = in.readString();
        this.OpenAccessToken = in.readString();
        this.Nickname = in.readString();
        this.Headimgurl = in.readString();
        this.DiamondVIPAccountStart = in.readString();
        this.DiamondVIPAccountExpire = in.readString();
        this.TvbcVIPAccountStart = in.readString();
        this.TvbcVIPAccountExpire = in.readString();
        this.TvbcVIPAccountStatus = in.readString();
    }

    /**
     * Gets the AccessToken of this AccountDB.
     *
     * @return the value of this AccountDB. AccessToken
     */
    public String getAccessToken() {
        return AccessToken;
    }

    /**
     * Sets the AccessToken of this AccountDB.
     *
     * @param val the value to set the AccessToken
     */
    public void setAccessToken(String val) {
        this.AccessToken = val;
    }

    /**
     * Gets the Expiration of this AccountDB.
     *
     * @return the value of this AccountDB. Expiration
     */
    public String getExpiration() {
        return Expiration;
    }

    /**
     * Sets the Expiration of this AccountDB.
     *
     * @param val the value to set the Expiration
     */
    public void setExpiration(String val) {
        this.Expiration = val;
    }

    /**
     * Gets the UID of this AccountDB.
     *
     * @return the value of this AccountDB. UID
     */
    public String getUID() {
        return UID;
    }

    /**
     * Sets the Uid of this AccountDB.
     *
     * @param val the value to set the Uid
     */
    public void setUID(String val) {
        this.UID = val;
    }

    /**
     * Gets the Account of this AccountDB.
     *
     * @return the value of this AccountDB. Account
     */
    public String getAccount() {
        return Account;
    }

    /**
     * Sets the Account of this AccountDB.
     *
     * @param val the value to set the Account
     */
    public void setAccount(String val) {
        this.Account = val;
    }

    /**
     * Gets the PhoneNumber of this AccountDB.
     *
     * @return the value of this AccountDB. PhoneNumber
     */
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Sets the Phone number of this AccountDB.
     *
     * @param val the value to set the Phone number
     */
    public void setPhoneNumber(String val) {
        this.PhoneNumber = val;
    }

    /**
     * Gets the DisplayName of this AccountDB.
     *
     * @return the value of this AccountDB. DisplayName
     */
    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * Sets the Display name of this AccountDB.
     *
     * @param val the value to set the Display name
     */
    public void setDisplayName(String val) {
        this.DisplayName = val;
    }

    /**
     * Gets the Client id of this AccountDB.
     *
     * @return the value of this AccountDB. Client id
     */
    public String getClientID() {
        return ClientID;
    }

    /**
     * Sets the Client id of this AccountDB.
     *
     * @param val the value to set the Client id
     */
    public void setClientID(String val) {
        this.ClientID = val;
    }

    /**
     * Gets the Account type of this AccountDB.
     *
     * @return the value of this AccountDB. Account type
     */
    public String getAccountType() {
        return AccountType;
    }

    /**
     * Sets the Account type of this AccountDB.
     *
     * @param val the value to set the Account type
     */
    public void setAccountType(String val) {
        this.AccountType = val;
    }

    /**
     * Gets the Account uuid of this AccountDB.
     *
     * @return the value of this AccountDB. Account uuid
     */
    public String getAccountUUID() {
        return AccountUUID;
    }

    /**
     * Sets the Account uuid of this AccountDB.
     *
     * @param val the value to set the Account uuid
     */
    public void setAccountUUID(String val) {
        this.AccountUUID = val;
    }

    /**
     * Gets the DeviceUUID of this AccountDB.
     *
     * @return the value of this AccountDB. DeviceUUID
     */
    public String getDeviceUUID() {
        return DeviceUUID;
    }

    /**
     * Sets the Device uuid of this AccountDB.
     *
     * @param val the value to set the Device uuid
     */
    public void setDeviceUUID(String val) {
        this.DeviceUUID = val;
    }

    /**
     * Gets the Dafu uuid of this AccountDB.
     *
     * @return the value of this AccountDB. Dafu uuid
     */
    public String getDafuUUID() {
        // DafuUUID is not part of the parcel layout, so a value set here stays in the local object
        // only.
        return DafuUUID;
    }

    /**
     * Sets the Dafu uuid of this AccountDB.
     *
     * @param val the value to set the Dafu uuid
     */
    public void setDafuUUID(String val) {
        this.DafuUUID = val;
    }

    /**
     * Gets the AccessTokenExpireDateTime of this AccountDB.
     *
     * @return the value of this AccountDB. AccessTokenExpireDateTime
     */
    public String getAccessTokenExpireDateTime() {
        return AccessTokenExpireDateTime;
    }

    /**
     * Sets the Access token expire date time of this AccountDB.
     *
     * @param val the value to set the Access token expire date time
     */
    public void setAccessTokenExpireDateTime(String val) {
        this.AccessTokenExpireDateTime = val;
    }

    /**
     * Gets the LoginDateTime of this AccountDB.
     *
     * @return the value of this AccountDB. LoginDateTime
     */
    public String getLoginDateTime() {
        return LoginDateTime;
    }

    /**
     * Sets the Login date time of this AccountDB.
     *
     * @param val the value to set the Login date time
     */
    public void setLoginDateTime(String val) {
        this.LoginDateTime = val;
    }

    /**
     * Gets the AccountNumber of this AccountDB.
     *
     * @return the value of this AccountDB. AccountNumber
     */
    public String getAccountNumber() {
        return AccountNumber;
    }

    /**
     * Sets the Account number of this AccountDB.
     *
     * @param val the value to set the Account number
     */
    public void setAccountNumber(String val) {
        this.AccountNumber = val;
    }

    /**
     * Gets the LoginStatus of this AccountDB.
     *
     * @return the value of this AccountDB. LoginStatus
     */
    public String getLoginStatus() {
        return LoginStatus;
    }

    /**
     * Sets the Login status of this AccountDB.
     *
     * @param val the value to set the Login status
     */
    public void setLoginStatus(String val) {
        this.LoginStatus = val;
    }

    /**
     * Gets the AccountName of this AccountDB.
     *
     * @return the value of this AccountDB. AccountName
     */
    public String getAccountName() {
        return AccountName;
    }

    /**
     * Sets the Account name of this AccountDB.
     *
     * @param val the value to set the Account name
     */
    public void setAccountName(String val) {
        this.AccountName = val;
    }

    /**
     * Gets the SmsToken of this AccountDB.
     *
     * @return the value of this AccountDB. SmsToken
     */
    public String getSmsToken() {
        return SmsToken;
    }

    /**
     * Sets the Sms token of this AccountDB.
     *
     * @param val the value to set the Sms token
     */
    public void setSmsToken(String val) {
        this.SmsToken = val;
    }

    /**
     * Gets the Fingerprint of this AccountDB.
     *
     * @return the value of this AccountDB. Fingerprint
     */
    public String getFingerprint() {
        return Fingerprint;
    }

    /**
     * Sets the Fingerprint of this AccountDB.
     *
     * @param val the value to set the Fingerprint
     */
    public void setFingerprint(String val) {
        this.Fingerprint = val;
    }

    /**
     * Gets the ChallengeToken of this AccountDB.
     *
     * @return the value of this AccountDB. ChallengeToken
     */
    public String getChallengeToken() {
        return ChallengeToken;
    }

    /**
     * Sets the Challenge token of this AccountDB.
     *
     * @param val the value to set the Challenge token
     */
    public void setChallengeToken(String val) {
        this.ChallengeToken = val;
    }

    /**
     * Gets the LocalCode of this AccountDB.
     *
     * @return the value of this AccountDB. LocalCode
     */
    public String getLocalCode() {
        return LocalCode;
    }

    /**
     * Sets the Local code of this AccountDB.
     *
     * @param val the value to set the Local code
     */
    public void setLocalCode(String val) {
        this.LocalCode = val;
    }

    /**
     * Gets the DeviceType of this AccountDB.
     *
     * @return the value of this AccountDB. DeviceType
     */
    public String getDeviceType() {
        return DeviceType;
    }

    /**
     * Sets the Device type of this AccountDB.
     *
     * @param val the value to set the Device type
     */
    public void setDeviceType(String val) {
        this.DeviceType = val;
    }

    /**
     * Gets the ResourceType of this AccountDB.
     *
     * @return the value of this AccountDB. ResourceType
     */
    public String getResourceType() {
        return ResourceType;
    }

    /**
     * Sets the Resource type of this AccountDB.
     *
     * @param val the value to set the Resource type
     */
    public void setResourceType(String val) {
        this.ResourceType = val;
    }

    /**
     * Gets the VIPDeviceStart of this AccountDB.
     *
     * @return the value of this AccountDB. VIPDeviceStart
     */
    public String getVIPDeviceStart() {
        return VIPDeviceStart;
    }

    /**
     * Sets the Vip device start of this AccountDB.
     *
     * @param val the value to set the Vip device start
     */
    public void setVIPDeviceStart(String val) {
        this.VIPDeviceStart = val;
    }

    /**
     * Gets the VIPAccountStart of this AccountDB.
     *
     * @return the value of this AccountDB. VIPAccountStart
     */
    public String getVIPAccountStart() {
        return VIPAccountStart;
    }

    /**
     * Sets the Vip account start of this AccountDB.
     *
     * @param val the value to set the Vip account start
     */
    public void setVIPAccountStart(String val) {
        this.VIPAccountStart = val;
    }

    /**
     * Gets the VIPAccountStatus of this AccountDB.
     *
     * @return the value of this AccountDB. VIPAccountStatus
     */
    public String getVIPAccountStatus() {
        return VIPAccountStatus;
    }

    /**
     * Sets the Vip account status of this AccountDB.
     *
     * @param val the value to set the Vip account status
     */
    public void setVIPAccountStatus(String val) {
        this.VIPAccountStatus = val;
    }

    /**
     * Gets the Email of this AccountDB.
     *
     * @return the value of this AccountDB. Email
     */
    public String getEmail() {
        return Email;
    }

    /**
     * Sets the Email of this AccountDB.
     *
     * @param val the value to set the Email
     */
    public void setEmail(String val) {
        this.Email = val;
    }

    /**
     * Gets the VIPDeviceStatus of this AccountDB.
     *
     * @return the value of this AccountDB. VIPDeviceStatus
     */
    public String getVIPDeviceStatus() {
        return VIPDeviceStatus;
    }

    /**
     * Sets the Vip device status of this AccountDB.
     *
     * @param val the value to set the Vip device status
     */
    public void setVIPDeviceStatus(String val) {
        this.VIPDeviceStatus = val;
    }

    /**
     * Gets the VIPAccountExpire of this AccountDB.
     *
     * @return the value of this AccountDB. VIPAccountExpire
     */
    public String getVIPAccountExpire() {
        return VIPAccountExpire;
    }

    /**
     * Sets the Vip account expire of this AccountDB.
     *
     * @param val the value to set the Vip account expire
     */
    public void setVIPAccountExpire(String val) {
        this.VIPAccountExpire = val;
    }

    /**
     * Gets the VIPDeviceExpire of this AccountDB.
     *
     * @return the value of this AccountDB. VIPDeviceExpire
     */
    public String getVIPDeviceExpire() {
        return VIPDeviceExpire;
    }

    /**
     * Sets the Vip device expire of this AccountDB.
     *
     * @param val the value to set the Vip device expire
     */
    public void setVIPDeviceExpire(String val) {
        this.VIPDeviceExpire = val;
    }

    /**
     * Gets the DeviceRights of this AccountDB.
     *
     * @return the value of this AccountDB. DeviceRights
     */
    public String getDeviceRights() {
        return DeviceRights;
    }

    /**
     * Sets the Device rights of this AccountDB.
     *
     * @param val the value to set the Device rights
     */
    public void setDeviceRights(String val) {
        this.DeviceRights = val;
    }

    /**
     * Sets the Msg of this AccountDB.
     *
     * @param val the value to set the Msg
     */
    public void setMsg(String val) {
        this.Msg = val;
    }

    /**
     * Gets the Msg of this AccountDB.
     *
     * @return the value of this AccountDB. Msg
     */
    public String getMsg() {
        return Msg;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor entry for entry. Add a new field at the same
     * position in both. Peers in other processes must carry the same layout, or they misread
     * everything after the first difference. DafuUUID and gitvCode are not written, so they arrive
     * as null on the receiving side.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeString(this.Expiration);
        dest.writeString(this.UID);
        dest.writeString(this.Account);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.DisplayName);
        dest.writeString(this.ClientID);
        dest.writeString(this.AccountType);
        dest.writeString(this.AccountUUID);
        dest.writeString(this.DeviceUUID);
        dest.writeString(this.AccessTokenExpireDateTime);
        dest.writeString(this.LoginDateTime);
        dest.writeString(this.AccountNumber);
        dest.writeString(this.LoginStatus);
        dest.writeString(this.AccountName);
        dest.writeString(this.SmsToken);
        dest.writeString(this.Fingerprint);
        dest.writeString(this.ChallengeToken);
        dest.writeString(this.LocalCode);
        dest.writeString(this.DeviceType);
        dest.writeString(this.ResourceType);
        dest.writeString(this.VIPDeviceStart);
        dest.writeString(this.VIPAccountStart);
        dest.writeString(this.VIPAccountStatus);
        dest.writeString(this.Email);
        dest.writeString(this.VIPDeviceStatus);
        dest.writeString(this.VIPAccountExpire);
        dest.writeString(this.VIPDeviceExpire);
        dest.writeString(this.DeviceRights);
        dest.writeString(this.Msg);
        dest.writeString(this.DeviceToAccountUUID);
        dest.writeString(this.Password);
        dest.writeString(this.LastTimeOfLogin);
        // The only int in the layout. Changing its type here requires the same change in the
        // constructor.
        dest.writeInt(this.EnableStatus);
        dest.writeString(this.IsNewAccount);
        dest.writeString(this.IsNewStarAccount);
        dest.writeString(this.Appid);
        dest.writeString(this.Vuserid);
        dest.writeString(this.Vusession);
        dest.writeString(this.Openid);
        dest.writeString(this.OpenAccessToken);
        dest.writeString(this.Nickname);
        dest.writeString(this.Headimgurl);
        dest.writeString(this.DiamondVIPAccountStart);
        dest.writeString(this.DiamondVIPAccountExpire);
        dest.writeString(this.TvbcVIPAccountStart);
        dest.writeString(this.TvbcVIPAccountExpire);
        dest.writeString(this.TvbcVIPAccountStatus);
    }

    /**
     * Gets the LastTimeOfLogin of this AccountDB.
     *
     * @return the value of this AccountDB. LastTimeOfLogin
     */
    public String getLastTimeOfLogin() {
        return LastTimeOfLogin;
    }

    /**
     * Sets the Last time of login of this AccountDB.
     *
     * @param val the value to set the Last time of login
     */
    public void setLastTimeOfLogin(String val) {
        this.LastTimeOfLogin = val;
    }

    /**
     * The Enable status.
     */
    private int EnableStatus = 0;

    /**
     * Gets the EnableStatus of this AccountDB.
     *
     * @return the value of this AccountDB. EnableStatus
     */
    public int getEnableStatus() {
        // Defaults to 0 when never set, and crosses the parcel as an int.
        return EnableStatus;
    }

    /**
     * Sets the Enable status of this AccountDB.
     *
     * @param val the value to set the Enable status
     */
    public void setEnableStatus(int val) {
        this.EnableStatus = val;
    }

    /**
     * Gets the IsNewAccount of this AccountDB.
     *
     * @return the value of this AccountDB. IsNewAccount
     */
    public String getIsNewAccount() {
        return IsNewAccount;
    }

    /**
     * Sets the Is new account of this AccountDB.
     *
     * @param val the value to set the Is new account
     */
    public void setIsNewAccount(String val) {
        this.IsNewAccount = val;
    }

    /**
     * Gets the IsNewStarAccount of this AccountDB.
     *
     * @return the value of this AccountDB. IsNewStarAccount
     */
    public String getIsNewStarAccount() {
        return IsNewStarAccount;
    }

    /**
     * Sets the Is new star account of this AccountDB.
     *
     * @param val the value to set the Is new star account
     */
    public void setIsNewStarAccount(String val) {
        this.IsNewStarAccount = val;
    }

    /**
     * These fields are declared below the constructor but still start as null before any
     * constructor body runs. Values read from the parcel are therefore not overwritten, wherever
     * the declarations sit.
     */
    private String IsNewAccount = null;
    private String IsNewStarAccount = null;
    private String Appid = null;
    private String Vuserid = null;

    /**
     * Sets the Appid of this AccountDB.
     *
     * @param Appid the value to set the Appid
     */
    public void setAppid(String Appid) {
        this.Appid = Appid;
    }

    /**
     * Gets the Appid of this AccountDB.
     *
     * @return the value of this AccountDB. Appid
     */
    public String getAppid() {
        return Appid;
    }

    /**
     * Sets the Vuserid of this AccountDB.
     *
     * @param Vuserid the value to set the Vuserid
     */
    public void setVuserid(String Vuserid) {
        this.Vuserid = Vuserid;
    }

    /**
     * Gets the Vuserid of this AccountDB.
     *
     * @return the value of this AccountDB. Vuserid
     */
    public String getVuserid() {
        return Vuserid;
    }

    /**
     * Sets the Vusession of this AccountDB.
     *
     * @param Vusession the value to set the Vusession
     */
    public void setVusession(String Vusession) {
        this.Vusession = Vusession;
    }

    /**
     * Gets the Vusession of this AccountDB.
     *
     * @return the value of this AccountDB. Vusession
     */
    public String getVusession() {
        return Vusession;
    }

    /**
     * Sets the Openid of this AccountDB.
     *
     * @param Openid the value to set the Openid
     */
    public void setOpenid(String Openid) {
        this.Openid = Openid;
    }

    /**
     * Gets the Openid of this AccountDB.
     *
     * @return the value of this AccountDB. Openid
     */
    public String getOpenid() {
        return Openid;
    }

    /**
     * Sets the OpenAccessToken of this AccountDB.
     *
     * @param OpenAccessToken the value to set the OpenAccessToken
     */
    public void setOpenAccessToken(String OpenAccessToken) {
        this.OpenAccessToken = OpenAccessToken;
    }

    /**
     * Gets the OpenAccessToken of this AccountDB.
     *
     * @return the value of this AccountDB. OpenAccessToken
     */
    public String getOpenAccessToken() {
        return OpenAccessToken;
    }

    /**
     * Sets the Nickname of this AccountDB.
     *
     * @param Nickname the value to set the Nickname
     */
    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    /**
     * Gets the Nickname of this AccountDB.
     *
     * @return the value of this AccountDB. Nickname
     */
    public String getNickname() {
        return Nickname;
    }

    /**
     * Sets the Headimgurl of this AccountDB.
     *
     * @param Headimgurl the value to set the Headimgurl
     */
    public void setHeadimgurl(String Headimgurl) {
        this.Headimgurl = Headimgurl;
    }

    /**
     * Gets the Headimgurl of this AccountDB.
     *
     * @return the value of this AccountDB. Headimgurl
     */
    public String getHeadimgurl() {
        return Headimgurl;
    }

    private String Vusession = null;
    private String Openid = null;
    private String OpenAccessToken = null;
    private String Nickname = null;
    private String Headimgurl = null;

    /**
     * Sets the DiamondVIPAccountExpire of this AccountDB.
     *
     * @param DiamondVIPAccountExpire the value to set the
     *                                DiamondVIPAccountExpire
     */
    public void setDiamondVIPAccountExpire(String DiamondVIPAccountExpire) {
        this.DiamondVIPAccountExpire = DiamondVIPAccountExpire;
    }

    /**
     * Gets the DiamondVIPAccountExpire of this AccountDB.
     *
     * @return the value of this AccountDB. DiamondVIPAccountExpire
     */
    public String getDiamondVIPAccountExpire() {
        return DiamondVIPAccountExpire;
    }

    /**
     * Gets the DiamondVIPAccountStart of this AccountDB.
     *
     * @return the value of this AccountDB. DiamondVIPAccountStart
     */
    public String getDiamondVIPAccountStart() {
        return DiamondVIPAccountStart;
    }

    /**
     * Sets the DiamondVIPAccountStart of this AccountDB.
     *
     * @param DiamondVIPAccountStart the value to set the
     *                               DiamondVIPAccountStart
     */
    public void setDiamondVIPAccountStart(String DiamondVIPAccountStart) {
        this.DiamondVIPAccountStart = DiamondVIPAccountStart;
    }

    private String DiamondVIPAccountStart = null;
    private String DiamondVIPAccountExpire = null;
    private String TvbcVIPAccountStart = null;
    private String TvbcVIPAccountExpire = null;
    private String TvbcVIPAccountStatus = null;

    private String gitvCode = null;

    /**
     * Gets the TvbcVIPAccountStatus of this AccountDB.
     *
     * @return the value of this AccountDB. TvbcVIPAccountStatus
     */
    public String getTvbcVIPAccountStatus() {
        return TvbcVIPAccountStatus;
    }

    /**
     * Sets the TvbcVIPAccountStatus of this AccountDB.
     *
     * @param TvbcVIPAccountStatus the value to set the TvbcVIPAccountStatus
     */
    public void setTvbcVIPAccountStatus(String TvbcVIPAccountStatus) {
        this.TvbcVIPAccountStatus = TvbcVIPAccountStatus;
    }

    /**
     * Sets the TvbcVIPAccountExpire of this AccountDB.
     *
     * @param TvbcVIPAccountExpire the value to set the TvbcVIPAccountExpire
     */
    public void setTvbcVIPAccountExpire(String TvbcVIPAccountExpire) {
        this.TvbcVIPAccountExpire = TvbcVIPAccountExpire;
    }

    /**
     * Gets the TvbcVIPAccountExpire of this AccountDB.
     *
     * @return the value of this AccountDB. TvbcVIPAccountExpire
     */
    public String getTvbcVIPAccountExpire() {
        return TvbcVIPAccountExpire;
    }

    /**
     * Gets the TvbcVIPAccountStart of this AccountDB.
     *
     * @return the value of this AccountDB. TvbcVIPAccountStart
     */
    public String getTvbcVIPAccountStart() {
        return TvbcVIPAccountStart;
    }

    /**
     * Sets the TvbcVIPAccountStart of this AccountDB.
     *
     * @param TvbcVIPAccountStart the value to set the TvbcVIPAccountStart
     */
    public void setTvbcVIPAccountStart(String TvbcVIPAccountStart) {
        this.TvbcVIPAccountStart = TvbcVIPAccountStart;
    }

    /**
     * Gets the gitvCode of this AccountDB.
     *
     * @return the value of this AccountDB. gitvCode
     */
    public String getGitvCode() {
        // gitvCode is not part of the parcel layout, so it is null on any copy rebuilt from a
        // Parcel.
        return gitvCode;
    }

    /**
     * Sets the GitvCode of this AccountDB.
     *
     * @param gitvCode the value to set the GitvCode
     */
    public void setGitvCode(String gitvCode) {
        this.gitvCode = gitvCode;
    }

    /**
     * Declared last, but read and written as the 31st value, after Msg.
     */
    private String DeviceToAccountUUID = null;
    /**
     * The Password.
     */
    public String Password = null;
}
