/*
 * Collects the action strings for the broadcasts, services and screens named in the field
 * comments, so that the code that sends an action and the code that receives it can use one shared
 * constant. Each action is matched by its exact text, so changing a value breaks the match with
 * any component that still uses the old text.
 */
package com.lanvezo.ott.defines;

/**
 * Holds only static final String fields; it has no methods and no state that changes.
 */
public class ActionDefine {

	/* 桌面启动的广播 */
	public static final String OTT_ACTION_OTT_STARTED = "bestv.ott.action.OTT_STARTED";

	/* 初始化升级的广播 */
	public static final String OTT_ACTION_INIT_UPGRADE = "bestv.ott.action.init_upgrade";

	/* 升级服务 */
	public static final String OTT_ACTION_UPGRADE_SERVICE = "bestv.ott.action.upgradeservice";

	// 点播
	public static final String OTT_ACTION_WEB_VOD = "bestv.ott.action.webvod";
	// 网页应用
	public static final String OTT_ACTION_WEB_APP = "bestv.ott.action.webapp";

	// 导视
	public static final String OTT_ACTION_GUIDE = "bestv.ott.action.guide";
	// 录制
	public static final String OTT_ACTION_RECORD = "bestv.ott.action.record";
	// 设置
	public static final String OTT_ACTION_SETTING = "bestv.ott.action.setting";
	/**
	 * The three settings sub-actions are OTT_ACTION_SETTING's text with a dot suffix (.net, .sys,
	 * .about); the link is textual only, and no code derives one value from another.
	 */
	public static final String OTT_ACTION_SETTING_NET = "bestv.ott.action.setting.net";
	public static final String OTT_ACTION_SETTING_SYS = "bestv.ott.action.setting.sys";
	public static final String OTT_ACTION_SETTING_ABOUT = "bestv.ott.action.setting.about";
	// 网页
	public static final String OTT_ACTION_WEB = "bestv.ott.action.web";
	// 启动桌面
	public static final String OTT_ACTION_LAUNCHER = "bestv.ott.action.launcher";
	// 在线主页
	public static final String OTT_ACTION_ONLINE_MAIN = "bestv.ott.action.online.main";
	// 我的媒体
	public static final String OTT_ACTION_MYMEDIA = "bestv.ott.action.mymedia";
	// 我的应用
	public static final String OTT_ACTION_MYAPPS = "bestv.ott.action.myapps";
	// 搜索
	public static final String OTT_ACTION_SEARCH = "bestv.ott.action.search";
	// 天气
	public static final String OTT_ACTION_WEATHER = "bestv.ott.action.weather";
	// 上报ott服务启动失败
	public static final String OTT_ACTION_INSIDE_OPEN_FAIL = "bestv.ott.action.insideopenfail";
	// 进入用户中心
	public static final String OTT_ACTION_MYTV = "com.lanvezo.ott.mytv";
	// 进入消息中心
	public static final String OTT_ACTION_MSG_CENTER = "bestv.ott.intent.action.message";

	// 登录及用户数据更新
	public static final String OTT_ACTION_LOGINED = "bestv.ott.action.logined";
	/**
	 * Each value is compared as a whole string, so .data.updated and .data.start.update are
	 * separate actions despite their shared prefix.
	 */
	public static final String OTT_ACTION_USER_DATA_UPDATED = "bestv.ott.action.data.updated";
	public static final String OTT_ACTION_USER_DATA_START_UPDATE = "bestv.ott.action.data.start.update";

	// 用户活跃度注册的广播
	public static final String OTT_ACTION_USER_ACTIVE = "bestv.ott.action.useractive";

	public static final String OTT_ACTION_BEANS_UPGRADE = "bestv.ott.action.beansupgrade";
	/**
	 * This is the upgrade action above with .init added, which makes it a separate action string.
	 */
	public static final String OTT_ACTION_INIT_BEANS_UPGRADE = "bestv.ott.action.beansupgrade.init";
	public static final String OTT_ACTION_BEANS_UPGRADE_SERVICE = "bestv.ott.action.beanupgrade.service.beanupgrade";

	// 数据触发服务
	public static final String OTT_ACTION_DATA_TRIGGER_SERVICER = "bestv.ott.action.data_trigger_service";

	// 数据服务
	public static final String OTT_ACTION_DATA_SERVICE = "bestv.ott.action.dataservice";
	// 定时器广播
	public static final String OTT_ACTION_CLOCK = "bestv.ott.action.clock";
	// 消息服务收到消息的广播
	public static final String OTT_ACTION_MESSAGE_UPADTED = "com.lanvezo.msg.Publish";

	/**
	 * Each web message pair has a service action and a plain action whose text is the service one
	 * without the trailing Service.
	 */
	public static final String OTT_ACTION_WEB_START_MSG_SERVICE = "bestv.ott.action.WebStartMsgService";
	public static final String OTT_ACTION_WEB_START_MSG = "bestv.ott.action.WebStartMsg";

	public static final String OTT_ACTION_WEB_ACT_MSG_SERVICE = "bestv.ott.action.WebActMsgService";
	public static final String OTT_ACTION_WEB_ACT_MSG = "bestv.ott.action.WebActMsg";

	// 日志上报
	public static final String OTT_ACTION_REPORT_ERR_LOG = "com.lanvezo.msg.errorinfo";
	/**
	 * The log actions here use the com.lanvezo.msg prefix rather than bestv.ott.action, as
	 * OTT_ACTION_MESSAGE_UPADTED does.
	 */
	public static final String OTT_ACTION_REPORT_UPGRADE_LOG = "com.lanvezo.msg.logupload.upgrade";
	/**
	 * Unlike the two report-log actions above, this one uses the bestv.ott.action prefix.
	 */
	public static final String OTT_ACTION_UPLOAD_SYSTEM_LOG = "bestv.ott.action.uploadlogcat";

	// 视频播放日志上报
	public static final String OTT_ACTION_REPORT_VIDEO_START_PLAY = "com.lanvezo.msg.video.play.start";
	/**
	 * The start-play action is this value with .start added.
	 */
	public static final String OTT_ACTION_REPORT_VIDEO_PLAY = "com.lanvezo.msg.video.play";

}
