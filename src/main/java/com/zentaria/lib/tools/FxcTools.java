/*
 * Gathers Android device, time, preference, network and view helpers behind one holder.
 * Context-bound helpers (preferences, package lookups, MAC and device ID) work through the context
 * kept by the first getInstance call, while the static helpers need none or take a context
 * argument. Several results are cached across calls: the MAC address in an instance field, the
 * parsed user JSON and the signature digest in static fields, and the device ID in shared
 * preferences. Every date helper reads the clock through currentTimeMillis, so the shared stime
 * offset shifts all of them at once.
 */
package com.zentaria.lib.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zentaria.lib.log.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供一些常用的操作工具
 */
public class FxcTools {

	/**
	 * Lazily created singleton; the first context passed to getInstance is kept for every later
	 * caller.
	 */
	private static FxcTools Instance;
	/**
	 * Cache filled by address(); once non-empty it is returned without probing the interfaces
	 * again.
	 */
	public String MAC = "";

	/**
	 * Parameters parsed by the last setRequest call; cleared at the start of each call.
	 */
	public Map<String, String> RequestString = new HashMap<String, String>();

	public static Map<String, String> setHeader = new HashMap<String, String>();
	/**
	 * Parsed user JSON, cached by getUserInfo on first use; it is not re-read from preferences
	 * while non-null.
	 */
	public static JSONObject userInfo = null;
	/**
	 * Millisecond offset added to the system clock by currentTimeMillis, and through it by getDate
	 * and date(String).
	 */
	public static long stime = 0;

	private Context mContext;
	public String TaitumAgent = "TaitumSDK2.0";
	/**
	 * User-Agent header sent by Connection.
	 */
	public String uAgent = "Mozilla/5.0 (compatible; MSIE 9.0; Windows NT 6.1; Trident/5.0)";

	/**
	 * @param context
	 */
	public FxcTools(Context context) {
		// Stores the context that later preference and package-manager calls go through.
		mContext = context;
	}

	/**
	 * 获取FxcTools实体
	 * 
	 * @param context
	 *            当前环境上下文
	 * @return FxcTools
	 * 
	 */
	public static FxcTools getInstance(Context context) {
		// Not synchronized, so concurrent first calls can each construct an instance and the last
		// assignment wins.
		if (Instance == null) {
			Instance = new FxcTools(context);
		}
		return Instance;
	}

	/**
	 * 删除指定的应用
	 * 
	 * @param name
	 */
	public void delApp(String name) {
		Intent installintent = new Intent();
		installintent.setAction(Intent.ACTION_DELETE);
		// The "package:" URI scheme names the app to remove; NEW_TASK lets a non-Activity context
		// start the activity.
		installintent.setData(Uri.parse("package:" + name));
		installintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(installintent);
	}

	/**
	 * 判断是否是Apk
	 * 
	 * @param path
	 *            磁盘上的文件,如: /mnt/sdcard/A.apk
	 * @return String 包名，不是Apk时为null
	 */
	public String is_apk(String path) {
		String ret = null;
		try {
			// Parses the archive on disk without installing it; any failure, including an
			// unreadable path, leaves ret null.
			PackageManager pm = this.mContext.getPackageManager();
			PackageInfo packageInfo = pm.getPackageArchiveInfo(path,
					PackageManager.GET_ACTIVITIES);
			if (packageInfo != null) {
				ret = packageInfo.packageName;
			}
		} catch (Throwable e) {
		}
		return ret;
	}


	/**
	 * 获取日期时间戳
	 * 
	 * @param datetime
	 * @return long
	 */
	public long date2TimeStamp(String datetime) {
		return date2TimeStamp(datetime, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 获取日期时间戳
	 * 
	 * @param datetime
	 * @param dateFormat
	 * @return long
	 */
	public long date2TimeStamp(String datetime, String dateFormat) {
		try {
			// The pattern has no time zone set, so the text is read in the device's default zone;
			// parse errors give 0.
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			return sdf.parse(datetime).getTime();
		} catch (Exception e) {
		}
		return 0L;
	}

	/**
	 * 时间戳转换成日期
	 * 
	 * @param timeStamp
	 *            13位为毫秒，否则为秒
	 * @return Date
	 */
	public static Date timestamp2Date(String timeStamp) {
		// Exactly 13 characters is read as milliseconds; any other length is read as int seconds,
		// e.g. "1500" becomes 1,500,000 ms.
		if (timeStamp.length() == 13) {
			return new Date(Long.parseLong(timeStamp));
		} else {
			return new Date(Integer.parseInt(timeStamp) * 1000L);
		}
	}

	/**
	 * Matches dotted IPv4 with each octet 0-255 or a literal "*", so "192.168.*.*" passes; leading
	 * zeros such as "01" fail.
	 */
	public static boolean checkIP(String ip) {
		String regex = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(ip);
		return m.matches();
	}

	/**
	 * Scans only eth0 and wlan0 and returns the first non-loopback address that passes checkIP.
	 * Addresses failing the check, such as IPv6, are skipped, but the last non-loopback address
	 * seen is still returned if none passes; with none at all the result stays loopback.
	 */
	public static String getIP() {
		String get_ip = "127.0.0.1";
		try {
			for (Enumeration<NetworkInterface> en_nt = NetworkInterface
					.getNetworkInterfaces(); en_nt.hasMoreElements();) {
				NetworkInterface ni = en_nt.nextElement();
				if (ni.getName().toLowerCase().equals("eth0")
						|| ni.getName().toLowerCase().equals("wlan0")) {
					for (Enumeration<InetAddress> en_if = ni.getInetAddresses(); en_if
							.hasMoreElements();) {
						InetAddress ia = en_if.nextElement();
						if (!ia.isLoopbackAddress()) {
							get_ip = ia.getHostAddress().toString();
							if (checkIP(get_ip)) {
								return get_ip;
							}
						}
					}
				}
			}
		} catch (Throwable e) {
		}
		return get_ip;
	}

	/**
	 * 获取指定类别的格式日期 java.text.SimpleDateFormat
	 * 
	 * @param type
	 *            1: HH:mm 2: yyyyMMdd 3: yyyy-MM-dd 4: yyyy/MM/dd
	 *            5: HH:mm:ss 6: HHmmss 7: HH 8: yyyyMMddHHmmss 9: yyyy-MM-dd-HH
	 *            10: yyyy-MM-dd HH:mm:ss 11: yyyyMMddHHmm 12: yyyyMMddHH
	 *            其他 默认: yyyy/MM/dd HH:mm:ss
	 * @return String
	 */
	public String getDate(final int type) {
		// Uses the offset clock, not the raw system time.
		long lgTimeMillis = currentTimeMillis();
		return getDate(type, lgTimeMillis);
	}

	public String date(String Format) {
		return date(Format, currentTimeMillis());
	}

	/**
	 * Formats in the fixed Asia/Shanghai zone regardless of device settings.
	 */
	public static String date(String Format, long lgTimeMillis) {
		SimpleDateFormat df = new SimpleDateFormat(Format);
		df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
		return df.format(new Date(lgTimeMillis));
	}

	/**
	 * Takes seconds, not milliseconds: the value is multiplied by 1000 before formatting.
	 */
	public static String DateFormat(String Format, long timestamp) {
		SimpleDateFormat df = new SimpleDateFormat(Format, Locale.CHINA);
		df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
		return df.format(new Date(timestamp * 1000));
	}

	public static boolean checkSystemTimeRight() {
		// Compares raw system seconds, without the stime offset, against a fixed threshold.
		long time_now = System.currentTimeMillis() / 1000;
		long time_check = 1546300800; // 2019-01-01 00:00:00 UTC
		return time_now > time_check;
	}

	/**
	 * 获取指定类别的格式日期 java.text.SimpleDateFormat
	 * 
	 * @param type
	 *            1: HH:mm 2: yyyyMMdd 3: yyyy-MM-dd 4: yyyy/MM/dd 5: HH:mm:ss
	 *            6: HHmmss 7: HH 8: yyyyMMddHHmmss 9: yyyy-MM-dd-HH
	 *            10: yyyy-MM-dd HH:mm:ss 11: yyyyMMddHHmm 12: yyyyMMddHH
	 *            其他 默认: yyyy/MM/dd HH:mm:ss
	 * @return String
	 */
	public String getDate(final int type, long lgTimeMillis) {
		// Any type outside 1-12 keeps this default pattern.
		String date_type = "yyyy/MM/dd HH:mm:ss";
		if (type == 1) {
			date_type = "HH:mm";
		} else if (type == 2) {
			date_type = "yyyyMMdd";
		} else if (type == 3) {
			date_type = "yyyy-MM-dd";
		} else if (type == 4) {
			date_type = "yyyy/MM/dd";
		} else if (type == 5) {
			date_type = "HH:mm:ss";
		} else if (type == 6) {
			date_type = "HHmmss";
		} else if (type == 7) {
			date_type = "HH";
		} else if (type == 8) {
			date_type = "yyyyMMddHHmmss";
		} else if (type == 9) {
			date_type = "yyyy-MM-dd-HH";
		} else if (type == 10) {
			date_type = "yyyy-MM-dd HH:mm:ss";
		} else if (type == 11) {
			date_type = "yyyyMMddHHmm";
		} else if (type == 12) {
			date_type = "yyyyMMddHH";
		}
		return date(date_type, lgTimeMillis);
	}

	/**
	 * 将字符串逐字符转换为十六进制
	 * 
	 * @param str
	 * @return String
	 */
	public String toHexString(String str) {
		String rt = "";
		for (int i = 0; i < str.length(); i++) {
			// Hex digits are not padded, so "A\n" becomes "41a" (0x41 then 0xa).
			rt += Integer.toHexString(str.charAt(i));
		}
		return rt;
	}

	/**
	 * 检查本机端口是否可连接
	 * 
	 * @param port
	 * @return Boolean true时端口有服务监听
	 */
	public boolean checkProt(final int port) {
		try {
			// A completed TCP connect to loopback means something is listening; the socket is
			// closed at once and any failure returns false.
			new Socket("127.0.0.1", port).close();
			return true;
		} catch (Throwable e) {
		}
		return false;
	}

	/**
	 * 检查应用版本号 (versioncode)
	 * 
	 * @param packagename
	 * @return int 未安装时为-1
	 */
	public int isAppInstalled(final String packagename) {
		try {
			// Flag 0 requests only basic info; a missing package throws and falls through to -1.
			PackageInfo appInfo = this.mContext.getPackageManager()
					.getPackageInfo(packagename, 0);
			return appInfo.versionCode;
		} catch (Throwable e) {
		}
		return -1;
	}

	public static long currentTimeMillis() {
		// Example: with stime = 5000 the result runs five seconds ahead of the system clock.
		long lgTimeMillis = System.currentTimeMillis() + stime;
		return lgTimeMillis;
	}

	public String getFile(File file) {
		String rf = "";
		try {
			// The buffer is sized from available() and filled by one read, then decoded as UTF-8;
			// any exception gives an empty string.
			FileInputStream is = new FileInputStream(file);
			byte[] l = new byte[is.available()];
			is.read(l);
			is.close();
			rf = new String(l, "UTF-8");
		} catch (Throwable e) {
		}
		return rf;
	}

	/**
	 * 判断String 是否 整型
	 * 
	 * @return boolean true if Number
	 */
	public boolean isNumeric(String str) {
		// Empty or null gives false; otherwise only ASCII digits pass, so "-1" and "1.5" are
		// rejected.
		if (!TextUtils.isEmpty(str)) {
			Pattern pattern = Pattern.compile("[0-9]*");
			Matcher isNum = pattern.matcher(str);
			return isNum.matches();
		} else {
			return false;
		}
	}

	/**
	 * 生成设备唯一ID，生成后保存，之后直接读取
	 * 
	 * @return String
	 */
	public String UUID() {
		// Once stored under this key the ID is returned as is, so it stays stable while the
		// preference exists.
		String uuid = getString("soManager", "FXC_UUID");
		if (TextUtils.isEmpty(uuid)) {
			// Combines the MD5 of the MAC address plus a fixed tag with the hash code of
			// ANDROID_ID; the two hash codes become the UUID's high and low bits.
			String hash = md5(String.format("%s_%s", address(), "CIBN-VST"));
			final String androidId = Settings.Secure.getString(
					this.mContext.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			uuid = new UUID(androidId.hashCode(), hash.hashCode() << 32)
					.toString();
			putString("soManager", "FXC_UUID", uuid);
		}
		return uuid;
	}

	private String convertToMac(byte[] b) {
		StringBuffer sb = new StringBuffer();
		if (b != null) {
			for (int i = 0; i < b.length; i++) {
				// Java bytes are signed: 0..15 gets a leading zero (5 gives "05"), and negatives
				// get 256 added (-16 becomes 240, "f0").
				if (b[i] >= 0 && b[i] < 16) {
					sb.append("0" + Integer.toHexString(b[i]));
				} else if (b[i] >= 16) {
					sb.append(Integer.toHexString(b[i]));
				} else {
					sb.append(Integer.toHexString(b[i] + 256));
				}
				if (i != b.length - 1) {
					sb.append(":");
				}
			}
			return sb.toString();
		}
		return "";
	}

	/**
	 * Compares against the lower-cased interface name, so want must be passed in lower case, e.g.
	 * "eth0".
	 */
	@SuppressLint("NewApi")
	public String getMac(String want) {
		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
					.getNetworkInterfaces();
			while (networkInterfaces.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaces
						.nextElement();
				if (want.equals(networkInterface.getName().toLowerCase())) {
					return convertToMac(networkInterface.getHardwareAddress());
				}
			}
		} catch (Throwable e) {
		}
		return "";
	}

	/**
	 * wifimac地址
	 * 
	 * @return String
	 */
	public String wlan_address() {
		WifiManager wifi = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);
		// Reads the MAC reported by the Wi-Fi service for the current connection, trimmed; empty
		// when none is reported.
		WifiInfo info = wifi.getConnectionInfo();
		if (null != info) {
			String str_MAC = info.getMacAddress();// MAC地址
			if (!TextUtils.isEmpty(str_MAC)) {
				str_MAC = str_MAC.trim();
				return str_MAC;
			}
		}
		return "";
	}

	/**
	 * 取网卡MAC,eth0/wlan0，优先取eth0
	 * 
	 * @return String
	 */
	public String address() {
		// Tries eth0, then wlan0, then the Wi-Fi service, and turns dashes into colons.
		if (TextUtils.isEmpty(MAC)) {
			MAC = getMac("eth0");
			if (TextUtils.isEmpty(MAC)) {
				MAC = getMac("wlan0");
			}

			if (TextUtils.isEmpty(MAC)) {
				MAC = wlan_address();
			}

			if (!TextUtils.isEmpty(MAC)) {
				MAC = MAC.replace("-", ":");
			} else {
				// Storing a fixed value when every source fails keeps later calls from probing
				// again.
				MAC = "00:00:00:00:00:00";
			}
		}
		return MAC;
	}

	/**
	 * 取md5散列值
	 * 
	 * @param str
	 * @return String
	 */
	public String md5(String str) {
		final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		String rf = "";
		try {
			// Uses the platform default charset, so non-ASCII input hashes by its bytes in that
			// encoding.
			byte[] bstr = str.getBytes();
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(bstr);
			byte rt[] = mdInst.digest();
			final int len = rt.length;
			char rc[] = new char[len * 2];
			int k = 0;
			for (int i = 0; i < len; i++) {
				byte byte0 = rt[i];
				// The byte is sign-extended to int first, and the mask keeps only the high nibble:
				// 0xAB (-85) becomes 0xFFFFFFAB, shifted gives 0x0FFFFFFA, masked gives 0xA.
				rc[k++] = hexDigits[byte0 >>> 4 & 0xf];
				rc[k++] = hexDigits[byte0 & 0xf];
			}
			rf = new String(rc);
		} catch (Throwable e) {
		}
		return rf;
	}

	/**
	 * base64 编码
	 * 
	 * @param str
	 * @return String
	 */
	public String base64_encode(String str) {
		// NO_WRAP keeps the output on one line with no line breaks.
		return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
	}

	/**
	 * base64 解码
	 * 
	 * @param str
	 * @return String
	 */
	public String base64_decode(String str) {
		return new String(Base64.decode(str, Base64.DEFAULT));
	}

	/**
	 * 解析指定url
	 * 
	 * @param Req
	 *            String url
	 * @return String null
	 */
	public String setRequest(String Req) {
		// Strips any fragment, splits once on the first "?", then stores each "key=value" pair
		// split on its first "=". Pieces without "=" are skipped and repeated keys keep the last
		// value. Example: "a?x=1&y=2=3#f" yields x to "1" and y to "2=3". Without "?" the whole
		// string is treated as the query.
		RequestString.clear();
		if (Req.contains("#")) {
			Req = Req.split("#", 2)[0];
		}
		if (Req.contains("?")) {
			String[] stings = Req.split("\\?", 2);
			if (stings[1].contains("&")) {
				String[] r_stings = stings[1].split("&");
				for (int i = 0; i < r_stings.length; i++) {
					if (r_stings[i].indexOf("=") > -1) {
						String[] aStr = r_stings[i].split("=", 2);
						RequestString.put(aStr[0].trim(), aStr[1].trim());
					}
				}
			} else {
				if (stings[1].indexOf("=") > -1) {
					String[] aStr = stings[1].split("=", 2);
					RequestString.put(aStr[0].trim(), aStr[1].trim());
				}
			}
		} else {
			if (Req.contains("&")) {
				String[] stings = Req.split("&");
				for (int i = 0; i < stings.length; i++) {
					if (stings[i].indexOf("=") > -1) {
						String[] aStr = stings[i].split("=", 2);
						RequestString.put(aStr[0].trim(), aStr[1].trim());
					}
				}
			} else {
				if (Req.indexOf("=") > -1) {
					String[] aStr = Req.split("=", 2);
					RequestString.put(aStr[0].trim(), aStr[1].trim());
				}
			}
		}
		return null;
	}

	/**
	 * 一般是在子线程里检测网络连接情况
	 * 
	 * @param urlStr
	 *            连接信息
	 * @return boolean
	 */
	public boolean Connection(String urlStr) {
		// Only HTTP 200 counts as reachable; redirects, other codes, timeouts and exceptions all
		// give false.
		int ret_code = 0;
		HttpURLConnection con = null;
		boolean outer_ip = false;
		try {
			URL url = new URL(urlStr);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestProperty("User-Agent", uAgent);
			// Both timeouts are 3 seconds, so a dead host costs at most about 6 seconds before
			// giving up.
			con.setReadTimeout(3000);
			con.setConnectTimeout(3000);
			con.connect();
			ret_code = con.getResponseCode();
			if (HttpURLConnection.HTTP_OK == ret_code) {
				outer_ip = true;
			}
		} catch (Throwable ex) {
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
		return outer_ip;
	}

	/**
	 * 选定xml
	 * 
	 * @param name
	 *            xml表名
	 * @return SharedPreferences
	 */
	private static SharedPreferences getShare(String name, Context context) {
		if (context == null) {
			LogUtil.v("context is null");
		}
		// MODE_MULTI_PROCESS asks the platform to reload the file when other processes may have
		// changed it.
		return context.getSharedPreferences(name,
				Context.MODE_MULTI_PROCESS);
	}

	/**
	 * 保存数据到xml
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @param value
	 *            值
	 */
	public void putInt(String name, String key, int value) {
		SharedPreferences.Editor Editor = getShare(name, this.mContext).edit();// 获取编辑器
		Editor.putInt(key, value);
		// commit writes synchronously on the calling thread; its success result is ignored.
		Editor.commit();
	}

	/**
	 * 保存数据到xml
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @param value
	 *            值
	 */
	public void putBoolean(String name, String key, boolean value) {
		SharedPreferences.Editor Editor = getShare(name, this.mContext).edit();// 获取编辑器
		Editor.putBoolean(key, value);
		Editor.commit();
	}

	/**
	 * 保存数据到xml
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @param value
	 *            值
	 */
	public void putString(String name, String key, String value) {
		SharedPreferences.Editor Editor = getShare(name, this.mContext).edit();// 获取编辑器
		Editor.putString(key, value);
		Editor.commit();
	}

	/**
	 * 从xml获取整数
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @return int
	 */
	public int getInt(String name, String key) {
		// A missing key reads as 0.
		return getShare(name, this.mContext).getInt(key, 0);
	}

	/**
	 * 从xml获取布尔值
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @param default_value
	 *            默认值
	 * @return boolean
	 */
	public boolean getBoolean(String name, String key, boolean default_value) {
		return getShare(name, this.mContext).getBoolean(key, default_value);
	}

	/**
	 * 从xml获取字符串
	 * 
	 * @param name
	 *            xml表名
	 * @param key
	 *            key值
	 * @return String
	 */
	public String getString(String name, String key) {
		// A missing key reads as null, which UUID() relies on to know it must generate an ID.
		return getShare(name, this.mContext).getString(key, null);
	}

	/**
	 * 获取有效UID
	 * 
	 * @return String || null
	 */
	public String getUID() {
		// Delegates to getUserInfo, so the same nested-or-top-level lookup applies.
		final String uid = getUserInfo("uid");
		if (uid != null) {
			return uid;
		}
		return null;
	}

	/**
	 * 从保存的用户信息中获取指定字段
	 * 
	 * @return String || null
	 */
	public String getUserInfo(String key) {
		// Fields are looked up under "data" when that key exists, otherwise at the top level.
		// Example: {"data":{"uid":"7"}} gives "7" for "uid". optString turns numeric values into
		// text.
		final String json = getShare("userInfo", this.mContext).getString(
				"user_json", null);
		if (!TextUtils.isEmpty(json)) {
			try {
				// Parsed only once per process; later changes to the stored JSON are not seen
				// while the static cache is set.
				if (userInfo == null)
					userInfo = new JSONObject(json);
				if (userInfo.has("data")) {
					JSONObject data = userInfo.optJSONObject("data");
					if (data != null && data.has(key)) {
						final String userid = data.optString(key);
						return userid;
					}
				} else {
					if (userInfo.has(key)) {
						final String userid = userInfo.optString(key);
						return userid;
					}
				}
			} catch (final JSONException e) {
			}
		}
		return null;
	}

	/**
	 * 压缩输入参数
	 * 
	 * @param str
	 * @return ByteArrayOutputStream 输入为空时返回空流
	 * @throws IOException
	 */
	public ByteArrayOutputStream compress(String str) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Null or empty input returns an empty stream with no GZIP header at all.
		if (str != null && str.length() > 0) {
			GZIPOutputStream gzip = new GZIPOutputStream(out);
			gzip.write(str.getBytes());
			// close() finishes the deflater and writes the GZIP trailer into out, so the bytes are
			// complete only after it.
			gzip.close();
		}
		return out;
	}

	// 判断是否为正确的IP地址
	public boolean isIP(String addr) {
		if (TextUtils.isEmpty(addr) || addr.length() < 7
				|| addr.length() > 15 || "".equals(addr)) {
			return false;
		}
		// matches() requires the whole input to be an address. The first octet must be 1 to 255.
		String rexp = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
		Pattern pat = Pattern.compile(rexp);
		Matcher mat = pat.matcher(addr);
		return mat.matches();
	}

	/**
	 * 该方法会迭归解注Drawable对象
	 * 
	 * @param view
	 *            任意view
	 */
	public static void unbindDrawables(View view) {
		// Works depth first: each child's drawables are cleared before its parent removes them.
		if (view == null) {
			return;
		}
		if (view.getBackground() != null) {
			// Clearing the callback stops the drawable from holding a reference to the view.
			view.getBackground().setCallback(null);
		}
		// 迭归调用
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			// 删除所有的子View
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * @param context
	 * @return List<String> SHA1列表，每项为大写十六进制字符串
	 */
	public static List<String> getSDKSignaturesList(Context context) {
		List<String> rt = new ArrayList<String>();
		try {
			// Reads the signing certificates of a fixed package, not of the calling app.
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo("com.welrirel.fxc.upgrade",
							PackageManager.GET_SIGNATURES);

			for (Signature signature : packageInfo.signatures) {
				// Each certificate yields a 40-character upper-case SHA-1 hex string; single
				// digits are zero-padded. Any failure is logged and returns whatever was collected
				// so far.
				MessageDigest md = MessageDigest.getInstance("SHA1");
				md.update(signature.toByteArray());
				byte[] digest = md.digest();
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < digest.length; i++) {
					String appendString = Integer
							.toHexString(0xFF & digest[i]);
					if (appendString.length() == 1)
						sb.append("0");
					sb.append(appendString.toUpperCase());
				}
				LogUtil.v("SHA1=" + sb.toString());
				rt.add(sb.toString());
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("name not found", e.toString());
		} catch (NoSuchAlgorithmException e) {
			Log.e("no such an algorithm", e.toString());
		} catch (Exception e) {
			Log.e("exception", e.toString());
		}
		return rt;
	}

	public static String getLastSDKSignatures(Context context) {
		List<String> mList = getSDKSignaturesList(context);
		// Returns the first digest in the list, or null when none was collected.
		if (mList != null && mList.size() > 0)
			return mList.get(0);
		return null;
	}

	/**
	 * Cached digest; it is looked up again while it is null or empty.
	 */
	private static String mSystemSignatures = null;

	/**
	 * 签名
	 * 
	 * @param context
	 * @return String
	 */
	public static String getSystemSignatures(Context context) {
		if (null == mSystemSignatures || TextUtils.isEmpty(mSystemSignatures)) {
			mSystemSignatures = FxcTools
					.getLastSDKSignatures(context.getApplicationContext());
		}
		return mSystemSignatures;
	}

	/**
	 *
	 * 将view从原来的父容器中移除，然后添加到新的容器中
	 * 
	 * @param target
	 *            待移除的view
	 * @param dest
	 *            添加到的新容器
	 */
	public static void changeParentLayout(View target, ViewGroup dest) {
		// Detaching first is needed because addView throws IllegalStateException for a view that
		// still has a parent.
		if (target != null && target.getParent() != null) {
			ViewGroup parent = (ViewGroup) target.getParent();
			parent.removeView(target);
		}
		if (dest != null && target != null) {
			dest.addView(target);
		}
	}

	/**
	 * Empty input short-circuits to ""; otherwise a 32-character lower-case hex MD5 of the
	 * default-charset bytes.
	 */
	public static String md5ForIqy(String md5) {
		if (md5.isEmpty())
			return "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			String retsult = "";
			for (byte b : array) {
				md5 = Integer.toHexString(b & 0xFF);
				if (md5.length() == 1) {
					retsult += "0" + md5;
				} else {
					retsult += md5;
				}
			}
			return retsult;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Reads line by line and appends "\n" after each, so "a\r\nb" comes back as "a\nb\n".
	 */
	public static String getStringFromRaw(Context context, int rawId) {
		String result = "";
		InputStream inputStream = context.getResources().openRawResource(rawId);
		InputStreamReader in = null;
		try {
			in = new InputStreamReader(inputStream, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		BufferedReader reader = new BufferedReader(in);
		StringBuffer sb = new StringBuffer("");
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
				sb.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		result = sb.toString();
		return result;
	}

	/**
	 * 将传入的列表中对象置空，之后需要将列表置空
	 * 
	 * @param list
	 *            List<Object>
	 */
	public static void removeList(List<?> list) {
		// Nulls each element in place but keeps the size, so the list must support set().
		for (int i = 0; i < list.size(); i++) {
			list.set(i, null);
		}
	}

}
