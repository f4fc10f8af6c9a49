/*
 * Static helpers for an Android app: switchable wrappers over android.util.Log, conversions
 * between bytes, strings and numbers, shell command execution, MAC and IP lookup by network
 * interface, and package queries. The log flags are static state shared across the process:
 * closeLog and openLog flip all four together, and each LOGx checks its flag on every call and
 * returns 0 when it is off. The parsing helpers catch their own errors and fall back to a default.
 * generalTaskID chains the lookups: it tries the ethernet MAC, then the Wi-Fi MAC, and then
 * appends the current time.
 */
package com.lanvezo.ott.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class utils {
	private static final String TAG = "utils";


	/* LOG */
	static boolean mbLOGD = true;
	static boolean mbLOGI = true;
	static boolean mbLOGW = true;
	static boolean mbLOGE = true;
	static boolean mbPrintByteArray = true;
	private static String APP_TAG = ""; // 为了在logcat显示时，先筛选APP相关的信息

	public static void setAppTag(String strTag)
	{

	}

	public static void setPrintByteArrayFlag(boolean flag)
	{
		utils.mbPrintByteArray = flag;
	}

	public static void closeLog()
	{
		mbLOGD = false;
		mbLOGI = false;
		mbLOGW = false;
		mbLOGE = false;
	}

	public static void openLog()
	{
		mbLOGD = true;
		mbLOGI = true;
		mbLOGW = true;
		mbLOGE = true;
	}

	public static int LOGD(String str)
	{
		// Passes an empty tag, so the message is logged under "" unless APP_TAG is non-blank.
		return utils.LOGD("", str);
	}

	public static int LOGD(String tag, String msg)
	{
		// When APP_TAG is non-blank, all debug output goes under that one tag and the message
		// carries the thread id and the caller's tag, e.g. " (12) utils --- text". Since APP_TAG
		// starts as "", the tag is otherwise used directly.
		return mbLOGD ? (isNotNull(APP_TAG) ? Log.d(APP_TAG, " (" + Thread.currentThread().getId() + ") " + tag + " --- " + msg) : Log.d(tag, msg))
				: 0;
	}

	public static int LOGI(String tag, String msg)
	{
		return mbLOGI ? Log.i(tag, msg) : 0;
	}

	public static int LOGW(String tag, String msg)
	{
		return mbLOGW ? Log.w(tag, msg) : 0;
	}

	public static int LOGE(String tag, String msg)
	{
		return mbLOGE ? Log.e(tag, msg) : 0;
	}

	/**
	 * Writes big-endian: a = 0x01020304 puts 01 02 03 04 at buff[offset] to buff[offset+3]. A null
	 * buff returns silently, and fewer than four free bytes throws IndexOutOfBoundsException.
	 */
	public static void intToByteArray(int a, byte[] buff, int offset)
	{
		if (buff == null)
			return;
		if (buff.length < offset + 4)
			throw new IndexOutOfBoundsException();
		buff[offset + 0] = (byte) ((a >> 24) & 0xFF);
		buff[offset + 1] = (byte) ((a >> 16) & 0xFF);
		buff[offset + 2] = (byte) ((a >> 8) & 0xFF);
		buff[offset + 3] = (byte) (a & 0xFF);
	}

	/**
	 * Uses the platform default charset and copies only what fits: src "abcdef", an 8-byte buff
	 * and offset 4 copy "abcd" and return 4. A null src throws NullPointerException at getBytes.
	 */
	public static int stringToByteArray(String src, byte[] buff, int offset)
	{
		byte[] bs = src.getBytes();
		int n = bs.length;
		int i = 0;

		if (buff == null || n <= 0)
			return 0;

		if (buff.length < n + offset)
			n = buff.length - offset;

		for (i = 0; i < n; i++)
		{
			buff[i + offset] = bs[i];
		}

		return n;
	}

	public static String ByteArrayToPrintString(byte[] buffer, int offset, int size)
	{
		String strByteArray = "";

		// Returns "" when printing is switched off, regardless of the buffer.
		if (mbPrintByteArray == false)
			return strByteArray;

		if (buffer == null || buffer.length <= 0)
			return strByteArray;

		// Bounded by both the buffer end and offset+size, so an oversized size is clipped. Each
		// byte becomes two lowercase hex digits and a space; negative bytes print unsigned, e.g.
		// {0x0A, -1} gives "0a ff ".
		for (int i = offset; i < buffer.length && i < offset + size; i++)
		{
			String hex = String.format("%02x ", buffer[i]);
			strByteArray += hex;
		}

		return strByteArray;
	}

	public static long stringToLong(String src)
	{
		return stringToLong(src, 0);
	}

	/**
	 * Null or blank input returns nDefault. Unparsable or out-of-range text, such as "12a", is
	 * caught, its stack trace printed, and nDefault returned. "42" returns 42.
	 */
	public static long stringToLong(String src, long nDefault)
	{
		try
		{
			if (isNotNull(src))
			{
				nDefault = Long.parseLong(src);
			} else
			{
				LOGD("stringToLong: src is empty");
			}
		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		return nDefault;
	}

	public static int stringToInt(String src)
	{
		return stringToInt(src, 0);
	}

	public static int stringToInt(String src, int nDefault)
	{
		try
		{
			if (isNotNull(src))
			{
				nDefault = Integer.parseInt(src);
			} else
			{
				LOGD("stringToInt: src is empty");
			}
		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		return nDefault;
	}

	public static boolean stringToBoolean(String src)
	{
		return stringToBoolean(src, false);
	}

	/**
	 * Only a positive integer string sets the result to true; anything else returns bDefault
	 * unchanged. So "1" gives true, "0" or "true" gives bDefault, and stringToBoolean("0", true)
	 * returns true.
	 */
	public static boolean stringToBoolean(String src, boolean bDefault)
	{
		try
		{
			int n = stringToInt(src);
			if (n > 0)
			{
				bDefault = true;
			}

		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		return bDefault;
	}

	public static String intToString(Integer n)
	{
		return n == null ? "" : n.toString();
	}

	/**
	 * Like ByteArrayToPrintString but with no separators and no mbPrintByteArray check; bytes AA
	 * BB CC give "aabbcc".
	 */
	public static String byteArrayToHexString(byte[] bytes, int offset, int size)
	{
		StringBuilder result = new StringBuilder("");
		int n = bytes == null ? 0 : bytes.length;

		if (bytes != null && n > 0)
		{

			for (int i = offset; i < n && i < offset + size; i++)
			{
				String hex = String.format("%02x", bytes[i]);
				result.append(hex);
			}
		}

		return result.toString();
	}

	public static boolean isNull(String strValue)
	{
		// Whitespace-only strings count as null, e.g. "  " gives true.
		return (strValue == null || "".equals(strValue.trim())) ? true : false;
	}

	public static boolean isNotNull(String strValue)
	{
		return !isNull(strValue);
	}

	public static String doExec(String cmd)
	{
		String strResult = "";
		Process process = null;
		BufferedReader reader = null;
		try
		{
			// Runtime.exec(String) splits cmd on whitespace and runs it without a shell, so pipes,
			// quotes and redirection are not interpreted. Only stdout is read, and each line gets
			// a trailing "\n".
			process = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String nextLine = null;
			while ((nextLine = reader.readLine()) != null)
			{
				strResult += nextLine + "\n";
			}
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			// The reader is closed and the process destroyed in finally, so both happen even when
			// reading fails.
			if (reader != null)
			{
				try
				{
					reader.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if (process != null)
				process.destroy();
		}

		LOGD(TAG, "doExec '" + cmd + "' return " + strResult);
		return strResult;
	}

	/**
	 * A null or blank name selects the first non-null interface in enumeration order. The result
	 * is lowercase hex without separators. If the chosen interface reports no hardware address,
	 * the resulting exception is caught and "" is returned.
	 */
	public static String getMacAddress(String strInterName)
	{
		String macAddress = "";

		try
		{
			Enumeration<NetworkInterface> localInterfaces = NetworkInterface.getNetworkInterfaces();
			if (localInterfaces != null)
			{
				while (localInterfaces.hasMoreElements())
				{
					NetworkInterface localInterface = localInterfaces.nextElement();
					if (localInterface != null)
					{
						if (!(strInterName == null || strInterName.trim().length() <= 0) && !localInterface.getName().equalsIgnoreCase(strInterName)) {
                            continue;
                        }

						byte[] address = localInterface.getHardwareAddress();
						macAddress = utils.byteArrayToHexString(address, 0, address.length);
						break;
					}
				}
			}
		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		utils.LOGD(TAG, "getMacAddress : " + macAddress);
		return macAddress;
	}

	public static String getEthMacAddress()
	{
		return getMacAddress("eth0");
	}

	@SuppressLint("NewApi")
    public static String getWifiMacAddress(Context context)
	{
		String strMacAddress = "";

		// From Android M onward the address is read from wlan0 (lowercase, no colons). Below M it
		// comes from WifiManager with colons stripped and the case kept as reported.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			/*
			 * Android has disabled access to hardware identifiers. Returned MAC
			 * address is always 02:00:00:00:00:00, so read it from the interface.
			 */
			strMacAddress = utils.getMacAddress("wlan0");
		} else
		{
			try
			{
				WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi.getConnectionInfo();
				strMacAddress = info.getMacAddress();
				strMacAddress = strMacAddress.replaceAll(":", "");
			} catch (Throwable e)
			{
				e.printStackTrace();
			}
		}

		LOGD(TAG, "getWifiMacAddress : " + strMacAddress);

		return strMacAddress;
	}

	/**
	 * Returns the first address of the first matching interface that is neither loopback nor
	 * link-local, IPv4 or IPv6 in enumeration order; "" if there is none.
	 */
	public static String getIPAddress(String strInterName)
	{
		String result = "";

		try
		{
			Enumeration<NetworkInterface> localInterfaces = NetworkInterface.getNetworkInterfaces();
			if (localInterfaces != null)
			{
				while (localInterfaces.hasMoreElements())
				{
					NetworkInterface localInterface = localInterfaces.nextElement();
					if (localInterface != null)
					{

						if (!(strInterName == null || strInterName.trim().length() <= 0) && !localInterface.getName().equalsIgnoreCase(strInterName)) {
                            continue;
                        }

						Enumeration<InetAddress> ipAddrEnum = localInterface.getInetAddresses();
						if (ipAddrEnum != null)
						{
							while (ipAddrEnum.hasMoreElements())
							{
								InetAddress inetAddr = ipAddrEnum.nextElement();
								if (!inetAddr.isLoopbackAddress() && !inetAddr.isLinkLocalAddress())
								{
									result = inetAddr.getHostAddress().toString();
									return result;
								}
							}
						}
					}
				}
			}
		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 返回 yyyyMMddHHmmss 格式的时间信息
	 */
	private static SimpleDateFormat dateFormatToSs = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Gives a 14-digit string in the default time zone, e.g. "yyyyMMddHHmmss" filled with the
	 * current time.
	 */
	public static String yearEndSecond()
	{
		return dateFormatToSs.format(new Date());
	}

	public static void printAppInfo(Context context)
	{
		try
		{
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			// getPackageName()是当前应用的包名
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			String version = packInfo.versionName;
			int versionCode = packInfo.versionCode;
			LOGD(TAG, "version name : " + version + ",version code : " + versionCode);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Builds getter names for objToString ("name" becomes "Name"); an empty str throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String firstUpperCase(String str)
	{
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * Looks only at fields and no-argument getters declared by obj's own class, not inherited
	 * ones, and silently skips fields with no matching getter. Each entry starts with "\n". A null
	 * obj is caught and gives "".
	 */
	public static String objToString(Object obj)
	{
		String strResult = "";

		try
		{
			Class cl = obj.getClass();
			Field[] fields = cl.getDeclaredFields();
			if (fields == null)
				return strResult;

			for (Field field : fields)
			{
				String fieldName = firstUpperCase(field.getName());
				try
				{
					Method m = cl.getDeclaredMethod("get" + fieldName);
					Object value = m.invoke(obj);
					strResult += "\n" + fieldName + "=" + value;
				} catch (Exception e)
				{
					// 没有对应的 getter 时跳过该字段
				}
			}

		} catch (Throwable e)
		{
			e.printStackTrace();
		}

		return strResult;
	}

	/**
	 * The result has the form [sourceType_]MAC_millis: sourceType "LIVE" and MAC "aabbccddeeff"
	 * give "LIVE_AABBCCDDEEFF_" plus the current milliseconds. safeString covers a null Wi-Fi
	 * result.
	 */
	public static String generalTaskID(Context context, String sourceType)
	{
		String macAddr = utils.getEthMacAddress();
		if (utils.isNull(macAddr))
		{
			macAddr = utils.getWifiMacAddress(context);
		}

		String taskID = utils.safeString(macAddr).toUpperCase() + "_" + System.currentTimeMillis();

		if (utils.isNotNull(sourceType))
			taskID = sourceType + "_" + taskID;

		return taskID;
	}


	/**
	 * 获得属于桌面的应用的应用包名称
	 *
	 * @return 返回包含所有包名的字符串列表
	 */
	public static List<String> getHomes(Context context)
	{
		// Lists packages with an activity that resolves MAIN plus HOME under MATCH_DEFAULT_ONLY; a
		// package with several such activities appears more than once.
		List<String> names = new ArrayList<String>();
		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo ri : resolveInfo)
		{
			names.add(ri.activityInfo.packageName);
			Log.d(TAG,"getHomes: "+ri.activityInfo.packageName);
		}
		return names;
	}

	/**
	 * 判断当前应用程序处于桌面
	 */
	public static boolean isHome(Context context)
	{
		// True only if this app's package is among the home packages found by getHomes.
		boolean bIsHome = getHomes(context).contains(context.getPackageName());
		Log.d(TAG, "isHome :" + bIsHome);
		return bIsHome;
	}

	public static String safeString(String str) {
		if (str == null)
			return "";
		else
			return str;
	}
}
