/*
 * Defines the string keys under which addresses, user and token data, and status flags are stored
 * and looked up. Each constant is a compile-time String, so the text is inlined into callers and
 * is matched exactly, spelling and case included. Using these constants instead of retyped
 * literals keeps every reader and writer on the same key.
 */
package com.lanvezo.ott.proxy.authen;

public class AuthenFieldDef {
    /**
     * Keys for service addresses. A key ending in 2 or 3 is its own separate entry; it differs
     * from the base key only by that trailing digit.
     */
    public static final String KEY_EPG_SRV_ADDRESS = "EpgSrvAddress";

    public static final String KEY_EPG_SRV_ADDRESS_2 = "EpgSrvAddress2";

    public static final String KEY_IMG_SRV_ADDRESS = "IMGSrvAddress";

    public static final String KEY_IMG_SRV_ADDRESS_2 = "IMGSrvAddress2";

    public static final String KEY_MODULE_ADDRESS = "ModuleAddress";

    public static final String KEY_MODULE_ADDRESS_2 = "ModuleAddress2";

    public static final String KEY_AAA_SRV_ADDRESS = "AAASrvAddress";

    public static final String KEY_AAA_SRV_ADDRESS_2 = "AAASrvAddress2";

    public static final String KEY_AAA_SRV_ADDRESS_3 = "AAASrvAddress3";

    /**
     * The Oper-prefixed AAA keys are separate from the AAASrvAddress keys above; each of the six
     * names its own entry.
     */
    public static final String KEY_OPER_AAA_ADDRESS = "OperAAASrvAddress";

    public static final String KEY_OPER_AAA_ADDRESS_2 = "OperAAASrvAddress2";

    public static final String KEY_OPER_AAA_ADDRESS_3 = "OperAAASrvAddress3";

    /**
     * The key text is "DTAlogAdress" exactly as written, so a lookup must use this constant or
     * that exact spelling.
     */
    public static final String KEY_DTA_LOG_ADDRESS = "DTAlogAdress";

    public static final String KEY_DTA_LOG_ADDRESS_2 = "DTAlogAdress2";

    public static final String KEY_PLAY_SRV_ADDRESS = "PlaySrvAddress";

    public static final String KEY_PLAY_SRV_ADDRESS_2 = "PlaySrvAddress2";

    public static final String KEY_DRM_SRV_ADDRESS = "DRMSrvAddress";

    public static final String KEY_DRM_SRV_ADDRESS_2 = "DRMSrvAddress2";

    public static final String KEY_LOG_ADDRESS = "LogAddress";
    
    public static final String KEY_LOG_ADDRESS_2 = "LogAddress2";

    public static final String KEY_UPGRADE_SRV_ADDRESS = "UpgradeSrvAddress";

    public static final String KEY_UPGRADE_SRV_ADDRESS_2 = "UpgradeSrvAddress2";

    public static final String KEY_SMALL_THIRD_ADDRESS = "SmallThirdAddress";

    public static final String KEY_SMALL_THIRD_ADDRESS_2 = "SmallThirdAddress2";

    public static final String KEY_MSG_SRV_ADDRESS = "MsgSrvAddress";

    public static final String KEY_MSG_SRV_ADDRESS_2 = "MsgSrvAddress2";

    /**
     * ServiceAddress has no numbered companion, unlike most address keys here.
     */
    public static final String KEY_SERVICE_ADDRESS = "ServiceAddress";

    public static final String KEY_MARKET_ADDRESS = "MarketAddress";

    /**
     * These constant names leave out the underscore before 2, but their key strings follow the
     * same base-plus-2 pattern as the rest.
     */
    public static final String KEY_MARKET_ADDRESS2 = "MarketAddress2";

    public static final String KEY_PAY_AGENT_ADDRESS = "PayAgentAddress";

    public static final String KEY_PAY_AGENT_ADDRESS2 = "PayAgentAddress2";

    /**
     * Keys for identity and session values, such as the auth key, tokens, user ID, status and
     * group.
     */
    public static final String KEY_AUTH_KEY = "AuthKey";

    public static final String KEY_USER_TOKEN = "UserToken";

    public static final String KEY_USER_GROUP = "UserGroup";
    
    public static final String KEY_USER_GROUP_2 = "UserGroup2";
    
    public static final String KEY_OPER_TOKEN = "OperToken";

    public static final String KEY_OPER_AUTH_INFO = "OperAuthInfo";

    public static final String KEY_USER_ID = "UserID";

    public static final String KEY_USER_STATUS = "UserStatus";

    /**
     * Keys for binding state and its timeout.
     */
    public static final String KEY_BIND_STATUS = "BindStatus";

    public static final String KEY_BIND_TIMEOUT = "BindTimeout";

    /**
     * Keys for startup, open and login flags, with separate Oper variants for the opened and
     * logged-in states.
     */
    public static final String KEY_FORCED_UPGRADE = "ForcedUpgrade";

    public static final String KEY_IS_FIRST_RUN = "IsFirstRun";

    public static final String KEY_IS_OPENED = "IsOpened";

    public static final String KEY_IS_LOGINED = "IsLogined";

    public static final String KEY_IS_OPER_OPENED = "IsOperOpened";

    public static final String KEY_IS_OPER_LOGINED = "IsOperLogined";

    /**
     * Keys for the default launcher action and its parameter, stored as two separate entries.
     */
    public static final String KEY_DEFAULT_LAUNCHER_ACTION = "DefaultLauncherAction";

    public static final String KEY_DEFAULT_LAUNCHER_PARAM = "DefaultLauncherParam";

    public static final String KEY_SERVER_AUTH = "ServerAuth";
}
