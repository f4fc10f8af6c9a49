package com.lanvezo.ott.proxy.config;

import android.database.Cursor;

import com.lanvezo.ott.utils.DBUtils;
import com.lanvezo.ott.utils.utils;

/**
 * The box's system part of the OTT config row: its config folder, OS and TV profiles, serial and
 * TV id, and the loading background.
 */
public class SysConfig {

	String configPath = "";
	String osProfile = "";
	String sn = "";
	String tvID = "";
	String tvProfile = "";
	String sysLoadingBgPath = "";

	public void init(Cursor cur) {
		configPath = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_CONFIG_PATH));
		osProfile = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_OS_PROFILE));
		sn = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_SN));
		tvID = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_TV_ID));
		tvProfile = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_TV_PROFILE));
		sysLoadingBgPath = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_SYS_LOADING_BG));
	}

	public String getConfigPath() {
		return configPath;
	}

	public String getOSProfile() {
		return osProfile;
	}

	public String getSn() {
		return sn;
	}

	public String getTvID() {
		return tvID;
	}

	public String getTvProfile() {
		return tvProfile;
	}

	public String getSysLoadingBgPath() {
		return sysLoadingBgPath;
	}
}
