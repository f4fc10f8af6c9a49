/*
 * Collects the string keys for upgrade fields: return and result codes, upgrade status and mode,
 * latest versions, the package code, name and size, local and temporary file paths, and the
 * description with its file type. It holds no state or logic, and lookups match each value's exact
 * text rather than the constant's name.
 */
package com.lanvezo.ott.proxy.upgrade;

public class UpgradeFieldDef {
    public static final String KEY_RET_CODE = "RetCode";
    public static final String KEY_INIT_UPGRADED = "InitUpgraded";
    public static final String KEY_UPGRADE_STATUS = "UpgradeStatus";
    public static final String KEY_UPGRADE_MODE = "UpgradeMode";

    public static final String KEY_UPGRADE_BEANS_LASTED_VERSION = "BeansLastedVersion";
    public static final String KEY_UPGRADE_INSIDE_LASTED_VERSION = "InsideLastedVersion";

    public static final String KEY_UPGRADE_SOFT_CODE = "UpgradeSoftCode";
    /**
     * This value and the next are spelled Upgade, and matching uses that spelling.
     */
    public static final String KEY_UPGRADE_SOFT_NAME = "UpgadeSoftName";
    public static final String KEY_UPGRADE_SOFT_SIZE = "UpgadeSoftSize";
    public static final String KEY_UPGRADE_LASTED_VERSION ="UpgradeLastedVersion";

    public static final String KEY_UPGRADE_LOCAL_FILE = "UpgradeLocalFile";
    public static final String KEY_UPGRADE_LOCAL_TEMP_FILE = "UpgradeLocalTempFile";

    public static final String KEY_UPGRADE_DESC = "UpgradeDesc";
    public static final String KEY_UPGRADE_DESC_FILE_TYPE = "UpgradeDescFileType";
    public static final String KEY_UPGRADE_LOCAL_DESC_FILE = "UpgradeLocalDescFile";

    public static final String KEY_RESULT_CODE = "ResultCode";
    public static final String KEY_RESULT_MSG = "ResultMsg";
}
