/*
 * Carries one upgrade record, mode, status, file paths, package details and description, between
 * UpgradeProxy and its callers through plain getters and setters. UpgradeProxy creates it, sets
 * the mode to UPGRADE_OS_MODE_EXCEPTION first and then fills fields from a provider row. The
 * constant groups give the values expected in upgradeMode, upgradeStatus and descFileType.
 */
package com.lanvezo.ott.proxy.upgrade;

public class UpgradeResult {

	/**
	 * Values for upgradeMode; UpgradeProxy.checkVersion treats only FORCE (1) as a forced upgrade,
	 * and EXCEPTION (-1) is what UpgradeProxy leaves when the provider row supplies no mode.
	 */
	public static final int UPGRADE_OS_MODE_EXCEPTION = -1;
	public static final int UPGRADE_OS_MODE_NOFILE = 0;
	public static final int UPGRADE_OS_MODE_FORCE = 1;
	public static final int UPGRADE_OS_MODE_NORMAL = 2;
	public static final int UPGRADE_OS_MODE_SILENCE = 4;

	/**
	 * Values for upgradeStatus; checkVersion treats every non-zero status as an available upgrade,
	 * so IS_LASTED_VERSION (0) is the only value that prevents a forced result.
	 */
	public static final int UPGRADE_OS_STATUS_IS_LASTED_VERSION = 0;
	public static final int UPGRADE_OS_STATUS_NEW_VERSION_DETECTED = 1;
	public static final int UPGRADE_OS_STATUS_IS_DOWNLOADING = 2;
	public static final int UPGRADE_OS_STATUS_HAS_DOWNLOADED = 5;
	public static final int UPGRADE_OS_STATUS_DETECTED_INVALID_URL = 9;
	
	/**
	 * Values for descFileType, which selects how localDescFile is to be treated.
	 */
	public static final int UPGRADE_OS_DESC_FILE_TYPE_TXT = 0;
	public static final int UPGRADE_OS_DESC_FILE_TYPE_IMG = 1;
	public static final int UPGRADE_OS_DESC_FILE_TYPE_VIDEO = 2;
	
	public static final int AML_UPGRADE_NEXT = 0;
	public static final int AML_UPGRADE_NOW = 1;
	public static final int AML_UPGRADE_SILENCE = 4;
	
	private boolean initUpgraded = false;	//初始化是否升级了
	/**
	 * Both paths start as empty strings rather than null, but UpgradeProxy.detectVersion replaces
	 * them with whatever DBUtils.getString returns.
	 */
	private String localFile = "";
	private String localTempFile = "";
	private int upgradeStatus = 0;
	/**
	 * The default 0 equals UPGRADE_OS_MODE_NOFILE; objects built by UpgradeProxy never keep it,
	 * since their mode is set to -1 first.
	 */
	private int upgradeMode = 0;
	private int upgradeAction = 0;	//暂时用不到
	private String softName;
	/**
	 * Boxed, so it stays null until setSoftSize is called; unboxing the result of getSoftSize
	 * before then throws NullPointerException.
	 */
	private Integer softSize;
	private String softCode;		//OS校验码
	private String lastedVersion;
	private String desc;			//OS升级的描述
	private String localDescFile;	//OS升级的描述，文件
	private int descFileType = 0;	//OS升级的文件类型，0：文本，1：图片，2:视频
	/**
	 * Filled only by UpgradeProxy.detectBeansVersion; otherwise null.
	 */
	private String beansLastedVersion;
	/**
	 * Filled only by UpgradeProxy.detectInsideVersion; otherwise null.
	 */
	private String insideLastedVersion;
	
	public boolean isInitUpgraded() {
		return initUpgraded;
	}
	public void setInitUpgraded(boolean initUpgraded) {
		this.initUpgraded = initUpgraded;
	}
	public String getLocalFile() {
		return localFile;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
	public String getLocalTempFile() {
		return localTempFile;
	}
	public void setLocalTempFile(String localTempFile) {
		this.localTempFile = localTempFile;
	}
	public int getUpgradeStatus() {
		return upgradeStatus;
	}
	public void setUpgradeStatus(int upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}
	public int getUpgradeMode() {
		return upgradeMode;
	}
	public void setUpgradeMode(int upgradeMode) {
		this.upgradeMode = upgradeMode;
	}
	public int getUpgradeAction() {
		return upgradeAction;
	}
	public void setUpgradeAction(int upgradeAction) {
		this.upgradeAction = upgradeAction;
	}
	public String getSoftName() {
		return softName;
	}
	public void setSoftName(String softName) {
		this.softName = softName;
	}
	public Integer getSoftSize() {
		return softSize;
	}
	public void setSoftSize(Integer softSize) {
		this.softSize = softSize;
	}
	public String getSoftCode() {
		return softCode;
	}
	public void setSoftCode(String softCode) {
		this.softCode = softCode;
	}
	public String getLastedVersion() {
		return lastedVersion;
	}
	public void setLastedVersion(String lastedVersion) {
		this.lastedVersion = lastedVersion;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getLocalDescFile() {
		return localDescFile;
	}
	public void setLocalDescFile(String localDescFile) {
		this.localDescFile = localDescFile;
	}
	public int getDescFileType() {
		return descFileType;
	}
	public void setDescFileType(int descFileType) {
		this.descFileType = descFileType;
	}
	public String getBeansLastedVersion() {
		return beansLastedVersion;
	}
	public void setBeansLastedVersion(String beansLastedVersion) {
		this.beansLastedVersion = beansLastedVersion;
	}
	public String getInsideLastedVersion() {
		return insideLastedVersion;
	}
	public void setInsideLastedVersion(String insideLastedVersion) {
		this.insideLastedVersion = insideLastedVersion;
	}	
}
