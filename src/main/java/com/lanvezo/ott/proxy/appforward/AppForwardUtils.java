/*
 * Looks up forwarding entries by app name in a customer JSON config. initCusConfig reads
 * AppForwardConfig.json from the directory given by ConfigProxy's system config and keeps the
 * parsed AppForwardConfig. getAppForwardInfo then scans that config's ForwardConfigList for a
 * matching AppName. The named getters each pass one of the APP_FORWARD_NAME constants, so every
 * lookup returns null until initCusConfig has run.
 */
package com.lanvezo.ott.proxy.appforward;

import android.content.Context;
import android.util.Log;

import com.lanvezo.ott.proxy.config.ConfigProxy;
import com.lanvezo.ott.utils.FileUtils;
import com.lanvezo.ott.utils.JsonUtils;

public class AppForwardUtils {	
	public final static String APP_FORWARD_NAME_SYS_SETTING ="AppForwardSysSetting";
	public final static String APP_FORWARD_NAME_NET_SETTING ="AppForwardNetSetting";
	
	public final static String APP_FORWARD_NAME_ABOUT ="AppForwardAbout";
	public final static String APP_FORWARD_NAME_MYMEDIA ="AppForwardMyMedia";
	public final static String APP_FORWARD_NAME_MYAPP ="AppForwardMyApp";
	
	public final static String APP_FORWARD_NAME_SETTING ="AppForwardSetting";
	public final static String APP_FORWARD_NAME_TIME ="AppForwardTime";
	public final static String APP_FORWARD_NAME_WEATHER ="AppForwardWeather";
	/**
	 * Turns on the Log.i tracing in getAppForwardInfo.
	 */
	private boolean DEBUG = true;
	private String TAG = "AppForwardUtils";
	private static AppForwardUtils mAppForwardUtils = null;
	private AppForwardConfig mCusConfig = null;

	public static AppForwardUtils getInstance() {
		if (mAppForwardUtils == null) {
			mAppForwardUtils = new AppForwardUtils();
		}		
		return mAppForwardUtils;
	}

	/**
	 * Whatever ObjFromJson returns replaces the previous config, so a null result makes every
	 * later lookup return null.
	 */
	public void initCusConfig(Context ct) {
			AppForwardConfig config = null;
			String configPath = ConfigProxy.getInstance().getSysConfig().getConfigPath();
			config = JsonUtils.ObjFromJson(FileUtils.readFile(configPath
					+ "/AppForwardConfig.json"), AppForwardConfig.class);
			mCusConfig = config;
	}

	public AppForwardInfo getAppForwardInfo(String appName) {
		if (DEBUG) {
			Log.i(TAG, "getAppForwardInfo,appName=" + appName);
		}

		AppForwardInfo forwardInfo = null;

		// A null or empty name returns null before the config is consulted.
		if (appName == null || appName.equals("")) {
			return null;
		}
		
		if (mCusConfig == null) {
			return null;
		} 

		// Matching ignores case and the first hit wins, so the argument "appforwardabout" finds an
		// entry whose AppName is "AppForwardAbout". Null entries are skipped, and if nothing
		// matches the method returns null.
		for (AppForwardInfo aForwardInfo : mCusConfig.ForwardConfigList) {
			if (aForwardInfo != null && aForwardInfo.AppName.equalsIgnoreCase(appName)) {
				forwardInfo = aForwardInfo;
				break;
			}
		}
		if(DEBUG&& forwardInfo!=null){
			Log.i(TAG, "getAppForwardInfo,forwardInfo="+forwardInfo);
		}
		return forwardInfo;
	}
	
	public AppForwardInfo getAppForwardInfo_SysSetting(){
		return getAppForwardInfo(APP_FORWARD_NAME_SYS_SETTING);
	}
	
	public AppForwardInfo getAppForwardInfo_NetSetting(){
		return getAppForwardInfo(APP_FORWARD_NAME_NET_SETTING);
	}
	
	public AppForwardInfo getAppForwardInfo_About(){
		return getAppForwardInfo(APP_FORWARD_NAME_ABOUT);
	}
	
	public AppForwardInfo getAppForwardInfo_MyApp(){
		return getAppForwardInfo(APP_FORWARD_NAME_MYAPP);
	}
	
	public AppForwardInfo getAppForwardInfo_Setting(){
		return getAppForwardInfo(APP_FORWARD_NAME_SETTING);
	}
	
	public AppForwardInfo getAppForwardInfo_MyMedia(){
		return getAppForwardInfo(APP_FORWARD_NAME_MYMEDIA);
	}
	
	public AppForwardInfo getAppForwardInfo_Time(){
		return getAppForwardInfo(APP_FORWARD_NAME_TIME);
	}
	
	public AppForwardInfo getAppForwardInfo_Weather(){
		return getAppForwardInfo(APP_FORWARD_NAME_WEATHER);
	}
}
