/*
 * Holds the fixed identifiers the advert library is keyed on. These are application and placement
 * ids for each screen, content-type and ad-type codes, per-provider log and monitoring host bases,
 * IP-lookup servers and small int flag sets. Every member is static, so it is read without an
 * instance. Only isDebug and API_VER are non-final, so any caller can change them, and because
 * they are static the change is seen across the whole process.
 */
package com.welrirel.fxc.lib.advert.utils;

public class AdvertConstants {
	/**
	 * 是否是debug版本的标记
	 */
	public static boolean isDebug = true;
	/**
	 * 声明各种广告id
	 */
	public static final String APPLICATION_APPID 				= "APP1809";
	/**
	 * Each group pairs one app id with its placement ids through a shared name prefix, here
	 * APPLICATION_.
	 */
	public static final String APPLICATION_ENTERLOC     		= "AU1814";//投屏应用首页：文字
	/**
	 * The boot video and boot logo groups list the placement before the app id, unlike the groups
	 * below; only the BOOTAD/BOOTLOGO prefixes tie each pair together.
	 */
	public static final String BOOTAD_ADLOC             	= "AU1804";//开机视频
	public static final String BOOTAD_APPID					= "APP1804";
	public static final String BOOTLOGO_ADLOC               = "AU1806";//开机画面logo
	public static final String BOOTLOGO_APPID				= "APP1805";
	
	public static final String LAUNCHER_APPID 					= "APP1806"; 
	public static final String LAUNCHER_APPVITURALLOC   		= "AU1800";//虚拟应用区文字+图标
	public static final String LAUNCHER_CACHEDLOC       		= "AU1801";//已装应用左侧文字
	
	public static final String SCREENSAVER_APPID 				= "APP1807";
	public static final String SCREENSAVER_SLIDESHOWLOC 		= "AU1808";//幻灯片
	public static final String SCREENSAVER_ENDPLAYLOC   		= "AU1809";//播放完成
                                                     
	public static final String MEDIAINFO_APPID 					= "APP1808";
	public static final String MEDIAINFO_PREPLAYLOC     		= "AU1811";//预插片广告位
	public static final String MEDIAINFO_ENDPLAYLOC     		= "AU1812";//播放完成广告位
	public static final String MEDIAINFO_LAUNCH_FULL_SCREEN_PLAYLOC = "AU1813";//全屏播放广告位
	
	/**
	 * Content types are held as the strings "1" to "5" rather than ints, so comparisons against
	 * them need equals(), not ==.
	 */
	public static final String CTTYPE_VIDEO				 		= "1";
	public static final String CTTYPE_VIDEO_ALBUM		 		= "2";
	public static final String CTTYPE_APPLICATION_PID			= "3";
	public static final String CTTYPE_BACKEND_HOLD1				= "4";
	public static final String CTTYPE_BACKEND_HOLD2				= "5";
	
	/**
	 * These are base hosts for ad-server logging, one per provider plus a test host. Only the test
	 * entry ends with a slash, so code that appends a path must handle both forms of separator.
	 */
	public static final String FG_AD_SERVER_LOG_TEST_1 			= "http://staging-mtr.adserver.example/";//测试环境
	public static final String FG_AD_SERVER_LOG_BESTTV 			= "http://openapi.mtr.lanvezo.com.cn";//百事通
	public static final String FG_AD_SERVER_LOG_CIBN 			= "http://openapi.mtr.cp67.ott.cibntv.net";//央广
	public static final String FG_AD_SERVER_LOG_TENCENT 		= "http://openapi.mtr.sharp.ottcn.com";//腾讯
	public static final String FG_AD_SERVER_LOG_GITV 			= "http://openapi.mtr.ptsharp.gitv.tv";//未来
	public static final String FG_AD_SERVER_LOG_MGTV            = "http://openapi-mtr-sharp.yysh.mgtv.com";//芒果TV
	
	//监播的域名
	public static final String FG_AD_SERVER_API_BESTV_1 		= "http://openapi.logs.lanvezo.com.cn";
	/**
	 * Together with the line above, each provider has a _1 and a _2 monitoring host, while the
	 * test environment has a single entry.
	 */
	public static final String FG_AD_SERVER_API_BESTV_2 		= "http://openapi02.logs.lanvezo.com.cn";//百事通
	public static final String FG_AD_SERVER_API_TEST 			= "http://staging.adserver.example";//测试环境
	public static final String FG_AD_SERVER_API_CIBN_1			= "http://openapi.logs.cp67.ott.cibntv.net";//央广正式环境
	public static final String FG_AD_SERVER_API_CIBN_2			= "http://openapi02.logs.cp67.ott.cibntv.net";//央广正式环境
	public static final String FG_AD_SERVER_API_TENCENT_1 		= "http://openapi.logs.sharp.ottcn.com";//腾讯
	public static final String FG_AD_SERVER_API_TENCENT_2 		= "http://openapi.logs.sharp.ottcn.com";//腾讯
	public static final String FG_AD_SERVER_API_GITV_1 			= "http://openapi.logs.ptsharp.gitv.tv";//未来
	public static final String FG_AD_SERVER_API_GITV_2 			= "http://openapi02.logs.ptsharp.gitv.tv";//未来
	public static final String FG_AD_SERVER_API_MGTV_1 			= "http://openapi-logs-sharp.yysh.mgtv.com";//芒果
	public static final String FG_AD_SERVER_API_MGTV_2 			= "http://openapi02-logs-sharp.yysh.mgtv.com";//芒果

	/**
	 * The site codes run from 0 to 3 with no gaps, so the number itself carries the meaning and
	 * renumbering any of them changes what stored or passed values refer to.
	 */
	public static final int SITE_SOHU 							= 0;	//搜狐
	public static final int SITE_TAIPINGYANG 					= 1;	//太平洋
	public static final int SITE_TAOBAO 						= 2;	//淘宝
	public static final int SITE_API 							= 3;    //api

	/**
	 * Ad types are letter-prefixed strings and compare by value.
	 */
	public static final String AD_TYPE_BOOTAD 					= "T001";	//开机视频类型
	public static final String AD_TYPE_ONLINETAD 				= "T002";	//在线广告类型
	public static final String AD_TYPE_OFFLINEAD 				= "T003";	//离线广告类型

	/**
	 * This field is not final, so an assignment anywhere replaces the version string for every
	 * later reader.
	 */
	public static String API_VER 								= "100";
	/**
	 * All three IP-lookup bases end with a slash, unlike most of the hosts above.
	 */
	public static final String AD_FETCHIP_SERVER 				= "http://pv.sohu.com/";
	public static final String AD_FETCHIP_SERVER1 				= "http://whois.pconline.com.cn/";
	public static final String AD_FETCHIP_SERVER2 				= "http://ip.taobao.com/";

	/**
	 * The two monitor event types and the two download states below use the distinct values 0 to
	 * 3, so a single int can hold any of the four without a clash.
	 */
	public static final int MONITOR_TYPE_EXPOSED                 = 0; //展示
	public static final int MONITOR_TYPE_CLIECKED                            = 1; //点击
                                                                             
	public static final int FILE_DOWNLOADED_START                            = 2;//开始下载
	public static final int FILE_DOWNLOADED_END                              = 3;//下载完毕

	/**
	 * 监测平台
	 */
	public enum Monitor {
		/**
		 * Ordinals follow the declaration order, so inserting or reordering constants changes
		 * ordinal() for every constant after that point. Add new platforms at the end if ordinals
		 * are ever stored.
		 */
		ADBACKEND, ADMASTER,MZH, NIELSENCCDATA, IMRWORLDWIDE, DOUBLECLICK, GRIDSUM, RTBASIA, DONGFENG, CLARINS, ALIMAMA, JIAOYUNSHI
	}
	/*
	 * 是否有效投放
	 */
	public static class IsAdPut {
		/**
		 * This is an int flag rather than a boolean, and only 0 and 1 are defined.
		 */
		public static final int NO = 0;
		public static final int YES = 1;
	}
	/**
	 * 点击关闭用户交互
	 */
	public static class UserAction{
		/**
		 * Values start at 1, so 0 matches none of the defined actions.
		 */
		public static final int RETURN_KEY = 1;
		public static final int OK_KEY = 2;
		public static final int OTHER = 3;
	}
}
