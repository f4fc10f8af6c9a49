/*
 * Holds one user's profile as read from a database row: an ID, groups, tokens, auth values and
 * many service addresses, most of them in numbered pairs or triples. init copies a fixed list of
 * named columns from the cursor's current row into matching private fields. The getters then hand
 * those values out unchanged. Since the fields are private and only init assigns them, a profile
 * changes only when init runs again; isNeedBindUser turns one of the integer columns into a yes/no
 * answer.
 */
package com.lanvezo.ott.proxy.authen;

import android.database.Cursor;

import com.lanvezo.ott.utils.DBUtils;

/**
 * No constructor is declared, so a new instance has every field null until init fills it.
 */
public class UserProfile {

    private static final String TAG = "UserProfile";

    /**
     * Each field holds the column of the same name; the numbered ones (2, 3) are separate columns
     * read on their own, not values derived from the unnumbered field.
     */
    private String UserID;
    private String UserGroup;
    private String UserToken;
    private String ServerAuth;
    private String AAASrvAddress;
    private String AAASrvAddress2;
    private String EpgSrvAddress;
    private String EpgSrvAddress2;
    private String PlaySrvAddress;
    private String PlaySrvAddress2;
    private String UpgradeSrvAddress;
    private String UpgradeSrvAddress2;
    private String IMGSrvAddress;
    private String ServiceAddress;
    private String DRMSrvAddress;
    private String DRMSrvAddress2;
    /**
     * The field and the column name init passes for it share this spelling, but they are separate,
     * so renaming one does not rename the other.
     */
    private String DTAlogAdress;
    private String DTAlogAdress2;
    /**
     * Integer rather than int, like BindStatus and BindTimeout: these three are filled through
     * getStringToInt and are null until init, so a caller must test for null before unboxing.
     */
    private Integer ForcedUpgrade;
    private String UserGroup2;
    private String LogAddress;
    private String LogAddress2;
    private String SmallThirdAddress;
    private String SmallThirdAddress2;
    private String AAASrvAddress3;
    private String IMGSrvAddress2;
    private String OperAAASrvAddress;
    private String OperAAASrvAddress2;
    private String OperAAASrvAddress3;
    private String ModuleAddress;
    private String ModuleAddress2;
    private String MsgSrvAddress;
    private String MsgSrvAddress2;
    private String OperToken;
    /**
     * Has no getter of its own; it is read only through isNeedBindUser.
     */
    private Integer BindStatus;
    private Integer BindTimeout;
    private String PayAgentAddress;
    private String PayAgentAddress2;
    private String MarketAddress;
    private String MarketAddress2;

    private String DefaultLauncherAction;
    private String DefaultLauncherParam;

    private String OperAuthInfo;
    private String AuthKey;

    /**
     * Reads from whatever row the cursor already points at; init itself makes no move or close
     * call, so positioning and closing stay with the caller. A second call overwrites each field
     * with the values from the cursor's current row.
     */
    public void init(Cursor cur) {
        // The reads run in the order listed; if one throws, the catch skips the rest, so fields
        // before it hold new values and fields after it keep their earlier ones (null on a fresh
        // profile).
        try {
            UserID = DBUtils.getString(cur, "UserID");
            UserGroup = DBUtils.getString(cur, "UserGroup");
            UserGroup2 = DBUtils.getString(cur, "UserGroup2");
            UserToken = DBUtils.getString(cur, "UserToken");
            ServerAuth = DBUtils.getString(cur, "ServerAuth");
            AAASrvAddress = DBUtils.getString(cur, "AAASrvAddress");
            AAASrvAddress2 = DBUtils.getString(cur, "AAASrvAddress2");
            AAASrvAddress3 = DBUtils.getString(cur, "AAASrvAddress3");
            EpgSrvAddress = DBUtils.getString(cur, "EpgSrvAddress");
            EpgSrvAddress2 = DBUtils.getString(cur, "EpgSrvAddress2");
            PlaySrvAddress = DBUtils.getString(cur, "PlaySrvAddress");
            PlaySrvAddress2 = DBUtils.getString(cur, "PlaySrvAddress2");
            UpgradeSrvAddress = DBUtils.getString(cur, "UpgradeSrvAddress");
            UpgradeSrvAddress2 = DBUtils.getString(cur, "UpgradeSrvAddress2");
            IMGSrvAddress = DBUtils.getString(cur, "IMGSrvAddress");
            IMGSrvAddress2 = DBUtils.getString(cur, "IMGSrvAddress2");
            ServiceAddress = DBUtils.getString(cur, "ServiceAddress");
            DRMSrvAddress = DBUtils.getString(cur, "DRMSrvAddress");
            DRMSrvAddress2 = DBUtils.getString(cur, "DRMSrvAddress2");
            DTAlogAdress = DBUtils.getString(cur, "DTAlogAdress");
            DTAlogAdress2 = DBUtils.getString(cur, "DTAlogAdress2");
            // These integer fields are read with getStringToInt instead of getString, which is why
            // their types are Integer.
            ForcedUpgrade = DBUtils.getStringToInt(cur, "ForcedUpgrade");
            LogAddress = DBUtils.getString(cur, "LogAddress");
            LogAddress2 = DBUtils.getString(cur, "LogAddress2");
            SmallThirdAddress = DBUtils.getString(cur, "SmallThirdAddress");
            SmallThirdAddress2 = DBUtils.getString(cur, "SmallThirdAddress2");
            OperAAASrvAddress = DBUtils.getString(cur, "OperAAASrvAddress");
            OperAAASrvAddress2 = DBUtils.getString(cur, "OperAAASrvAddress2");
            OperAAASrvAddress3 = DBUtils.getString(cur, "OperAAASrvAddress3");
            ModuleAddress = DBUtils.getString(cur, "ModuleAddress");
            ModuleAddress2 = DBUtils.getString(cur, "ModuleAddress2");
            MsgSrvAddress = DBUtils.getString(cur, "MsgSrvAddress");
            MsgSrvAddress2 = DBUtils.getString(cur, "MsgSrvAddress2");
            OperToken = DBUtils.getString(cur, "OperToken");
            BindStatus = DBUtils.getStringToInt(cur, "BindStatus");
            BindTimeout = DBUtils.getStringToInt(cur, "BindTimeout");
            PayAgentAddress = DBUtils.getString(cur, "PayAgentAddress");
            PayAgentAddress2 = DBUtils.getString(cur, "PayAgentAddress2");

            MarketAddress = DBUtils.getString(cur, "MarketAddress");
            MarketAddress2 = DBUtils.getString(cur, "MarketAddress2");

            DefaultLauncherAction = DBUtils.getString(cur, "DefaultLauncherAction");
            DefaultLauncherParam = DBUtils.getString(cur, "DefaultLauncherParam");

            OperAuthInfo = DBUtils.getString(cur, "OperAuthInfo");
            AuthKey = DBUtils.getString(cur, "AuthKey");

        } catch (Throwable e) {
            // A failure is only printed; the caller gets no signal, so a partly filled profile
            // looks the same as a full one.
            e.printStackTrace();
        }
    }

    public String getUserToken() {
        return UserToken;
    }

    public String getServerAuth() {
        return ServerAuth;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserGroup() {
        return UserGroup;
    }

    public String getAAASrvAddress() {
        return AAASrvAddress;
    }

    public String getAAASrvAddress2() {
        return AAASrvAddress2;
    }

    public String getEpgSrvAddress() {
        return EpgSrvAddress;
    }

    public String getEpgSrvAddress2() {
        return EpgSrvAddress2;
    }

    public String getPlaySrvAddress() {
        return PlaySrvAddress;
    }

    public String getPlaySrvAddress2() {
        return PlaySrvAddress2;
    }

    public String getUpgradeSrvAddress() {
        return UpgradeSrvAddress;
    }

    public String getUpgradeSrvAddress2() {
        return UpgradeSrvAddress2;
    }

    public String getIMGSrvAddress() {
        return IMGSrvAddress;
    }

    public String getServiceAddress() {
        return ServiceAddress;
    }

    public String getDRMSrvAddress() {
        return DRMSrvAddress;
    }

    public String getDRMSrvAddress2() {
        return DRMSrvAddress2;
    }

    public String getDTAlogAdress() {
        return DTAlogAdress;
    }

    public String getDTAlogAdress2() {
        return DTAlogAdress2;
    }

    /**
     * Returns the boxed value, which is null before init; unboxing it straight into an int would
     * then throw NullPointerException.
     */
    public Integer getForcedUpgrade() {
        return ForcedUpgrade;
    }

    public String getUserGroup2() {
        return UserGroup2;
    }

    public String getLogAddress() {
        return LogAddress;
    }

    public String getLogAddress2() {
        return LogAddress2;
    }

    public String getSmallThirdAddress() {
        return SmallThirdAddress;
    }

    public String getSmallThirdAddress2() {
        return SmallThirdAddress2;
    }

    public String getAAASrvAddress3() {
        return AAASrvAddress3;
    }

    public String getIMGSrvAddress2() {
        return IMGSrvAddress2;
    }

    public String getOperAAASrvAddress() {
        return OperAAASrvAddress;
    }

    public String getOperAAASrvAddress2() {
        return OperAAASrvAddress2;
    }

    public String getOperAAASrvAddress3() {
        return OperAAASrvAddress3;
    }

    public String getModuleAddress() {
        return ModuleAddress;
    }

    public String getModuleAddress2() {
        return ModuleAddress2;
    }

    public String getMsgSrvAddress() {
        return MsgSrvAddress;
    }

    public String getMsgSrvAddress2() {
        return MsgSrvAddress2;
    }

    public String getOperToken() {
        return OperToken;
    }

    /**
     * True only when BindStatus is exactly 1; any other value, including 0, gives false. A null
     * BindStatus, as before init or when the read left it null, also gives false.
     */
    public boolean isNeedBindUser() {
        boolean bindRes = false;
        // The null test has to come first: 1 == BindStatus unboxes the Integer and would throw
        // NullPointerException on null.
        if (BindStatus != null && 1 == BindStatus) {
            bindRes = true;
        } else {
            bindRes = false;
        }
        return bindRes;
    }

    /**
     * Same null caution as getForcedUpgrade applies before unboxing.
     */
    public Integer getBindTimeout() {
        return BindTimeout;
    }

    public String getPayAgentAddress() {
        return PayAgentAddress;
    }

    public String getPayAgentAddress2() {
        return PayAgentAddress2;
    }

    public String getMarketAddress() {
        return MarketAddress;
    }

    public String getMarketAddress2() {
        return MarketAddress2;
    }

    /**
     * Like the other getters, returns the reference stored by init, with no default substituted
     * for an empty column.
     */
    public String getDefaultLauncherAction() {
        return DefaultLauncherAction;
    }

    public String getDefaultLauncherParam() {
        return DefaultLauncherParam;
    }

    public String getOperAuthInfo() {
        return OperAuthInfo;
    }

    /**
     * Returned exactly as init read it, with no check or transformation.
     */
    public String getAuthKey() {
        return AuthKey;
    }
}
