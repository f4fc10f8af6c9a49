/*
 * Gathers device and network details for advert reporting (connection type, Wi-Fi SSID, MAC, IMEI,
 * hashed Android ID, carrier, locale) and keeps a clock that prefers server time.
 * currentWebTimestamp gets a server time from the Date header of a request to TIME_URL, or from a
 * supplied header string. It then reconciles that time with the shared static fields
 * lastWebTimestamp, baseTimestamp and isSystemTimeValid. Each call runs checkSystemTimeValid
 * first, since the fallback branch reads its flag. The isEffectiveDate overloads test a time
 * against a task's start and end bounds.
 */
package com.welrirel.fxc.lib.advert.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;
import com.welrirel.fxc.lib.advert.AdvertManager;
import com.welrirel.fxc.lib.advert.ApiClient;
import com.welrirel.fxc.lib.advert.bean.TasksItem;
import com.welrirel.fxc.lib.advert.db.DBTaskEntity;
import com.welrirel.fxc.lib.advert.interfaces.UncertainUrlApi;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReportUtils {

    /**
     * Storage key under which updateLastWebTime saves the newest server time and from which
     * getBaseTime reads it back.
     */
    public static final String LAST_WEB_TIMESTAMP = "LASTWEBTIMESTAMP_1";

    /**
     * Host whose Date header is read; each failure in currentWebTimestamp moves it to the next of
     * three fixed hosts, wrapping back to the first, so the next call asks another server.
     */
    private static String TIME_URL = "https://www.baidu.com/";

    //获取当前网络类型
    public static String getCurrentNetworkType(Context context) {
        // Result codes: "0" when there is no active network or the lookup throws, "1" for Wi-Fi,
        // "2" for any other active connection type.
        String netWorkType = "0";

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();

            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netWorkType = "1";
                } else {
                    netWorkType = "2";
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return netWorkType;
    }

    //获取wifi的SSID
    public static String getWifiSSID(Context context) {
        // Stays null when there is no active network, the network is not Wi-Fi, or a call throws;
        // the literal "NULL" marks Wi-Fi with no connection info.
        String ssid = null;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();

            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                    if (wifiInfo == null) {
                        ssid = "NULL";
                    } else {
                        String temp = wifiInfo.getSSID();
                        ssid = temp;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return ssid;
    }

    //获取当前设备的Mac地址
    public static String getCurrentMacAddress() {
        // The MAC is taken from an interface that holds a usable IPv4 address and is formatted as
        // colon-separated two-digit hex pairs.
        StringBuffer stringBuffer = new StringBuffer();

        byte[] macAddress = null;

        //获取设备当前网卡
        Enumeration<NetworkInterface> enumeration = null;
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();

                //获取当前网卡的地址
                Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses();
                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();

                    if (!inetAddress.isAnyLocalAddress() && inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress())   //去除Ipv6地址和本地回环地址
                    {
                        // A private (site-local) address records its interface but scanning goes
                        // on, so a public address found later can replace it.
                        if (inetAddress.isSiteLocalAddress()) {
                            macAddress = networkInterface.getHardwareAddress();
                        } else if (!inetAddress.isLinkLocalAddress()) {
                            macAddress = networkInterface.getHardwareAddress();
                            // The break leaves only the address loop; the outer loop goes on, so a
                            // later interface that matches overwrites macAddress.
                            break;
                        }
                    }

                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // When no interface matches, a SocketException occurs, or the interface has no hardware
        // address, macAddress stays null and the result is the empty string.
        if (macAddress == null) {
            return "";
        }

        //格式化地址
        for (int i = 0; i < macAddress.length; ++i) {
            stringBuffer.append(parseByte(macAddress[i]));
        }

        // Each byte adds "xx:", so six bytes give 18 characters; dropping the final colon leaves
        // 17, for example "0a:1b:2c:3d:4e:5f".
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    private static String parseByte(byte b) {
        // Padding and then keeping the last three characters gives exactly two hex digits and a
        // colon: byte 10 gives "00a:" then "0a:", and byte -1 sign-extends to "ffffffff" and is
        // trimmed to "ff:".
        String temp = "00" + Integer.toHexString(b) + ":";
        return temp.substring(temp.length() - 3);
    }

    /**
     * Starts true and is only set to false, by checkSystemTimeValid; the fallback in
     * currentWebTimestamp uses the system clock while this flag is true.
     */
    public static boolean isSystemTimeValid = true;

    public static void checkSystemTimeValid() {
        long systemTime = System.currentTimeMillis();
        // The clock counts as wrong if it is behind the base time or, when the base came from a
        // saved server time, more than 7 days ahead of it (604,800,000 ms).
        if (systemTime < baseTimestamp || (isBaseTimeFromWeb && (systemTime - baseTimestamp) > 7 * 24 * 3600 * 1000L)) {
            isSystemTimeValid = false;
            LogUtil.e("System Time is invalid!!");
            LogUtil.e("isBaseTimeFromWeb: " + isBaseTimeFromWeb);
            LogUtil.e("baseTimestamp: " + baseTimestamp);
            LogUtil.e("system time: " + systemTime);
        }
    }

    /**
     * True only when getBaseTime found a saved server time at or after the fixed floor; only then
     * does the 7-day upper check apply.
     */
    public static boolean isBaseTimeFromWeb = false;

    /**
     * No code in this class assigns this field, so it stays -1 unless a caller sets it;
     * getBaseTime returns its value through a local variable of the same name.
     */
    public static long baseTimestamp = -1;

    public static long getBaseTime(Context context) {     //读取保存的网络时间作为基准时间
        long baseTimestamp;
        try {
            // A failed read falls through with -1, and the floor check below replaces that value.
            long lastTimestamp = DataStorage.readData1(context, LAST_WEB_TIMESTAMP);
            baseTimestamp = lastTimestamp;
        } catch (Exception exception) {
            LogUtil.e("Read Saved WebTime failed!");
            exception.printStackTrace();
            baseTimestamp = -1;
        }

        // Any saved value below the fixed floor, including -1 from a failed read, is replaced by
        // the floor and marked as not from the web; an equal or later value is kept.
        if (baseTimestamp < 1688954881669L) {      //保存的时间早于构建时间时, 以构建时间为准
            isBaseTimeFromWeb = false;
            baseTimestamp = 1688954881669L;
        } else {       //使用保存的网络时间
            isBaseTimeFromWeb = true;
        }

        LogUtil.i("BUILD_TIMESTAMP: " + 1688954881669L);

        LogUtil.i("getBaseTime: " + baseTimestamp);
        return baseTimestamp;
    }

    /**
     * Newest server time seen, in ms; it starts at -1, so the first successful fetch always
     * replaces it.
     */
    public static long lastWebTimestamp = -1;

    public static void updateLastWebTime(long timestamp) {
        lastWebTimestamp = timestamp;
        // Saving needs AdvertManager's context; without it the value is kept only in this static
        // field.
        if (AdvertManager.getContext() != null) {
            DataStorage.writeData(AdvertManager.getContext(), LAST_WEB_TIMESTAMP, lastWebTimestamp);
            LogUtil.i("saved lastWebTimestamp: " + lastWebTimestamp);
        } else {
            LogUtil.i("lastWebTimestamp: " + lastWebTimestamp);
        }

    }

    public static long currentWebTimestamp() {
        // Runs first so that isSystemTimeValid reflects the current clock before the fallback
        // branch reads it.
        checkSystemTimeValid();     //校验系统时间的有效性

        long webTimestamp = getWebTime();
        // A value of -1 from getWebTime covers no API, a network error, and a missing or
        // unparseable Date header.
        if (webTimestamp < 0) {     //访问网络失败时
            if(TIME_URL.equals("https://www.baidu.com/")) {
                TIME_URL = "https://www.qq.com/";
            }else if(TIME_URL.equals("https://www.qq.com/")){
                TIME_URL = "https://world.taobao.com/";
            }else {
                TIME_URL = "https://www.baidu.com/";
            }

            // If there is no usable saved server time, or the clock is trusted, the system time is
            // used, raised to baseTimestamp when it is earlier; otherwise the clock is distrusted
            // and the last server time is reused as it stands.
            if (lastWebTimestamp < baseTimestamp || isSystemTimeValid) {       //上次网络时间也校验得不到时(前次lastWebTime早于基础时间)
                webTimestamp = System.currentTimeMillis();      //只能用当前系统时间
                if(webTimestamp < baseTimestamp){
                    webTimestamp = baseTimestamp;
                }
            } else {
                webTimestamp = lastWebTimestamp;
            }

            LogUtil.e("Get WebTime failed!");
        } else {        //获取到网络时间时
            // On this path the server time only moves forward: a fetch that is not newer than
            // lastWebTimestamp is replaced by it.
            if (webTimestamp > lastWebTimestamp) {      //本次获取的网络时间比前一次的还新
                updateLastWebTime(webTimestamp);
                LogUtil.i("Get WebTime successfully");
            } else {        //本次获取的网络时间反而比前一次的旧, 那就用前次获取的网络时间
                LogUtil.i("webTimestamp: " + webTimestamp);
                LogUtil.i("lastWebTimestamp: " + lastWebTimestamp);
                LogUtil.i("WebTime is older, use lastWebTime");
                webTimestamp = lastWebTimestamp;
            }
        }
        return webTimestamp;
    }

    /**
     * Applies the same reconciliation as currentWebTimestamp(), but takes the server time from a
     * caller-supplied Date header string; a parse failure still rotates TIME_URL.
     */
    public static long currentWebTimestamp(String s) {
        checkSystemTimeValid();     //校验系统时间的有效性

        long webTimestamp = convert2long(s);
        if (webTimestamp < 0) {     //访问网络失败时
            if(TIME_URL.equals("https://www.baidu.com/")) {
                TIME_URL = "https://www.qq.com/";
            }else if(TIME_URL.equals("https://www.qq.com/")){
                TIME_URL = "https://world.taobao.com/";
            }else {
                TIME_URL = "https://www.baidu.com/";
            }

            if (lastWebTimestamp < baseTimestamp || isSystemTimeValid) {       //上次网络时间也校验得不到时(前次lastWebTime早于基础时间)
                webTimestamp = System.currentTimeMillis();      //只能用当前系统时间
                if(webTimestamp < baseTimestamp){
                    webTimestamp = baseTimestamp;
                }
            } else {
                webTimestamp = lastWebTimestamp;
            }

            LogUtil.e("Get WebTime failed!");
        } else {        //获取到网络时间时
            if (webTimestamp > lastWebTimestamp) {      //本次获取的网络时间比前一次的还新
                updateLastWebTime(webTimestamp);
                LogUtil.i("Get WebTime successfully");
            } else {        //本次获取的网络时间反而比前一次的旧, 那就用前次获取的网络时间
                LogUtil.i("webTimestamp: " + webTimestamp);
                LogUtil.i("lastWebTimestamp: " + lastWebTimestamp);
                LogUtil.i("WebTime is older, use lastWebTime");
                webTimestamp = lastWebTimestamp;
            }
        }
        return webTimestamp;
    }

    public static long currentUnixTimestamp(long time) {
        // Converts milliseconds to whole seconds by truncation: 1999 ms gives 1.
        return time / 1000;
    }

    public static long getWebTime() {
        UncertainUrlApi urlApi = ApiClient.getUncertainUrlApi(TIME_URL);
        if (urlApi == null) {
            return -1;
        }
        // Takes the text from the last slash onward; the fixed hosts end in "/", so this is just
        // "/" and the request goes to the root of TIME_URL.
        String urls = TIME_URL.substring(TIME_URL.lastIndexOf("/"));
        Call<ResponseBody> call = urlApi.getResponse_sync(urls);

        try {
            retrofit2.Response<ResponseBody> result = call.execute();
            Response response = result.raw();
            // Only the Date header is used, and both success and error responses are accepted as
            // long as they carry it.
            String date = response.headers().get("date");
            // The body is closed in either case, so the connection is released without its content
            // being read.
            ResponseBody body = result.isSuccessful() ? result.body() : result.errorBody();
            if (body != null) {
                body.close();
            }
            return convert2long(date);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long convert2long(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        // Parses the HTTP date layout in GMT with the UK locale, so English day and month names
        // parse whatever the device language; a new formatter is made per call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long convert2long(String date, boolean isAscTime) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        SimpleDateFormat sdf;
        try {
            if(isAscTime){
                // Uses the layout of Date.toString() output; no GMT default is set, so the zone
                // comes from the z field of the text.
                sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.UK);
            }else {
                sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.UK);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            }
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static String toHexString(byte[] data, String separator) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Each byte is masked to 0..255 and padded to two lowercase digits, so 0x0F gives "0f"
            // and the output is twice as long as the input.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
                sb.append(hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    public static String MD5(String s) {
        // Null and empty input return "", the same value returned when hashing throws.
        if (s == null || s.length() == 0) {
            return "";
        }

        try {
            // Gives 32 hex characters from the 16-byte digest of the UTF-8 bytes.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes("UTF-8"));
            return toHexString(digest.digest(), "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context app) {
        String ret = "";
        try {
            TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, such as a missing permission, is logged and the result stays "";
            // getDeviceId itself can still return null.
            ret = tm.getDeviceId();
        } catch (Exception e) {
            Log.d("IMEI", " Exception:" + e);
        }
        return ret;
    }

    public static String SHA1(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = str.getBytes("UTF-8");
            // Gives 40 hex characters from the 20-byte SHA-1 digest; a failure leaves "".
            digest.update(bytes, 0, bytes.length);
            byte[] b = digest.digest();
            result = toHexString(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getRandomNum() {
        // Returns 0 to 9999; Math.random stays below 1, so 10000 is never reached.
        return (int) (Math.random() * 10000);
    }

    public static String getODIN(Context context) {
        String androidId;
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e1) {
                return null;
            }
        }
        // The raw ID is returned only as a SHA-1 hex string; a null ID gives "", and null is
        // returned only when both lookups throw.
        return SHA1(androidId);
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        String temp = manager.getNetworkOperatorName();
        // A null or empty operator name gives null, not "".
        if (manager.getNetworkOperatorName() == null || manager.getNetworkOperatorName().equals("")) {
            return null;
        }
        return temp;
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        // Joins language and country with an underscore, for example "en_US"; when no country is
        // set the result ends in "_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 判断给定时间是否早于结束时间
     *
     * @param nowTime 时间戳
     * @param item 项目内容
     * @return 状态
     */
    public static boolean isEffectiveDate(Long nowTime, TasksItem item) {
        //结束时间
        Date dateEnd = FxcTools.timestamp2Date(String.valueOf(item.getEt()));
        //当前时间
        Date dateNow = FxcTools.timestamp2Date(String.valueOf(nowTime));

        Calendar date = Calendar.getInstance();
        date.setTime(dateNow);

        Calendar end = Calendar.getInstance();
        end.setTime(dateEnd);

        // Only the end bound is checked, and it is exclusive: a time equal to getEt() gives false.
        return date.before(end);
    }

    /**
     * 判断开始时间结束时间之间
     *
     * @param item 项目内容
     * @return 状态
     */
    public static boolean isEffectiveDate(TasksItem item) {
        //开始时间  结束时间
        Date dateStart = FxcTools.timestamp2Date(String.valueOf(item.getSt()));
        Date dateEnd = FxcTools.timestamp2Date(String.valueOf(item.getEt()));
        //当前时间
        Date nowTime = Calendar.getInstance().getTime();

        // Uses the device clock rather than the server time and delegates to the range check that
        // includes both ends.
        return isEffectiveDate(nowTime, dateStart, dateEnd);
    }

    public static boolean isEffectiveDate(DBTaskEntity task) {
        // Behaves the same as the TasksItem overload, applied to the item the entity wraps.
        TasksItem item = task.getTasksItem();

        //开始时间  结束时间
        Date dateStart = FxcTools.timestamp2Date(String.valueOf(item.getSt()));
        Date dateEnd = FxcTools.timestamp2Date(String.valueOf(item.getEt()));
        //当前时间
        Date nowTime = Calendar.getInstance().getTime();

        return isEffectiveDate(nowTime, dateStart, dateEnd);
    }

    /**
     * 判断当前时间在起始时间中间
     */
    public static boolean isEffectiveDate(Date nowTime, Date dateStart, Date dateEnd) {
        //可以等于起始时间 也可以等于结束时间
        if (nowTime.getTime() == dateStart.getTime() || nowTime.getTime() == dateEnd.getTime()) {
            // Equality with either bound counts as inside, so the range includes both ends even
            // though after and before below are strict.
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateStart);

        Calendar end = Calendar.getInstance();
        end.setTime(dateEnd);

        // When start is after end, no time passes except the exact bounds matched above.
        return date.after(begin) && date.before(end);
    }

    public static boolean isEffectiveDate(long timestamp, TasksItem item) {
        long st = item.getSt();
        long et = item.getEt();
        // st and et are compared as seconds, so the millisecond input is truncated: 5,999 ms
        // becomes 5 and, with st equal to 5, fails the strict test.
        long currentTimestamp = timestamp / 1000;

        // Unlike the Date overload, this check excludes both ends.
        return currentTimestamp > st && currentTimestamp < et;
    }
}
