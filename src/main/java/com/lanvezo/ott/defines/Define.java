/*
 * Gathers shared constants: OEM target names, separators and a charset name, HTTP defaults, a
 * framework version string, run-mode numbers, content provider URIs with their authorities,
 * property key names and buffer sizes. Each PROVIDER_ URI is PROVIDER_PRE joined to an authority
 * that PROVIDER_AUTHORITIES_ repeats bare, so each pair must be changed together.
 */
package com.lanvezo.ott.defines;

/**
 * Every field is static final and set from a constant expression, so other classes compiled
 * against these values inline them, and changing a value means rebuilding the code that uses it.
 */
public class Define {

	// OEM厂商定义
	public static final String TARGET_OEM_TELECOMM = "TELECOMM";
	/**
	 * Each OEM value is the same text as its constant's suffix, except here, where SHARP maps to
	 * SHARP_TV.
	 */
	public static final String TARGET_OEM_SHARP = "SHARP_TV";
	public static final String TARGET_OEM_CANADA = "CANADA";
	public static final String TARGET_OEM_AHYD = "AHYD";
	public static final String TARGET_OEM_FJYD = "FJYD";
	public static final String TARGET_OEM_HBYD = "HBYD";
	public static final String TARGET_OEM_KONKA = "KONKA";
	public static final String TARGET_OEM_SXYD = "SXYD";
	public static final String TARGET_OEM_LNYD = "LNYD";
	public static final String TARGET_OEM_SDYD = "SDYD";
	public static final String TARGET_OEM_BJGH = "BJGH";
	public static final String TARGET_OEM_YCXH = "YCXH";
	public static final String TARGET_OEM_XLHZ = "XLHZ";
	public static final String TARGET_OEM_AHDX = "AHDX";
	public static final String TARGET_OEM_GZDX = "GZDX";
	public static final String TARGET_OEM_YDJD = "YDJD";
	public static final String TARGET_OEM_GZJD = "GZJD";
	public static final String TARGET_OEM_CQDX = "CQDX";
	public static final String TARGET_OEM_ZJYD = "ZJYD";
	public static final String TARGET_OEM_ZXJC = "ZXJC";
	public static final String TARGET_OEM_SHDX = "SHDX";
	public static final String TARGET_OEM_FJDX = "FJDX";
	public static final String TARGET_OEM_JSYD = "JSYD";
	public static final String TARGET_OEM_JSDX = "JSDX";
	public static final String TARGET_OEM_B2C = "B2C";// internet application
	                                                  // environment

	public static final String TARGET_OEM_GST = "GST";
	public static final String TARGET_OEM_HLJG = "HLJG";

	public static final String TARGET_OEM_GZZQ = "GZZQ";
	public static final String TARGET_OEM_SHYD = "SHYD";
	public static final String TARGET_OEM_SHLT = "SHLT";
	public static final String TARGET_OEM_HBLT = "HBLT";
	public static final String TARGET_OEM_JLLT = "JLLT";
	public static final String TARGET_OEM_QHLT = "QHLT";
	
	public static final String TARGET_OEM_GDYD = "GDYD";
	public static final String TARGET_OEM_SDYDZTE = "SDYDZTE";
	public static final String TARGET_OEM_SDLT = "SDLT";



	// 参数分隔符
	public static final String PARAM_SEPARATOR = "&";
	// 路径分隔符
	public static final String FILE_SEPARATOR = "/";
	// 缺省http访问使用的编码
	public static final String UTF_8 = "UTF-8";

	// http协议前缀字符串
	public static final String HTTP_PROTOCOL = "http://";
	// http默认连接超时时间
	public static final int HTTP_DEF_TIMEOUT = 30000;

	// 框架jar版本信息
	public static final String FW_JAR_VERSION = "2.6.45";

	/**
	 * The run modes are sparse ints: 0 and 1 are the two full modes and 10 is the lite one; no
	 * constant here uses 2 to 9.
	 */
	public static final int OTT_MODE_FULL_SYS = 0; // 系统方式
	public static final int OTT_MODE_FULL_SW = 1; // 软件方式
	public static final int OTT_MODE_INSIDE_LITE = 10; // 轻量级界面展示

	public static final String PROVIDER_PRE = "content://";
	public static final String PROVIDER_AUTH = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.auth";
	public static final String PROVIDER_AUTHEN = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.authen";
	public static final String PROVIDER_BOOKMARK = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.bookmark";
	public static final String PROVIDER_USER = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.user";
	public static final String PROVIDER_CONFIG = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.config";
	public static final String PROVIDER_INSIDE_UPGRADE = PROVIDER_PRE
			+ "com.lanvezo.ott.inside.upgrade.provider";
	public static final String PROVIDER_FAVORITE = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.favorite";
	public static final String PROVIDER_LOCAL_MULTISCREEN_CONFIG = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.multiscreenconfig";
	public static final String PROVIDER_PARENTAL = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.parentalcontrols";
	public static final String PROVIDER_WEATHER = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.weather";
	public static final String PROVIDER_BEANS_UPGRADE = PROVIDER_PRE
			+ "com.lanvezo.ott.beansupgrade.provider";
	/**
	 * Unlike the other URIs, this one adds a /apks path after its authority, so it is more than
	 * PROVIDER_PRE plus PROVIDER_AUTHORITIES_APPS.
	 */
	public static final String PROVIDER_APPS = PROVIDER_PRE
			+ "com.lanvezo.ott.appprovider/apks";
	public static final String PROVIDER_MESSAGE = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.message";
	public static final String PROVIDER_SYS_PROPERTIES = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.sysprop";
	public static final String PROVIDER_MODULE = PROVIDER_PRE
			+ "com.lanvezo.ott.provider.module";
	public static final String PROVIDER_UPGRADE = PROVIDER_PRE
			+ "com.lanvezo.ott.upgradeprovider";

	public static final String PROVIDER_AUTHORITIES_AUTH = "com.lanvezo.ott.provider.auth";
	public static final String PROVIDER_AUTHORITIES_AUTHEN = "com.lanvezo.ott.provider.authen";
	public static final String PROVIDER_AUTHORITIES_BOOKMARK = "com.lanvezo.ott.provider.bookmark";
	public static final String PROVIDER_AUTHORITIES_CONFIG = "com.lanvezo.ott.provider.config";
	public static final String PROVIDER_AUTHORITIES_INSIDE_UPGRADE = "com.lanvezo.ott.inside.upgrade.provider";
	public static final String PROVIDER_AUTHORITIES_USER = "com.lanvezo.ott.provider.user";
	public static final String PROVIDER_AUTHORITIES_FAVORITE = "com.lanvezo.ott.provider.favorite";
	public static final String PROVIDER_AUTHORITIES_LOCAL_MULTISCREEN_CONFIG = "com.lanvezo.ott.provider.multiscreenconfig";
	public static final String PROVIDER_AUTHORITIES_PARENTAL = "com.lanvezo.ott.provider.parentalcontrols";
	public static final String PROVIDER_AUTHORITIES_WEATHER = "com.lanvezo.ott.provider.weather";
	public static final String PROVIDER_AUTHORITIES_BEANS_UPGRADE = "com.lanvezo.ott.beansupgrade.provider";
	public static final String PROVIDER_AUTHORITIES_APPS = "com.lanvezo.ott.appprovider";
	public static final String PROVIDER_AUTHORITIES_MESSAGE = "com.lanvezo.ott.provider.message";
	public static final String PROVIDER_AUTHORITIES_SYS_PROPERTIES = "com.lanvezo.ott.provider.sysprop";
	public static final String PROVIDER_AUTHORITIES_MODULE = "com.lanvezo.ott.provider.module";
	public static final String PROVIDER_AUTHORITIES_UPGRADE = "com.lanvezo.ott.upgradeprovider";

	/**
	 * These hold key names such as BESTV_DATA_PATH, not the path values themselves.
	 */
	public static final String PROP_DATA_PATH = "BESTV_DATA_PATH";
	public static final String PROP_CONF_PATH = "BESTV_CONF_PATH";

	public static final String PROP_UPGRADE_PATH = "BESTV_UPGRADE_PATH";
	public static final String PROP_LOADING_PATH = "BESTV_LOADING_PATH";
	public static final String PROP_IMAGE_PATH = "BESTV_IMAGE_PATH";

	/**
	 * 1048576 is 1024 × 1024 bytes, or 1 MiB; the line buffer size of 1024 is 1/1024 of it.
	 */
	public static final int DEFAULT_READ_BUF_SIZE = 1048576;
	public static final int DEFAULT_READ_LINE_BUF_SIZE = 1024;

	/**
	 * Two more key names in the same BESTV_ form as the path keys above.
	 */
	public static final String PROP_SYS_ENV = "BESTV_SYS_ENV";
	public static final String PROP_POWE_ON_PATH = "BESTV_POWE_ON_PATH";
}
