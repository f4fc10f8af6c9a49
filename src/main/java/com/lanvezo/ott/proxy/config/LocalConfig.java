package com.lanvezo.ott.proxy.config;

import android.database.Cursor;

import com.lanvezo.ott.utils.DBUtils;
import com.lanvezo.ott.utils.utils;

/**
 * The local part of the OTT config row: the target OEM, the launcher's navigation model and the
 * VOD, OTT-mode, guide-video and Umeng switches. A missing number reads as 0.
 */
public class LocalConfig {

	String targetOEM = "";
	String laNavModel = "";
	boolean vodShowNetInfo = false;
	int ottMode = 0;
	int loadGuideVideo = 0;
	int umengFlag = 0;

	public void init(Cursor cur) {
		targetOEM = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_TARGET_OEM));
		laNavModel = utils.safeString(DBUtils.getString(cur, ConfigFieldDef.KEY_LA_NAV_MODEL));
		vodShowNetInfo = DBUtils.getStringToBoolean(cur, ConfigFieldDef.KEY_VOD_SHOW_NET_INFO, false);
		ottMode = intOf(DBUtils.getStringToInt(cur, ConfigFieldDef.KEY_OTT_MODE));
		loadGuideVideo = intOf(DBUtils.getStringToInt(cur, ConfigFieldDef.KEY_LOAD_GUIDE_VIDEO));
		umengFlag = intOf(DBUtils.getStringToInt(cur, ConfigFieldDef.KEY_UMENG_FLAG));
	}

	private static int intOf(Integer value) {
		return value == null ? 0 : value;
	}

	public String getTargetOEM() {
		return targetOEM;
	}

	public String getLaNavModel() {
		return laNavModel;
	}

	public boolean isVodShowNetInfo() {
		return vodShowNetInfo;
	}

	public int getOttMode() {
		return ottMode;
	}

	public int getLoadGuideVideo() {
		return loadGuideVideo;
	}

	public int getUmengFlag() {
		return umengFlag;
	}
}
