/*
 * Defines the configuration module, stored from ConfigProxy and set up first by AdapterManager. It
 * exposes the system and local config objects plus single settings such as OTT mode, target OEM,
 * navigation model, backgrounds and device identifiers.
 */
package com.lanvezo.ott.intf;

import com.lanvezo.ott.proxy.config.LocalConfig;
import com.lanvezo.ott.proxy.config.SysConfig;

public interface IConfig extends IBase {
	int getOTTMode();
	String getTargetOEM();
	SysConfig getSysConfig();
	LocalConfig getLocalConfig();
	String getLauncherNavModel();
	boolean localSupportMultiscreen();
	boolean isVodShowNetInfo();//点播时是否展示网速信息
	String getLoadingBg();//获取加载页loading背景
	String getLauncherBg();//获取主页背景
	String getOnlineVideoBg();//获取在线视频背景
	String getSN();//获取SN
	String getTVID();//获取本地TVID
	String getTVProfile();
	boolean isLoadGuideVideo();//是否加载引导视频
	boolean isInsideLiteMode();
	boolean useUmeng(); //是否使用友盟统计
}
