/*
 * Builds and sends third-party ad monitoring URLs. sendUrl passes a template URL and a numeric
 * service code to formatUrl, which reads a web-adjusted timestamp and picks a substitution routine
 * by code. That routine fills placeholders such as __MAC__, __IP__ and __TS__ with device values
 * from ParamsUtil, and AdConfigManager then turns the result into the final URL. The final URL is
 * fired as a GET through ApiClient, and its outcome is only logged. The context and the user agent
 * are static, so every instance and every static method shares the ones set most recently.
 */
package com.welrirel.fxc.lib.advert.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.zentaria.lib.unit.ComponentContext;
import com.welrirel.fxc.lib.advert.ApiClient;
import com.welrirel.fxc.lib.advert.bean.ParametersItem;
import com.welrirel.fxc.lib.advert.callback.ResponseCallback;
import com.welrirel.fxc.lib.advert.db.DBDao;
import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;
import com.welrirel.fxc.lib.advert.utils.AdvertConstants;
import com.welrirel.fxc.lib.advert.utils.DataStorage;
import com.welrirel.fxc.lib.advert.utils.ParamsUtil;
import com.welrirel.fxc.lib.advert.utils.ReportUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 广告监测
 */
public class ADMonitor {
    private static String TAG = "ADMonitor";

    public static final String AD_USER_AGENT = "aduseragent";
    protected static final String DATA = "AdData";

    /**
     * Every constructor overwrites this, so all instances use the most recently passed context;
     * getUserAgent and setUserAgent need it to be set first.
     */
    private static Context mContext;
    /**
     * This task id fills __ADMID__ for service code 3 and rule letter J, and stays empty until a
     * caller sets it.
     */
    public String Ccdara_task_id = "";

    /**
     * An empty value means the user agent has not been loaded yet in this process.
     */
    private static String mUserAgent = "";

    public ADMonitor(Context context) {
        mContext = context;
        mUserAgent = getUserAgent();
    }

    /**
     * This constructor does not load the user agent, so the macros that use it see whatever an
     * earlier instance loaded, or an empty string.
     */
    public ADMonitor(Context context, String task_id) {
        mContext = context;
        Ccdara_task_id = task_id;
    }

    /**
     * Builds and returns the user agent without storing it. From API 17 the WebView default is
     * used, and below that or if the call throws, the JVM's http.agent property is used.
     */
    public static String setUserAgent() {
        StringBuffer userAgent = new StringBuffer();
        String webUserAgent;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                webUserAgent = WebSettings.getDefaultUserAgent(mContext);
            } catch (Exception e) {
                webUserAgent = System.getProperty("http.agent");
            }
        } else {
            webUserAgent = System.getProperty("http.agent");
        }
        int length = webUserAgent.length();
        for (int i = 0; i < length; i++) {
            char c = webUserAgent.charAt(i);
            if (c > 31 && c < 127) {
                userAgent.append(c);
            } else {
                userAgent.append(String.format("\\u%04x", (int) c));
            }
        }
        String result = userAgent.toString();

        //app名字和version
        if (mContext != null) {
            try {
                PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                result += "; Package_name/" + mContext.getPackageName() + "; Version_name/" + pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Resolves the user agent from the memory cache first, then from the value in DataStorage,
     * then from a freshly built string. A stored value without "Package_name" gets the MAC and
     * package appended and written back, and then the version name is added in memory only. A
     * stored value with the package but no version gets the version added in memory only, so the
     * version is looked up again on each run.
     */
    public static String getUserAgent() {
        if (TextUtils.isEmpty(mUserAgent)) {
            mUserAgent = DataStorage.readData(mContext, AD_USER_AGENT);
            if (mUserAgent.isEmpty()) {
                mUserAgent = setUserAgent();
            } else {
                if (!mUserAgent.contains("Package_name")) {
                    //需要增加appName和appversion
                    mUserAgent += ";MAC/" + ParamsUtil.mStaticInfo.getMacEthernet();
                    mUserAgent += "; Package_name/" + ComponentContext.getPackageName();
                    //并且存储下来
                    DataStorage.writeData(mContext, AD_USER_AGENT, mUserAgent);
                    try {
                        PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        mUserAgent += "; Version_name/" + pi.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (!mUserAgent.contains("Version_name")) {
                    try {
                        PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        mUserAgent += "; Version_name/" + pi.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mUserAgent;
    }

    // admaster
    private String getAdMasterFullUrl(String url) {
        // Service code 1 appends only this fixed suffix and replaces no macros.
        return url + ",0ztv";
    }

    // mz
    private String getMZFullUrl(String url, long timestamp) {
        // The Android ID is filled in only when this stored config string contains the marker
        // shown; the MAC, resolution and time macros are always replaced.
        String val = DBDao.queryConfig_String("miaozhen");
        if (!TextUtils.isEmpty(val) && val.indexOf("<ANDROIDID><name>m1</name>") >= 0) {
            url = url.replace("__ANDROIDID1__", ParamsUtil.mStaticInfo.getAndroidId());
        }
        url = url.replace("__MACR__", ReportUtils.getCurrentMacAddress());
        url = url.replace("__TDR__", ParamsUtil.mStaticInfo.getResolution());
        return url.replace("__TIME__", "" + timestamp);
    }

    /**
     * 尼尔森（APP和广告）
     * (此方法针对带任务id的广告接口特殊处理)
     */
    private String getNielsenCcdaraFullUrl(String url, long timestamp) {
        // Each MAC is normalised by removing colons and upper-casing, then MD5-hashed. For
        // example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" before hashing. A missing MAC
        // becomes "" and is hashed as well.
        String macEthernet = ParamsUtil.mStaticInfo.getMacEthernet();
        String macWireless = ParamsUtil.mStaticInfo.getMacWireless();
        String ccdara_id = Ccdara_task_id;

        if (macEthernet != null && !macEthernet.equals("")) {
            macEthernet = macEthernet.replaceAll(":", "");
            macEthernet = macEthernet.toUpperCase();
        } else {
            macEthernet = "";
        }

        if (macWireless != null && !macWireless.equals("")) {
            macWireless = macWireless.replaceAll(":", "");
            macWireless = macWireless.toUpperCase();
        } else {
            macWireless = "";
        }

        macEthernet = ReportUtils.MD5(macEthernet);
        macWireless = ReportUtils.MD5(macWireless);
        url = url.replace("__MAC__", macEthernet);
        url = url.replace("__WSMAC__", macWireless);
        url = url.replace("__IP__", ParamsUtil.mDynamicInfo.getIP());
        url = url.replace("__TS__", "" + timestamp);
        url = url.replace("__ADMID__", ccdara_id);
        return url;
    }

    /**
     * 尼尔森（APP和广告）
     * (此方法针对广告接口普通处理)
     */
    private String getNielsenFullUrl(String url, long timestamp) {
        // This uses the same Ethernet MAC handling as service code 3 but has no wireless MAC or
        // task id macro.
        String macEthernet = ParamsUtil.mStaticInfo.getMacEthernet();
        if (macEthernet != null && !macEthernet.equals("")) {
            macEthernet = macEthernet.replaceAll(":", "");
            macEthernet = macEthernet.toUpperCase();
        } else {
            macEthernet = "";
        }

        macEthernet = ReportUtils.MD5(macEthernet);
        url = url.replace("__MAC__", macEthernet);
        url = url.replace("__IP__", ParamsUtil.mDynamicInfo.getIP());
        url = url.replace("__TS__", "" + timestamp);
        return url;
    }

    // doubleclick
    private String getdoubleclickFullUrl(String url, long timestamp) {
        ParamsUtil.mStaticInfo.getMacEthernet();
        // Only the literal text "timestamp" is replaced, at every place it occurs in the URL.
        return url.replace("timestamp", "" + timestamp);
    }

    // beijing
    private String getimpression_beiJngFullUrl(String url, long timestamp) {
        String macEthernet = ParamsUtil.mStaticInfo.getMacEthernet();
        ReportUtils.getIMEI(mContext);

        if (macEthernet != null && !macEthernet.equals("")) {
            macEthernet = macEthernet.replaceAll(":", "");
            macEthernet = macEthernet.toUpperCase();
        } else {
            macEthernet = "";
        }

        macEthernet = ReportUtils.MD5(macEthernet);
        // __OS__ is always filled with "0".
        url = url.replace("__OS__", "0");
        url = url.replace("__MAC__", macEthernet);
        return url.replace("__TS__", "" + timestamp);
    }

    /**
     * Used for service codes 7 to 20. It fills the hashed MAC, the timestamp, the IP and the
     * URL-encoded user agent, and falls back to "sharp" if UTF-8 encoding is reported as
     * unsupported.
     */
    private String getimpression_newUrl(String url, long timestamp) {
        String newUrl = url;
        String macEthernet = ParamsUtil.mStaticInfo.getMacEthernet();
        if (macEthernet != null && !macEthernet.equals("")) {
            macEthernet = macEthernet.replaceAll(":", "");
            macEthernet = macEthernet.toUpperCase();
        } else {
            macEthernet = "";
        }
        String md5Mac = ReportUtils.MD5(macEthernet);
        newUrl = newUrl.replace("__MAC__", md5Mac);
        newUrl = newUrl.replace("__TS__", "" + timestamp);
        newUrl = newUrl.replace("__IP__", ParamsUtil.mDynamicInfo.getIP());

        try {
            newUrl = newUrl.replace("__UA__", URLEncoder.encode(mUserAgent, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            newUrl = newUrl.replace("__UA__", "sharp");
        }
        return newUrl;
    }

    private String gettoUpperCase(String data) {
        return data.toUpperCase();
    }

    private String gettoLowerCase(String data) {
        return data.toLowerCase();
    }

    /**
     * Strips separators; for example, "AA:BB-CC.DD|EE/FF" becomes "AABBCCDDEEFF". Dot and pipe are
     * escaped because replaceAll takes a regex.
     */
    private String getReplaceCase(String data) {
        if (data.indexOf(":") >= 0) data = data.replaceAll(":", "");
        if (data.indexOf("/") >= 0) data = data.replaceAll("/", "");
        if (data.indexOf(".") >= 0) data = data.replaceAll("\\.", "");
        if (data.indexOf("|") >= 0) data = data.replaceAll("\\|", "");
        if (data.indexOf("-") >= 0) data = data.replaceAll("-", "");
        return data;
    }

    private String getMD5Case(String data) {
        return ReportUtils.MD5(data);
    }

    private String getFormatTime(long timestamp) {
        // The timestamp is read as seconds (hence the ×1000) and formatted in the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss");

        String formatTime = sdf.format(new Date(timestamp * 1000L));
        return formatTime;
    }

    /**
     * Maps a rule's leading letter to a source value: A Ethernet MAC, B wireless MAC, C IP, D
     * timestamp, E resolution, F "Android", G model, H brand, I Android ID, J task id, L
     * URL-encoded user agent. Any other letter, including K, yields "".
     */
    private String getMainString(char s, long timestamp) {
        String value = "";
        switch (s) {
            case 'A':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getMacEthernet();
                break;
            case 'B':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getMacWireless();
                break;
            case 'C':
                //接口取值
                value = ParamsUtil.mDynamicInfo.getIP();
                break;
            case 'D':
                value = String.valueOf(timestamp);
                break;
            case 'E':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getResolution();
                break;
            case 'F':
                value = "Android";
                break;
            case 'G':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getModel();
                break;
            case 'H':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getBrand();
                break;
            case 'I':
                //数据库取值
                value = ParamsUtil.mStaticInfo.getAndroidId();
                break;
            case 'J':
                value = Ccdara_task_id;
                break;
            case 'L':
                try {
                    value = URLEncoder.encode(mUserAgent, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    value = "sharp";
                }
                break;
        }
        if (AdvertConstants.isDebug) {
            Log.d(TAG, "getMainString = " + value);
        }
        return value;
    }

    /**
     * Each item's rule is one source letter followed by transform digits applied left to right: 1
     * upper-case, 2 lower-case, 3 strip separators, 4 MD5, 5 formatted time when the source is D.
     * For example, "A34" turns "aa:bb" into "aabb" and then into its MD5 hex. Items with an empty
     * rule are skipped, and itemList must not be null.
     */
    private String getimpression_fullUrl(String url, long timestamp, List<ParametersItem> itemList) {
        String newUrl = url;
        for (ParametersItem item : itemList) {
            char[] ch = null;
            String data = "";
            if (item.getRule().length() > 0) {
                ch = item.getRule().toCharArray();
                data = getMainString(ch[0], timestamp);
                for (int j = 1; j < item.getRule().length(); j++) {
                    // Subtracting 48 ('0') turns a digit character into its value, so '3' becomes
                    // 3; characters with no matching case are ignored.
                    switch (ch[j] - 48) {
                        case 3:
                            data = getReplaceCase(data);
                            break;
                        case 4:
                            data = getMD5Case(data);
                            break;
                        case 5:
                            // 68 is 'D', so digit 5 only has an effect on the timestamp source.
                            if (ch[0] == 68) {
                                data = getFormatTime(timestamp);
                            }

                            break;
                        case 1:
                            data = gettoUpperCase(data);
                            break;
                        case 2:
                            data = gettoLowerCase(data);
                            break;
                    }
                }

                if (item.getMacro().length() > 0) {
                    // 75 is 'K'; a K item appends its macro text to the end of the URL instead of
                    // substituting a value.
                    if (ch[0] == 75) {
                        newUrl += item.getMacro();
                    } else {
                        // String.replace substitutes every occurrence of the macro.
                        newUrl = newUrl.replace(item.getMacro(), data);
                    }
                }
            }
            if (AdvertConstants.isDebug) {
                Log.d(TAG, "rule = " + item.getRule());
                Log.d(TAG, "marco = " + item.getMacro());
                Log.d(TAG, "val = " + data);
            }
        }

        if (AdvertConstants.isDebug) {
            Log.d(TAG, "newUrl = " + newUrl);
        }
        return newUrl;
    }

    public void setCcdara_task_id(String id) {
        Ccdara_task_id = id;
    }

    /**
     * Does nothing for an empty template or an empty final URL. The request is asynchronous, and
     * success or failure is only logged, with no retry.
     */
    public void sendUrl(String params, final String service, List<ParametersItem> list) {
        if (TextUtils.isEmpty(params)) return;
        String finalUrl = formatUrl(params, service, list);
        if (TextUtils.isEmpty(finalUrl)) return;
        ApiClient.uncertainUrlGetApi(finalUrl, new ResponseCallback<String, HttpExceptionEnum>() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "send 3rd log onSuccess: service =" + service + "\ndata=" + data);
            }

            @Override
            public void onFailure(HttpExceptionEnum exceptionType) {
                Log.i(TAG, "send 3rd log onFailure: service =" + service);
            }
        });
    }

    private String formatUrl(String params, String service, List<ParametersItem> list) {
        String newStr = "";
        // service must be a decimal integer string, because parseInt throws NumberFormatException
        // otherwise and that reaches the caller of sendUrl.
        int index = Integer.parseInt(service);
        // The macros get the converted Unix timestamp, while the raw web timestamp goes to
        // AdCacheDescriptor.
        long webTimeStamp = ReportUtils.currentWebTimestamp();
        long currentUnixTimestamp = ReportUtils.currentUnixTimestamp(webTimeStamp);

        switch (index) {
            case 1:
                newStr = getAdMasterFullUrl(params);
                break;
            case 2:
                newStr = getMZFullUrl(params, currentUnixTimestamp);
                break;
            case 3:
                newStr = getNielsenCcdaraFullUrl(params, currentUnixTimestamp);
                break;
            case 4:
                newStr = getNielsenFullUrl(params, currentUnixTimestamp);
                break;
            case 5:
                newStr = getdoubleclickFullUrl(params, currentUnixTimestamp);
                break;
            case 6:
                newStr = getimpression_beiJngFullUrl(params, currentUnixTimestamp);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                newStr = getimpression_newUrl(params, currentUnixTimestamp);
                break;
            default:
                //11~20 走固定宏替换，其余按规则列表替换
                if (index < 11 || index >= 21) {
                    newStr = getimpression_fullUrl(params, currentUnixTimestamp, list);
                } else {
                    newStr = getimpression_newUrl(params, currentUnixTimestamp);
                }
                break;
        }

        // The returned URL is whatever AdConfigManager builds from the substituted URL, the web
        // timestamp, the model and the SN.
        AdCacheDescriptor requestDescriptor = new AdCacheDescriptor(newStr, webTimeStamp);
        String finalMonitorUrl = AdConfigManager.getConfigManager(mContext).
                getURL(requestDescriptor, ParamsUtil.mStaticInfo.getModel(), ParamsUtil.mStaticInfo.getSN());
        return finalMonitorUrl;
    }
}
