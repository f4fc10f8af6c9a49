/*
 * Wraps the account, VIP purchase and rights endpoints of a per-site backend for a TV device, and
 * returns each raw response string to the caller. The constructor reads persist.sys.fxc.sdk to
 * choose the site name and the primary and query base URLs. Most requests go through postData,
 * which merges a TvInfo block of device details into the JSON body, logs a masked copy and posts
 * it. When the result equals a timeout or IO exception name, most endpoint methods move the
 * instance one step down a fixed server chain and retry, and the move is kept for later calls.
 * Device identity (MAC, serial, model, UDID, ClientID) comes from system properties, vendor
 * helpers and SharedPreferences, and several lookups cache there.
 */
package com.welrirel.fxc.api.login.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.develop.device.PlatformDeviceCallback;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.device.MstarDeviceInfo;
import com.welrirel.fxc.api.login.http.HttpHelper;
import com.welrirel.fxc.api.login.http.OkHttpsHelper;
import com.welrirel.fxc.api.login.util.RsaUtil;
import com.welrirel.fxc.api.login.util.ShaUtil;
import com.welrirel.platform.impl.device.HisiDeviceInforImpl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import okhttp3.Headers;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * URL_Server and QUERY_URL_Server are plain instance state that the change methods rewrite, so a
 * fallback taken by one call carries over to every later call on the same instance. Several
 * methods block: network posts, nested ClientID lookups, and getHisiDeviceUID, which can sleep for
 * about six seconds.
 */
public class FxcAccountAPI {
    private static final boolean FLAG_DEBUG = false;
    /**
     * Result strings with these names are how this class recognises a failed transport.
     * isTimeOutException retries on the first three, compared case-insensitively against literals
     * of the same text. obtainClientID and obtainNewClientID map these three,
     * SSLHandshakeException and SerialNunberException to localized messages.
     */
    public static String SocketTimeoutException = "SocketTimeoutException";
    public static String ConnectTimeoutException = "ConnectTimeoutException";
    public static String IOException = "IOException";
    public static String SerialNunberException = "SerialNunberException";
    /** SSL握手异常**/
    public static String SSLHandshakeException = "SSLHandshakeException";
    /**鉴权异常**/
    public static String AuthorizationException = "AuthorizationException";

    /**
     * Sent as the Type field of the rights and order-status queries. getPurchasabilityRequestJson
     * puts PackageId under Type instead, and getObtainThirdpartyATRequestJson has a parameter of
     * the same name that hides this constant.
     */
    private static final String Type = "2";
    /**
     * Sent as AccountType in the login, registration, SMS and password bodies.
     */
    private static final String AccountType = "Sharp";
    /**
     * Sent as RegionCode in the SMS bodies, and as CountryCode in registration and ChangeAccount.
     */
    private static final String RegionCode = "+86";

    // 每个平台一个主服务器，请求超时时依次切换到 02、01 服务器
    private static final String TEST_URL_Server  = "https://test.ott-platform.example";
    /**
     * The test host fills both roles. For any TEST_ property value, all six URL fields point here,
     * so no change method finds a match and each retry loop stops after its first attempt.
     */
    private static final String TEST_QUERY_URL_Server = "https://test.ott-platform.example";

    /**
     * Each site has a primary chain and a query chain, named main, LH_ and CZ_. The change methods
     * match the current field by string equality against these constants, so a field that equals
     * none of them never advances.
     */
    private static final String IQIYI_URL_Server  = "https://openapi.vip.partner-a.example";
    private static final String IQIYI_QUERY_URL_Server = "https://openapi.query.vip.partner-a.example";

    private static final String LH_IQIYI_URL_Server  = "https://openapi02.vip.partner-a.example";
    private static final String LH_IQIYI_QUERY_URL_Server = "https://openapi02.query.vip.partner-a.example";

    private static final String CZ_IQIYI_URL_Server  = "https://openapi01.vip.partner-a.example";
    private static final String CZ_IQIYI_QUERY_URL_Server = "https://openapi01.query.vip.partner-a.example";

    private static final String ALI_URL_Server  = "https://openapi.vip.partner-b.example";
    private static final String ALI_QUERY_URL_Server = "https://openapi.query.vip.partner-b.example";

    private static final String LH_ALI_URL_Server  = "https://openapi02.vip.partner-b.example";
    private static final String LH_ALI_QUERY_URL_Server = "https://openapi02.query.vip.partner-b.example";

    private static final String CZ_ALI_URL_Server  = "https://openapi01.vip.partner-b.example";
    private static final String CZ_ALI_QUERY_URL_Server = "https://openapi01.query.vip.partner-b.example";

    private static final String BESTV_URL_Server  = "https://openapi.vip.partner-c.example";
    private static final String BESTV_QUERY_URL_Server = "https://openapi.query.vip.partner-c.example";
    private static final String LH_BESTV_URL_Server  = "https://openapi02.vip.partner-c.example";
    private static final String LH_BESTV_QUERY_URL_Server = "https://openapi02.query.vip.partner-c.example";
    private static final String CZ_BESTV_URL_Server  = "https://openapi01.vip.partner-c.example";
    private static final String CZ_BESTV_QUERY_URL_Server = "https://openapi01.query.vip.partner-c.example";

    private static final String MGTV_URL_Server  = "https://openapi-vip.partner-d.example";
    private static final String MGTV_QUERY_URL_Server = "https://openapi-query-vip.partner-d.example";
    private static final String LH_MGTV_URL_Server  = "https://openapi02-vip.partner-d.example";
    private static final String LH_MGTV_QUERY_URL_Server = "https://openapi02-query-vip.partner-d.example";
    private static final String CZ_MGTV_URL_Server  = "https://openapi01-vip.partner-d.example";
    private static final String CZ_MGTV_QUERY_URL_Server = "https://openapi01-query-vip.partner-d.example";

    private static final String TENCENT_URL_Server  = "https://openapi.vip.partner-e.example";
    private static final String TENCENT_QUERY_URL_Server = "https://openapi.query.vip.partner-e.example";
    private static final String LH_TENCENT_URL_Server  = "https://openapi02.vip.partner-e.example";
    private static final String LH_TENCENT_QUERY_URL_Server = "https://openapi02.query.vip.partner-e.example";
    private static final String CZ_TENCENT_URL_Server  = "https://openapi01.vip.partner-e.example";
    private static final String CZ_TENCENT_QUERY_URL_Server = "https://openapi01.query.vip.partner-e.example";

    /**
     * Used by getLoginWeChatUrl unless URL_Server is the test host. It has no fallback chain of
     * its own.
     */
    private static final String WECHAT_URL_Server  = "https://wxminiprogram.ott-platform.example";    // 微信登录服务器
    /**
     * Values that getPropSDK stores in site, which are also sent to the server as Site. The ALI
     * property maps to ALI_site, whose value is YOUKU, and the TENCENT property maps to QQTV.
     */
    public static final String IQIYI_site = "IQIYI";
    public static final String ALI_site = "YOUKU";
    public static final String BESTV_site = "BESTV";
    public static final String MGTV_site = "MGTV";
    public static final String TENCENT_site = "QQTV";

    /**
     * These defaults keep an unset or unknown persist.sys.fxc.sdk value on the IQIYI chains. Field
     * initializers run before the constructor body, so getPropSDK can overwrite them.
     */
    private String URL_Server = IQIYI_URL_Server;
    private String QUERY_URL_Server = IQIYI_QUERY_URL_Server;

    /**
     * The 2 and 3 fields are set per site by getPropSDK. The change methods compare against the
     * site constants directly and do not read these fields.
     */
    private String URL_Server2 = LH_IQIYI_URL_Server;
    private String QUERY_URL_Server2 = LH_IQIYI_QUERY_URL_Server;

    private String URL_Server3 = CZ_IQIYI_URL_Server;
    private String QUERY_URL_Server3 = CZ_IQIYI_QUERY_URL_Server;

    private String site = IQIYI_site;
    private Context context;

    /**
     * The Context is kept for SharedPreferences, string resources and package lookups. getPropSDK
     * returns the site and, as a side effect, sets all six URL fields, so it has to run before any
     * request.
     */
    public FxcAccountAPI(Context context) {
        this.context = context;
        site = getPropSDK();
    }

    /**
     * Returns the current primary URL. This may already have moved to LH_ or CZ_ after an earlier
     * timeout.
     */
    public String getURL_Server() {
        return URL_Server;
    }

    /**
     * Maps the property to a site and its servers by exact, case-sensitive match. A production
     * value such as ALI loads that site's main, LH_ and CZ_ URLs. A TEST_ value keeps the site
     * name but points all six URLs at the test host. Any other value, including the empty default,
     * leaves site as IQIYI and the URL fields untouched. Example: TEST_MGTV gives site MGTV and
     * URL_Server equal to TEST_URL_Server.
     */
    private String getPropSDK() {
        // This local shadows the field. The constructor assigns the returned value to the field.
        String site = IQIYI_site;
        String prop = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
        if (prop.equals("IQIYI")) {
            site = "IQIYI";
            URL_Server  = IQIYI_URL_Server;
            URL_Server2  = LH_IQIYI_URL_Server;
            URL_Server3 = CZ_IQIYI_URL_Server;
            QUERY_URL_Server = IQIYI_QUERY_URL_Server;
            QUERY_URL_Server2 = LH_IQIYI_QUERY_URL_Server;
            QUERY_URL_Server3 = CZ_IQIYI_QUERY_URL_Server;
        } else if (prop.equals("TEST_IQIYI")) {
            site = "IQIYI";
            URL_Server  = TEST_URL_Server;
            URL_Server2  = TEST_URL_Server;
            URL_Server3 = TEST_URL_Server;
            QUERY_URL_Server = TEST_QUERY_URL_Server;
            QUERY_URL_Server2 = TEST_QUERY_URL_Server;
            QUERY_URL_Server3 = TEST_QUERY_URL_Server;
        } else if (prop.equals("ALI")) {
            site = "YOUKU";
            URL_Server  = ALI_URL_Server;
            URL_Server2  = LH_ALI_URL_Server;
            URL_Server3 = CZ_ALI_URL_Server;
            QUERY_URL_Server = ALI_QUERY_URL_Server;
            QUERY_URL_Server2 = LH_ALI_QUERY_URL_Server;
            QUERY_URL_Server3 = CZ_ALI_QUERY_URL_Server;
        } else if (prop.equals("TEST_ALI")) {
            site = "YOUKU";
            URL_Server  = TEST_URL_Server;
            URL_Server2  = TEST_URL_Server;
            URL_Server3 = TEST_URL_Server;
            QUERY_URL_Server = TEST_QUERY_URL_Server;
            QUERY_URL_Server2 = TEST_QUERY_URL_Server;
            QUERY_URL_Server3 = TEST_QUERY_URL_Server;
        } else if (prop.equals("BESTV")) {
            site = "BESTV";
            URL_Server  = BESTV_URL_Server;
            URL_Server2  = LH_BESTV_URL_Server;
            URL_Server3 = CZ_BESTV_URL_Server;
            QUERY_URL_Server = BESTV_QUERY_URL_Server;
            QUERY_URL_Server2 = LH_BESTV_QUERY_URL_Server;
            QUERY_URL_Server3 = CZ_BESTV_QUERY_URL_Server;
        } else if (prop.equals("TEST_BESTV")) {
            site = "BESTV";
            URL_Server  = TEST_URL_Server;
            URL_Server2  = TEST_URL_Server;
            URL_Server3 = TEST_URL_Server;
            QUERY_URL_Server = TEST_QUERY_URL_Server;
            QUERY_URL_Server2 = TEST_QUERY_URL_Server;
            QUERY_URL_Server3 = TEST_QUERY_URL_Server;
        } else if (prop.equals("TENCENT")) {
            site = "QQTV";
            URL_Server  = TENCENT_URL_Server;
            URL_Server2  = LH_TENCENT_URL_Server;
            URL_Server3 = CZ_TENCENT_URL_Server;
            QUERY_URL_Server = TENCENT_QUERY_URL_Server;
            QUERY_URL_Server2 = LH_TENCENT_QUERY_URL_Server;
            QUERY_URL_Server3 = CZ_TENCENT_QUERY_URL_Server;
        } else if (prop.equals("TEST_TENCENT")) {
            site = "QQTV";
            URL_Server  = TEST_URL_Server;
            URL_Server2  = TEST_URL_Server;
            URL_Server3 = TEST_URL_Server;
            QUERY_URL_Server = TEST_QUERY_URL_Server;
            QUERY_URL_Server2 = TEST_QUERY_URL_Server;
            QUERY_URL_Server3 = TEST_QUERY_URL_Server;
        } else if (prop.equals("MGTV")) {
            site = "MGTV";
            URL_Server  = MGTV_URL_Server;
            URL_Server2  = LH_MGTV_URL_Server;
            URL_Server3 = CZ_MGTV_URL_Server;
            QUERY_URL_Server = MGTV_QUERY_URL_Server;
            QUERY_URL_Server2 = LH_MGTV_QUERY_URL_Server;
            QUERY_URL_Server3 = CZ_MGTV_QUERY_URL_Server;
        } else if (prop.equals("TEST_MGTV")) {
            site = "MGTV";
            URL_Server  = TEST_URL_Server;
            URL_Server2  = TEST_URL_Server;
            URL_Server3 = TEST_URL_Server;
            QUERY_URL_Server = TEST_QUERY_URL_Server;
            QUERY_URL_Server2 = TEST_QUERY_URL_Server;
            QUERY_URL_Server3 = TEST_QUERY_URL_Server;
        }
        LogUtil.d("site = " + site);
        LogUtil.d("prop = " + prop);
        return site;
    }

    public String getSite() {
        return site;
    }

    /**
     * Single send path for the JSON endpoints. It builds fixed JSON headers, adds device info,
     * logs the masked body, posts, and logs the masked response. The returned string is whatever
     * OkHttpsHelper.okhttpsPost yields, and callers compare it with the exception names to decide
     * on a retry. TvInfo is rebuilt on every call, so each retry reads the device properties
     * again.
     */
    private String postData(String url , String json){
        Headers.Builder builder = new Headers.Builder()
                .add("Content-Type", "application/json")
                .add("charset", "utf-8");
        Headers headers = builder.build();

        String TvInfoJson = getTvInfoJson();
        // Merging is skipped when TvInfo could not be built. If mergeJson returns null, the
        // original body is sent unchanged. That happens, for example, with the empty string a
        // failed builder returns, because it is not valid JSON.
        if (!TextUtils.isEmpty(TvInfoJson)) {
            JSONObject merged = mergeJson(json, TvInfoJson);
            if (merged != null) {
                json = merged.toString();
            }
        }
        ShowUrl(url);
        ShowRequestJson(json);
        String result = OkHttpsHelper.okhttpsPost(url, json, headers);
        ShowResult(url, result);
        return result;
    }

    /**
     * Wraps model, firmware version, app versionName, eth0 MAC and site under one TvInfo key, so a
     * merge adds a single top-level key to the request. A null value such as a missing versionName
     * is dropped, because JSONObject.put with null removes the key. Any exception gives an empty
     * string, which postData treats as no device info.
     */
    private String getTvInfoJson() {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject subObject = new JSONObject();
            subObject.put("modelname", getDeviceModel());
            subObject.put("version", getVersion());
            subObject.put("accountVersion", getAccountApkVersionName());
            subObject.put("ethMac", getEthernetMacAddress());
            subObject.put("Site", getSite());
            jsonObject.put("TvInfo", subObject);
            result = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds a JSONObject from content and copies in every top-level key of contentApp,
     * overwriting same-named keys; nested objects are not merged. If one side is null, the other
     * is parsed alone. Both null gives null, and any parse error also returns null. Example:
     * content {"A":1} with contentApp {"TvInfo":{"Site":"MGTV"}} yields
     * {"A":1,"TvInfo":{"Site":"MGTV"}}.
     */
    public static JSONObject mergeJson(String content, String contentApp) {
        if (content == null && contentApp == null) {
            return null;
        }

        try {
            if (content == null) {
                return new JSONObject(contentApp);
            }

            if (contentApp == null) {
                return new JSONObject(content);
            }

            JSONObject contentJson = new JSONObject(content);
            JSONObject contentAppJson = new JSONObject(contentApp);

            // contentApp wins on a key clash. Because the device block uses only the TvInfo key, a
            // request field is overwritten only if it is also named TvInfo.
            Iterator<String> it = contentAppJson.keys();
            while(it.hasNext()) {
                String key = it.next();
                contentJson.put(key, contentAppJson.get(key));
            }
            return contentJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void ShowUrl(String url){
        if (TextUtils.isEmpty(url)) {
            LogUtil.d("url = " + url);
        } else {
            LogUtil.d("url = " + url);
        }
    }

    // 隐藏密码和令牌的值，避免写入日志
    private static String maskSecrets(String json) {
        // Replaces the string value of any key ending in Password or Token with ***; this covers
        // ConfirmPassword, OldPassword, SmsToken, ChallengeToken and AccessToken. Escaped quotes
        // inside a value are allowed. Example: {"AccessToken":"a\"b"} becomes
        // {"AccessToken":"***"}. Numeric or null values are not matched. Callers must mask before
        // renaming keys, because once "Password" becomes "b" the pattern no longer matches.
        return json.replaceAll("\"(\\w*Password|\\w*Token)\"\\s*:\\s*\"(?:[^\"\\\\]|\\\\.)*\"", "\"$1\":\"***\"");
    }

    /**
     * Logs a response after masking secrets and shortening the listed keys to single letters. Only
     * exact quoted names are renamed, so ConfirmPassword keeps its name. An empty or null result
     * is logged as is, and that check also keeps null away from replaceAll.
     */
    private static void ShowResult(String url , String result){
        if (TextUtils.isEmpty(result)) {
            LogUtil.d(url+"-------result = " + result);
        } else {
            result = maskSecrets(result);
            result = result.replace("\"Account\"","\"a\"");
            result = result.replace("\"Password\"","\"b\"");
            result = result.replace("\"AccessToken\"","\"c\"");
            result = result.replace("\"ClientID\"","\"d\"");
            result = result.replace("\"DeviceID\"","\"e\"");
            result = result.replace("\"UDID\"","\"f\"");
            result = result.replace("\"Site\"","\"g\"");
            LogUtil.d(url+"-------result = " + result);
        }
    }

    /**
     * Applies the same masking and renaming to the outgoing body after TvInfo is merged. The
     * renaming is plain text replacement, so the Site key nested inside TvInfo also appears as g
     * in the log.
     */
    private static void ShowRequestJson(String requestJson){
        if (TextUtils.isEmpty(requestJson)) {
            LogUtil.d("requestJson = " + requestJson);
        } else {
            requestJson = maskSecrets(requestJson);
            requestJson = requestJson.replace("\"Account\"","\"a\"");
            requestJson = requestJson.replace("\"Password\"","\"b\"");
            requestJson = requestJson.replace("\"AccessToken\"","\"c\"");
            requestJson = requestJson.replace("\"ClientID\"","\"d\"");
            requestJson = requestJson.replace("\"DeviceID\"","\"e\"");
            requestJson = requestJson.replace("\"UDID\"","\"f\"");
            requestJson = requestJson.replace("\"Site\"","\"g\"");
            LogUtil.d("request = " + requestJson);
        }
    }

    /**
     * Dispatches on site to advance URL_Server one step and reports whether it moved; callers stop
     * retrying on false. The chain has two steps, so a retry loop that starts on the main server
     * makes at most three attempts in total.
     */
    private boolean changeToNextURL_Server(){
        LogUtil.d("<0>----changeToNextURL_Server----");
        ShowUrl(URL_Server);
        if (getSite().equals(IQIYI_site)) {
            return changeIQIYIUrlServer();
        } else if (getSite().equals(ALI_site)) {
            return changeALIUrlServer();
        } else if (getSite().equals(BESTV_site)) {
            return changeBESTVUrlServer();
        }else if (getSite().equals(MGTV_site)) {
            return changeMGTVUrlServer();
        } else if (getSite().equals(TENCENT_site)) {
            return changeTENCENTUrlServer();
        }

        return false;
    }

    /**
     * Moves main to LH_, then LH_ to CZ_. Any other current value returns false with no change.
     * Example: starting on the TENCENT main URL, the first call gives LH_ and true, the second
     * gives CZ_ and true, and the third returns false.
     */
    private boolean changeTENCENTUrlServer() {
        boolean ischange = false;
        if (URL_Server.equals(TENCENT_URL_Server)) {
            URL_Server = LH_TENCENT_URL_Server;
            ischange = true;
        } else if (URL_Server.equals(LH_TENCENT_URL_Server)) {
            URL_Server = CZ_TENCENT_URL_Server;
            ischange = true;
        }

        LogUtil.d("<2>URL_Server ischange:" +ischange);
        ShowUrl(URL_Server);
        return ischange;
    }

    /**
     * Same dispatch for QUERY_URL_Server. TENCENT_site has no branch here, so for that site the
     * query methods make a single attempt even after a timeout.
     */
    private boolean changeToNextQUERY_URL_Server(){
        LogUtil.d("<0>----changeToNextQUERY_URL_Server----");
        ShowUrl(QUERY_URL_Server);
        if (getSite().equals(IQIYI_site)) {
            return changeIQIYIQueryUrlServer();
        } else if (getSite().equals(ALI_site)) {
            return changeALIQueryUrlServer();
        } else if (getSite().equals(BESTV_site)) {
            return changeBESTVQueryUrlServer();
        }else if (getSite().equals(MGTV_site)) {
            return changeMGTVQueryUrlServer();
        }

        return false;
    }

    /**
     * Advances QUERY_URL_Server along the IQIYI query chain. The move persists for all later query
     * calls on this instance and leaves URL_Server as it is.
     */
    private boolean changeIQIYIQueryUrlServer() {
        boolean ischange = false;
        if (QUERY_URL_Server.equals(IQIYI_QUERY_URL_Server)) {
            QUERY_URL_Server = LH_IQIYI_QUERY_URL_Server;
            ischange = true;
        }else {
            if (QUERY_URL_Server.equals(LH_IQIYI_QUERY_URL_Server)) {
                QUERY_URL_Server = CZ_IQIYI_QUERY_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>QUERY_URL_Server ischange:" +ischange);
        ShowUrl(QUERY_URL_Server);
        return ischange;
    }

    /**
     * Matching is by string equality. A URL_Server set to the test host by a TEST_ property
     * matches neither branch, so this returns false on the first call.
     */
    private boolean changeIQIYIUrlServer() {
        boolean ischange = false;
        if (URL_Server.equals(IQIYI_URL_Server)) {
            URL_Server = LH_IQIYI_URL_Server;
            ischange = true;
        }else {
            if (URL_Server.equals(LH_IQIYI_URL_Server)) {
                URL_Server = CZ_IQIYI_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>URL_Server ischange:" +ischange);
        ShowUrl(URL_Server);
        return ischange;
    }

    private boolean changeALIQueryUrlServer() {
        boolean ischange = false;
        if (QUERY_URL_Server.equals(ALI_QUERY_URL_Server)) {
            QUERY_URL_Server = LH_ALI_QUERY_URL_Server;
            ischange = true;
        }else {
            if (QUERY_URL_Server.equals(LH_ALI_QUERY_URL_Server)) {
                QUERY_URL_Server = CZ_ALI_QUERY_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>QUERY_URL_Server ischange:" +ischange);
        ShowUrl(QUERY_URL_Server);
        return ischange;
    }

    private boolean changeALIUrlServer() {
        boolean ischange = false;
        if (URL_Server.equals(ALI_URL_Server)) {
            URL_Server = LH_ALI_URL_Server;
            ischange = true;
        }else {
            if (URL_Server.equals(LH_ALI_URL_Server)) {
                URL_Server = CZ_ALI_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>URL_Server ischange:" +ischange);
        ShowUrl(URL_Server);
        return ischange;
    }

    private boolean changeBESTVQueryUrlServer() {
        boolean ischange = false;
        if (QUERY_URL_Server.equals(BESTV_QUERY_URL_Server)) {
            QUERY_URL_Server = LH_BESTV_QUERY_URL_Server;
            ischange = true;
        }else {
            if (QUERY_URL_Server.equals(LH_BESTV_QUERY_URL_Server)) {
                QUERY_URL_Server = CZ_BESTV_QUERY_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>QUERY_URL_Server ischange:" +ischange);
        ShowUrl(QUERY_URL_Server);
        return ischange;
    }

    private boolean changeBESTVUrlServer() {
        boolean ischange = false;
        if (URL_Server.equals(BESTV_URL_Server)) {
            URL_Server = LH_BESTV_URL_Server;
            ischange = true;
        }else {
            if (URL_Server.equals(LH_BESTV_URL_Server)) {
                URL_Server = CZ_BESTV_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>URL_Server ischange:" +ischange);
        ShowUrl(URL_Server);
        return ischange;
    }

    private boolean changeMGTVQueryUrlServer() {
        boolean ischange = false;
        if (QUERY_URL_Server.equals(MGTV_QUERY_URL_Server)) {
            QUERY_URL_Server = LH_MGTV_QUERY_URL_Server;
            ischange = true;
        }else {
            if (QUERY_URL_Server.equals(LH_MGTV_QUERY_URL_Server)) {
                QUERY_URL_Server = CZ_MGTV_QUERY_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>QUERY_URL_Server ischange:" +ischange);
        ShowUrl(QUERY_URL_Server);
        return ischange;
    }

    private boolean changeMGTVUrlServer() {
        boolean ischange = false;
        if (URL_Server.equals(MGTV_URL_Server)) {
            URL_Server = LH_MGTV_URL_Server;
            ischange = true;
        }else {
            if (URL_Server.equals(LH_MGTV_URL_Server)) {
                URL_Server = CZ_MGTV_URL_Server;
                ischange = true;
            } else {
                ischange = false;
            }
        }

        LogUtil.d("<2>URL_Server ischange:" +ischange);
        ShowUrl(URL_Server);
        return ischange;
    }


    /**
     * Returns true for a result equal, ignoring case, to SocketTimeoutException,
     * ConnectTimeoutException or IOException. Example: "sockettimeoutexception" gives true. A JSON
     * body, an empty or null result, or SSLHandshakeException gives false, which ends the caller's
     * retry loop.
     */
    private boolean isTimeOutException(String result) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        boolean result_bool;
        if (result.equalsIgnoreCase("SocketTimeoutException")) {
            result_bool = true;
            LogUtil.d("Exception-----SocketTimeoutException");
        }
        else {
            if (result.equalsIgnoreCase("ConnectTimeoutException")) {
                result_bool = true;
                LogUtil.d("Exception----ConnectTimeoutException");
            }
            else {
                if (result.equalsIgnoreCase("IOException")) {
                    result_bool = true;
                    LogUtil.d("Exception----IOException");
                } else {
                    result_bool = false;
                }
            }
        }
        return result_bool;
    }

    /**
     * Posts a password login. On a transport-failure string it retries on the next primary server
     * until the chain runs out, reusing the same body each time. Returns the last raw result,
     * which may still be an exception name.
     */
    public String SignInWithPhoneNumber(String account, String password, String ClientID ,Boolean PlainPassword){
        String json = getLoginRequestJson(account,password,ClientID,PlainPassword);
        String result = postData(URL_Server + "/fsk_vip/SignInWithPhoneNumber",json);

        // Each pass first advances URL_Server. A false return means the chain is used up, and the
        // last exception name goes back to the caller.
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }

            result = postData(URL_Server + "/fsk_vip/SignInWithPhoneNumber",json);
        }

        return result;
    }

    /**
     * With plainPassword true the password is sent as given; otherwise it goes through
     * ShaUtil.encrypt256. If usedSSO returned true, the body would carry Obtaindafu and an
     * RsaUtil.encrypt256 value instead.
     */
    private String getLoginRequestJson(String account, String password, String ClientID,Boolean plainPassword){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Account", account);
            jsonObject.put("AccountType", AccountType);
            jsonObject.put("ClientID",ClientID);
            if (usedSSO()) {
                jsonObject.put("Obtaindafu",1);
                jsonObject.put("Password", RsaUtil.encrypt256(password));
            } else {
                // A null plainPassword throws when unboxed inside the try, so the method returns
                // an empty body.
                if (plainPassword) {
                    jsonObject.put("Password", password);
                } else {
                    jsonObject.put("Password", ShaUtil.encrypt256(password));
                }
            }

            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Hits the same SignInWithPhoneNumber endpoint as the password login. The body carries
     * AccessToken in place of Password.
     */
    public String SignInWithAccessToken(String account, String accessToken, String ClientID){
        String json = getAccessTokenLoginRequestJson(account,accessToken,ClientID);
        String result = postData(URL_Server + "/fsk_vip/SignInWithPhoneNumber",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }

            result = postData(URL_Server + "/fsk_vip/SignInWithPhoneNumber",json);
        }

        return result;
    }

    private String getAccessTokenLoginRequestJson(String account, String accessToken, String ClientID) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Account", account);
            jsonObject.put("AccountType", AccountType);
            jsonObject.put("ClientID",ClientID);
            jsonObject.put("AccessToken",accessToken);

            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns the ClientID cached in SharedPreferences. Only when that is empty does it call
     * getClientID. It caches the new id when CODE is "1" and Status is Success, ignoring case. Any
     * other outcome returns an empty string and leaves the cache empty, so the next call goes to
     * the network again.
     */
    private String obtainClientID() {
        String ClientID="";
        SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
        ClientID = spu.readSharedPreference("ClientID");
        if(TextUtils.isEmpty(ClientID)){
            String JsonContent = getClientID();
            try {
                JSONObject jsonObject = new JSONObject(JsonContent);
                String CODE = jsonObject.getString("CODE");
                String Status = jsonObject.getString("Status");
                String Message = jsonObject.getString("Message");
                // A result that is an exception name is not JSON, so it fails parsing and lands in
                // the JSONException branch below.
                if (CODE.equals("1") &&  Status.equalsIgnoreCase("Success")) {
                    JSONObject ReturnObjectObj = jsonObject.getJSONObject("ReturnObject");
                    ClientID = ReturnObjectObj.getString("ClientID");
                    spu.saveSharedPreference("ClientID",ClientID);
                } else {
                    ClientID = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ClientID = "";
                if (JsonContent.equalsIgnoreCase(SocketTimeoutException)) {
                    JsonContent = context.getResources().getString(R.string.Error_Msg_SocketTimeoutException);
                } else if (JsonContent.equalsIgnoreCase(ConnectTimeoutException)) {
                    JsonContent = context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException);
                } else if (JsonContent.equalsIgnoreCase(IOException)) {
                    JsonContent = context.getResources().getString(R.string.Error_Msg_IOException);
                } else if (JsonContent.equalsIgnoreCase(SSLHandshakeException)) {
                    JsonContent = getSSLErrorMsg(context);
                } else if (JsonContent.equalsIgnoreCase(SerialNunberException)) {
                    JsonContent = context.getResources().getString(R.string.Error_Msg_SNfail);
                } else {
                    JsonContent = context.getResources().getString(R.string.Error_Msg_JSONException);
                }
            } catch (Exception e){
                ClientID = "";
                e.printStackTrace();
                JsonContent = context.getResources().getString(R.string.Error_Msg_Exception);
            }
        }
        return ClientID;
    }


    /**
     * Always asks the server, ignoring the cache, and overwrites the cached ClientID on success.
     * On failure, ErrorMsg takes the server Message, or a localized text chosen from the exception
     * name in the unparsable result. ErrorMsg is only logged, and the caller gets an empty string.
     */
    private String obtainNewClientID() {
        String ClientID="";
        SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);

        String JsonContent = getClientID();
        String ErrorMsg = "";
        try {
            JSONObject jsonObject = new JSONObject(JsonContent);
            String CODE = jsonObject.getString("CODE");
            String Status = jsonObject.getString("Status");
            String Message = jsonObject.getString("Message");
            if (CODE.equals("1") &&  Status.equalsIgnoreCase("Success")) {
                JSONObject ReturnObjectObj = jsonObject.getJSONObject("ReturnObject");
                ClientID = ReturnObjectObj.getString("ClientID");
                spu.saveSharedPreference("ClientID",ClientID);
            } else {
                ClientID = "";
                ErrorMsg = Message;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ClientID = "";
            if (JsonContent.equalsIgnoreCase(SocketTimeoutException)) {
                ErrorMsg = context.getResources().getString(R.string.Error_Msg_SocketTimeoutException);
            } else if (JsonContent.equalsIgnoreCase(ConnectTimeoutException)) {
                ErrorMsg = context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException);
            } else if (JsonContent.equalsIgnoreCase(IOException)) {
                ErrorMsg = context.getResources().getString(R.string.Error_Msg_IOException);
            } else if (JsonContent.equalsIgnoreCase(SSLHandshakeException)) {
                ErrorMsg = getSSLErrorMsg(context);
            } else if (JsonContent.equalsIgnoreCase(SerialNunberException)) {
                ErrorMsg = context.getResources().getString(R.string.Error_Msg_SNfail);
            } else {
                ErrorMsg = context.getResources().getString(R.string.Error_Msg_JSONException);
            }
        } catch (Exception e){
            ClientID = "";
            e.printStackTrace();
            ErrorMsg = context.getResources().getString(R.string.Error_Msg_Exception);
        }
        if (TextUtils.isEmpty(ClientID)) {
            if (!TextUtils.isEmpty(ErrorMsg)) {
                LogUtil.d("Error Msg = " + ErrorMsg);
            }
        }
        return ClientID;
    }

    /**
     * Reports a handshake failure on a device whose clock reads before 2018 with the device-time
     * message instead of the handshake message. Certificate validity checks depend on the local
     * clock.
     */
    private String getSSLErrorMsg(Context context) {
        String ErrorMsg;
        if (DeviceTimeBefore2K18()) {
            ErrorMsg = context.getResources().getString(R.string.Error_Msg_DeviceTimeError);
        } else {
            ErrorMsg = context.getResources().getString(R.string.Error_Msg_SSLHandshakeException);
        }
        return ErrorMsg;
    }

    /**
     * Compares the current time with 2018/01/01 00:00:00, parsed by SimpleDateFormat in the
     * default time zone. That exact instant counts as not before.
     */
    private boolean DeviceTimeBefore2K18() {
        Calendar ca = Calendar.getInstance();
        Date deviceTime = ca.getTime();

        Date Gregoriantime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Gregoriantime = sdf.parse("2018/01/01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtil.d("DeviceTime = " + deviceTime.toString());
        LogUtil.d("date = " + Gregoriantime.toString());

        if (deviceTime != null && Gregoriantime != null) {
            if (deviceTime.before(Gregoriantime)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the request body on every attempt, so identifiers such as UDID are read again on
     * each retry. Returns the raw response or the last exception name.
     */
    public String getClientID(){
        String json = postData(URL_Server + "/fsk_vip/GetClientID",getClientIDRequestJson());
        LogUtil.d("-----GetClientID json = "+json);
        while (isTimeOutException(json)) {
            if (!changeToNextURL_Server()) {
                break;
            }

            json = postData(URL_Server + "/fsk_vip/GetClientID",getClientIDRequestJson());
            LogUtil.d("-----GetClientID json = "+json);
        }

        return json;
    }

    /**
     * The persist.sys.fxc.sn property wins when set. Otherwise, on an mstar vendor or cvte
     * manufacturer: a zentaria manufacturer reads the MStar TV serial, an mtc manufacturer keeps
     * the empty string, and any other manufacturer reads persist.sys.fxc.sn again. All remaining
     * devices ask HisiDeviceInforImpl. Example: vendor mstar, manufacturer mtc and no property
     * give an empty serial.
     */
    public String getSN() {
        String sn = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
        if (!TextUtils.isEmpty(sn)) {
            return sn;
        } else {
            FxcDefine fxcDefine = FxcDefine.getInstance(context);
            if (fxcDefine.getVendor()  == FxcDefine.Vendor.mstar || fxcDefine.getManufacturer()  == FxcDefine.Manufacturer.cvte) {
                if (fxcDefine.getManufacturer() == FxcDefine.Manufacturer.zentaria) {
                    sn = getMStarTVSerialNumber();
                }
                else if (fxcDefine.getManufacturer()  != FxcDefine.Manufacturer.mtc) {
                    sn = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
                }
            } else {
                HisiDeviceInforImpl hisi = new HisiDeviceInforImpl();
                sn = hisi.getDeviceSerial();
            }
            return sn;
        }
    }

    /**
     * cvte boards read the serial property, and other boards ask HisiDeviceInforImpl. Any
     * exception yields an empty string.
     */
    private String getHisiSerialNumber() {
        String serialNumber ="";
        try {
            if (SystemPropUtil.getprop("ro.board.manufacturer", "").equals("cvte")) {
                serialNumber = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
            } else {
                HisiDeviceInforImpl hisi = new HisiDeviceInforImpl();
                serialNumber = hisi.getDeviceSerial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serialNumber;
    }

    public String getMStarTVSerialNumber() {
        MstarDeviceInfo mstrInfo = MstarDeviceInfo.getInstance(context);
        return mstrInfo.getTVSerialNumber();
    }

    /**
     * DeviceID is the eth0 MAC. DeviceInfo carries serial, Build.BRAND, model, firmware version
     * and UDID. Building the body can block, because getUDID may wait for an asynchronous UID
     * lookup. The whole body is an empty string if anything throws.
     */
    private String getClientIDRequestJson(){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DeviceType", "TV");
            jsonObject.put("DeviceID", getEthernetMacAddress());
            JSONObject DeviceInfo = new JSONObject();
            DeviceInfo.put("sn", getSN());
            DeviceInfo.put("brand", Build.BRAND);
            DeviceInfo.put("model",getDeviceModel());
            DeviceInfo.put("version", getVersion());
            DeviceInfo.put("UDID", getUDID());
            jsonObject.put("DeviceInfo", DeviceInfo);
            // For TENCENT_site, qua and guid are read from the QQTV preferences file and default
            // to empty strings, and are sent under a nested QQTV object.
            if(site.contains(TENCENT_site)){
                SharedPreferences sharedPreferences = context.getSharedPreferences("QQTV", 0);
                String Qua = sharedPreferences.getString("qua", "");//读参数，第一个为key，第二个为默认值
                String Guid = sharedPreferences.getString("guid", "");
                LogUtil.d("Qua = " + Qua);
                LogUtil.d("Guid = " + Guid);
                JSONObject QQTV = new JSONObject();
                QQTV.put("Qua", Qua);
                QQTV.put("Guid", Guid);
                jsonObject.put("QQTV", QQTV);
            }
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

        return json;
    }

    private String getEthernetMacAddress() {
        return NetTools.getMACAddress("eth0");
    }

    /**
     * Prefers persist.sys.fxc.model. When that is empty, it reads ro.productname, with
     * Build.PRODUCT as the fallback value passed to getprop.
     */
    private String getDeviceModel() {
        String model = SystemPropUtil.getprop("persist.sys.fxc.model","");
        if (TextUtils.isEmpty(model)) {
            model = SystemPropUtil.getprop("ro.productname",Build.PRODUCT);
        }

        return model;
    }

    private String getHisiModel() {
        String model = "";
        if (SystemPropUtil.getprop("ro.board.manufacturer", "").equals("cvte")) {
            model = getCvteModel();
        } else {
            model = SystemPropUtil.getprop("ro.productname","");
        }

        return model;
    }

    private String getCvteModel() {
        String model = SystemPropUtil.getprop("persist.sys.fxc.model","");
        return model;
    }

    private String getMstarModel() {
        String model = SystemPropUtil.getprop("persist.sys.fxc.model","");
        return model;
    }

    /**
     * A non-empty mstar.build.mstartv property marks an MStar build, whose version comes from
     * fxc.system.version. Any other device uses the incremental build string from
     * HisiDeviceInforImpl.
     */
    private String getVersion(){
        String version;
        if (!SystemPropUtil.getprop("mstar.build.mstartv", "").equals("")) { // MStar
            version = getFxcVersion();
        } else {
            HisiDeviceInforImpl hisi = new HisiDeviceInforImpl();

            version = hisi.getDeviceIncremental();
        }

        return version;
    }

    /**
     * Returns the versionName of this app's own package, or an empty string when the package
     * lookup fails.
     */
    private String getAccountApkVersionName() {
        String versionStr = "";
        try {
            PackageInfo packageInfo = context.
                    getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            versionStr = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionStr;
    }

    private String getFxcVersion() {
        String version = SystemPropUtil.getprop("fxc.system.version","");
        return version;
    }

    /**
     * Returns the cached DEVICE_UID when present. Otherwise: mstar devices from the mtc
     * manufacturer build one from MAC and chip id; other mstar devices read MstarDeviceInfo;
     * amlogic devices get an empty string; everything else goes through getHisiDeviceUID. The mtc,
     * amlogic and cvte Hisi paths do not write the cache, so they are recomputed on each call.
     */
    public String getUDID(){
        SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
        String uid = spu.readSharedPreference("DEVICE_UID");
        if (TextUtils.isEmpty(uid)) {
            FxcDefine fxcDefine = FxcDefine.getInstance(context);
            if (fxcDefine.getVendor() == FxcDefine.Vendor.mstar) {
                if (fxcDefine.getManufacturer() == FxcDefine.Manufacturer.mtc) {
                    uid = getMtcDeviceUID();
                } else {
                    uid = getMStarDeviceUID();
                }
            } else if (fxcDefine.getVendor() == FxcDefine.Vendor.amlogic) {
                uid = "";
            } else {
                uid = getHisiDeviceUID();
            }
        }
        LogUtil.d("------UDID = " + uid);
        return uid;
    }

    /**
     * cvte boards read the UID synchronously from MstarDeviceInfo. Other boards start an
     * asynchronous lookup whose callback writes a non-empty UID to DEVICE_UID, then poll that
     * preference.
     */
    private String getHisiDeviceUID() {
        String deviceUID = null;
        if (SystemPropUtil.getprop("ro.board.manufacturer", "").equals("cvte")) {
            MstarDeviceInfo mstrInfo = MstarDeviceInfo.getInstance(context);
            deviceUID = mstrInfo.getDeviceUID();
        } else {
            LogUtil.d("init getHisiDeviceUID...");
            try {
                HisiDeviceInforImpl hisi = new HisiDeviceInforImpl();
                // The callback parameter shadows the outer deviceUID. Its value reaches this
                // method only through SharedPreferences, which the loop below reads.
                hisi.asyncGetDeviceUID(context, new PlatformDeviceCallback() {
                    @Override
                    public void onError(int i) {
                        LogUtil.d("----UID-onError---:" + i);
                    }

                    @Override
                    public void onDeviceUIDPrepared(String deviceUID) {
                        LogUtil.d("----UID-onDeviceUIDPrepared--->:" + deviceUID);
                        if (!TextUtils.isEmpty(deviceUID)) {
                            SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
                            spu.saveSharedPreference("DEVICE_UID", deviceUID);
                        } else {
                            LogUtil.d("deviceUID not right");
                        }
                    }
                });
                // 等待异步回调把 UID 写入本地，最多 3 次
                int i = 0;
                // Polls up to three times at two-second intervals, so the caller can block for
                // about six seconds. An interrupted sleep does not count as a try. If onError
                // fires or nothing arrives in time, the method returns whatever the last read
                // produced, or null when the lookup threw before any read.
                while (TextUtils.isEmpty(deviceUID) && i<3) {
                    LogUtil.d("wait for get deviceUID ...");
                    try {
                        Thread.sleep(2000);
                        SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
                        deviceUID = spu.readSharedPreference("DEVICE_UID");
                        i++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("----UID-Exception");
            }
        }

        return deviceUID;
    }
    /**
     * Writes the result to DEVICE_UID even when it is empty. Because getUDID tests for emptiness,
     * an empty cached value still triggers a fresh lookup next time. An exception returns an empty
     * string without touching the cache.
     */
    public String getMStarDeviceUID() {
        String deviceUID = "";
        try {
            MstarDeviceInfo mstrInfo = MstarDeviceInfo.getInstance(context);
            deviceUID = mstrInfo.getDeviceUID();
            LogUtil.d("getMStarDeviceUID:" + deviceUID);

            if (!TextUtils.isEmpty(deviceUID)) {
                SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
                spu.saveSharedPreference("DEVICE_UID", deviceUID);
            } else {
                deviceUID ="";
                LogUtil.d("deviceUID not right");
                SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
                spu.saveSharedPreference("DEVICE_UID", deviceUID);
            }
        } catch (Exception e) {
            deviceUID ="";
            e.printStackTrace();
        }
        return deviceUID;
    }

    /**
     * Returns an empty string, so it adds nothing to the mtc UID built by getMtcDeviceUID.
     */
    public static String getMtcTvSn() {
        return "";
    }


    /**
     * Reads the eth0 address from sysfs in chunks of up to 24 characters and trims the trailing
     * newline. Returns an empty string if the file cannot be read. The reader is closed in finally
     * on both paths.
     */
    public static String getMtcEthMac() {
        BufferedReader reader = null;
        StringBuilder mclient = new StringBuilder(12);

        try {
            reader = new BufferedReader(new FileReader("/sys/class/net/eth0/address"));
            char[] buf = new char[24];
            int ret = 0;
            while ((ret = reader.read(buf)) > 0) {
                mclient.append(buf, 0, ret);
            }
        } catch (Exception e) {
            LogUtil.e("Couldn't read mac address" + e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return mclient.toString().trim();
    }

    public String getMtcDeviceChipId() {
        String chipId = "";
        try {
            chipId = SystemPropUtil.getprop("mstar.chip.id", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chipId;
    }

    /**
     * Joins the empty serial, the MAC and the chip id with no separator. Example: MAC
     * 00:11:22:33:44:55 and chip id ab12 give 00:11:22:33:44:55ab12. With both missing, the result
     * is empty.
     */
    private String getMtcDeviceUID() {
        String tvSn = getMtcTvSn() + getMtcEthMac() + getMtcDeviceChipId();
        LogUtil.d("getMtcDeviceUID = " + tvSn);
        return tvSn;
    }

    /**
     * Registers an account using the standard primary-chain retry loop. The body is built once and
     * resent unchanged on each attempt.
     */
    public String CreateWithPhoneNumber(RegisterDM registerDM) {
        String json = getRegisterRequestJson(registerDM);
        String result = postData(URL_Server + "/fsk_vip/CreateWithPhoneNumber",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }

            result = postData(URL_Server + "/fsk_vip/CreateWithPhoneNumber",json);
        }

        return result;
    }

    /**
     * The password from RegisterDM is sent as both Password and ConfirmPassword exactly as given.
     * SecureTicket nests the fingerprint and challenge token.
     */
    private String getRegisterRequestJson(RegisterDM registerDM){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Account",registerDM.getAccount());
            jsonObject.put("CountryCode",RegionCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("Password",registerDM.getPassword());
            jsonObject.put("ConfirmPassword",registerDM.getPassword());
            jsonObject.put("DisplayName",registerDM.getDisplayName());
            jsonObject.put("Gender",registerDM.getGender());
            jsonObject.put("Birthday",registerDM.getBirthday());
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("Fingerprint",registerDM.getFingerprint());
            jsonObject1.put("ChallengeToken",registerDM.getChallengeToken());
            jsonObject.put("SecureTicket",jsonObject1);
            if (usedSSO()) {
                jsonObject.put("Obtaindafu",1);
            }

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Goes to the query chain, so a failover here advances QUERY_URL_Server and leaves URL_Server
     * alone.
     */
    public String GetLoginStatus_v2(String ClientID , String AccessToken) {
        String json = getLoginStatusRequestJson(ClientID, AccessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GetLoginStatus_v2",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/GetLoginStatus_v2",json);
        }

        return result;
    }

    /**
     * ClientID and AccessToken are each omitted when empty. Site is widened for two sites: BESTV
     * becomes BESTV,BESTV:PPTV,PPTV and IQIYI becomes IQIYI,TVBC. Other sites send their own name,
     * and VipDispFlag is fixed to 1.
     */
    private String getLoginStatusRequestJson(String ClientID , String AccessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(ClientID)) {
                jsonObject.put("ClientID",ClientID);
            }
            if (!TextUtils.isEmpty(AccessToken)) {
                jsonObject.put("AccessToken",AccessToken);
            }
            if (site.contains(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }
            if (usedSSO()) {
                jsonObject.put("Obtaindafu",1);
            }
            jsonObject.put("VipDispFlag", 1);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Queries rights by device alone: the body holds only Type and UDID, with no account token.
     */
    public String DescribeServiceRights(){
        String json = getQueryFreeVipRequestJson();
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/DescribeServiceRights",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/DescribeServiceRights",json);
        }

        return result;
    }

    private String getQueryFreeVipRequestJson(){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", Type);
            jsonObject.put("UDID", getUDID());
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Device rights for a logged-in account, retried along the query chain.
     */
    public String QueryDeviceRights(String accessToken){
        String json = getQueryDeviceRightsRequestJson(accessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryDeviceRights",json);
        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }
            result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryDeviceRights",json);
        }

        return result;
    }

    /**
     * Sends the device UDID plus the account token, with the same Site widening as
     * getLoginStatusRequestJson.
     */
    private String getQueryDeviceRightsRequestJson(String AccessToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", Type);
            jsonObject.put("UDID", getUDID());
            jsonObject.put("AccessToken", AccessToken);

            if (site.contains(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }
            SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
            jsonObject.put("VipDispFlag", 1);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Start and End are passed through as given; this class does not check or format them.
     */
    public String QueryPurchaseRecords(String accessToken , String Start, String End){
        String json = getQueryPurchaseRecordsRequestJson(accessToken,Start,End);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryPurchaseRecords",json);
        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }
            result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryPurchaseRecords",json);
        }

        return result;
    }

    private String getQueryPurchaseRecordsRequestJson(String accessToken,String Start, String End){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Start", Start);
            jsonObject.put("End", End);
            jsonObject.put("AccessToken", accessToken);
            if (site.contains(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }
            jsonObject.put("VipDispFlag", 1);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A read request that still uses the primary chain, so a timeout here moves URL_Server and not
     * QUERY_URL_Server.
     */
    public String QueryUserInfo(String accessToken){
        String json = getQueryUserInfoRequestJson(accessToken);
        String result = postData(URL_Server + "/fsk_vip/QueryUserInfo",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/QueryUserInfo",json);
        }

        return result;
    }

    private String getQueryUserInfoRequestJson(String accessToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken", accessToken);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String EditUserInfo(String accessToken, String DisplayName, String Gender, String Birthday){
        String json = getEditUserInfoRequestJson(accessToken,DisplayName,Gender,Birthday);
        String result = postData(URL_Server + "/fsk_vip/EditUserInfo",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/EditUserInfo",json);
        }

        return result;
    }

    private String getEditUserInfoRequestJson(String accessToken, String DisplayName, String Gender, String Birthday){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken",accessToken);
            jsonObject.put("DisplayName",DisplayName);
            jsonObject.put("Gender",Gender);
            jsonObject.put("Birthday",Birthday);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The body carries UDID and AccessToken. getUDID may block while the device UID is looked up.
     */
    public String ObtainServiceRights(String accessToken){
        String json = getObtainServiceRightsRequestJson(accessToken);
        String result = postData(URL_Server + "/fsk_vip/ObtainServiceRights",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/ObtainServiceRights",json);
        }
        return result;
    }

    private String getObtainServiceRightsRequestJson(String accessToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UDID",getUDID());
            jsonObject.put("AccessToken", accessToken);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String GetPurchasability_v2(String PackageId , String AccessToken , String Version, String ClientID){
        String json = getPurchasabilityRequestJson(PackageId,AccessToken,Version,ClientID);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPurchasability_v2",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }
            result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPurchasability_v2",json);
        }
        return result;
    }

    /**
     * PackageId is sent under the key Type, and the client id under ClientId with a lowercase d.
     * Site widening compares BESTV with equalsIgnoreCase. With vipShowRenewals true, PackageType
     * isAutoMonth is added. AccessToken and Version are omitted when empty.
     */
    private String getPurchasabilityRequestJson(String PackageId , String AccessToken , String Version,String ClientID){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type",PackageId);
            // An empty ClientID triggers obtainNewClientID, a network request made while this body
            // is built. If that also fails, ClientId is sent as an empty string.
            if (TextUtils.isEmpty(ClientID)) {
                ClientID = obtainNewClientID();
                jsonObject.put("ClientId", ClientID);
            } else {
                jsonObject.put("ClientId", ClientID);
            }
            if (site.equalsIgnoreCase(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }

            if (vipShowRenewals()) {
                jsonObject.put("PackageType", "isAutoMonth");
            }

            if (!TextUtils.isEmpty(AccessToken))
                jsonObject.put("AccessToken", AccessToken);
            if (!TextUtils.isEmpty(Version))
                jsonObject.put("Version", Version);
            jsonObject.put("VipDispFlag", 1);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Returns true when persist.sys.fxc.viprenewals is 1, compared ignoring case. Any other value,
     * including empty, gives false.
     */
    public static boolean vipShowRenewals() {
        String showRenewals = SystemPropUtil.getprop("persist.sys.fxc.viprenewals", "");
        if (TextUtils.isEmpty(showRenewals) || !showRenewals.equalsIgnoreCase("1")) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the sdk property contains IQIYI, so TEST_IQIYI counts too, and
     * persist.sys.fxc.transviprights is exactly 1. Both buy builders then add
     * fskIdentificationCode TRANSFER.
     */
    public static boolean transviprights() {
        String sdk = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
        if (sdk.contains("IQIYI")) {
            String transviprights = SystemPropUtil.getprop("persist.sys.fxc.transviprights", "0");
            if (transviprights !=null && transviprights.equals("1")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses substring matching, so both IQIYI and TEST_IQIYI give true.
     */
    public static boolean iqyplatform() {
        String sdk = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
        if (sdk.contains("IQIYI")) {
            return true;
        }

        return false;
    }

    /**
     * Fixed to false, so the builders take their non-SSO form: no Obtaindafu field, and the login
     * password is plain or passed through ShaUtil.
     */
    public static boolean usedSSO(){
        return false;
    }

    /**
     * A non-empty AliUUID is stored in SharedPreferences before use. An empty one is replaced by
     * the stored value, so the last AliUUID seen is reused by later purchases, including
     * BuyVip_v2. The VideoId argument reaches the body through the builder's Aid parameter.
     */
    public String BuyVip(String accessToken , String PackageId, String CDId,String CDName , String Provide , String VipUUID, Integer IsAuto, String AliUUID ,String openAccessToken,String PayCodeInfo, String VideoId){
        String AliUUID1;
        if (TextUtils.isEmpty(AliUUID)) {
            SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
            AliUUID1 = spu.readSharedPreference("AliUUID");
        } else {
            AliUUID1 = AliUUID;
            SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
            spu.saveSharedPreference("AliUUID", AliUUID);
        }
        String json = getBuyVipRequestJson(accessToken,PackageId,CDId,CDName,Provide,VipUUID,IsAuto,AliUUID1,openAccessToken,PayCodeInfo,VideoId);
        String result = postData(URL_Server + "/fsk_vip/BuyVip",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/BuyVip",json);
        }

        return result;
    }

    /**
     * PayMethod is sent as an empty string. PayCodeInfo and AliUUID are omitted when empty. For
     * TENCENT_site, Qua comes from the QQTV preferences file and OpenAccessToken from the
     * argument, and each is added only when non-empty.
     */
    private String getBuyVipRequestJson(String accessToken , String PackageId, String CDId,String CDName , String Provide, String VipUUID , Integer IsAuto, String AliUUID,String openAccessToken, String PayCodeInfo, String Aid){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken",accessToken);
            jsonObject.put("PackageId",PackageId);
            jsonObject.put("CDId",CDId);
            jsonObject.put("CDName",CDName);
            jsonObject.put("Provide",Provide);
            jsonObject.put("PayMethod","");
            jsonObject.put("VipUUID",VipUUID);
            jsonObject.put("IsAuto",IsAuto);
            jsonObject.put("VideoId",Aid);
            if (!TextUtils.isEmpty(PayCodeInfo)) {
                jsonObject.put("PayCodeInfo",PayCodeInfo);
            }
            if(transviprights()){
                jsonObject.put("fskIdentificationCode", "TRANSFER");
            }
            if (!TextUtils.isEmpty(AliUUID)) {
                jsonObject.put("AliUUID",AliUUID);
            }

            if (site.contains(TENCENT_site)){
                SharedPreferences sharedPreferences = context.getSharedPreferences("QQTV", 0);
                String qua = sharedPreferences.getString("qua", "");
                if (!TextUtils.isEmpty(qua)) {
                    jsonObject.put("Qua",qua);
                }
                if (!TextUtils.isEmpty(openAccessToken)) {
                    jsonObject.put("OpenAccessToken",openAccessToken);
                }
            }

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Plain order-status lookup on the query chain. OrderId and SourceId are optional, while
     * PayOrderId is always sent.
     */
    public String GetPayOrderStatus(String PayOrderId,String OrderId,String SourceId) {
        String json = getPayOrderStatusRequestJson(PayOrderId,OrderId,SourceId);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatus",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatus",json);
        }

        return result;
    }

    private String getPayOrderStatusRequestJson(String PayOrderId,String OrderId,String SourceId) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("PayOrderId",PayOrderId);
            if (!TextUtils.isEmpty(OrderId)) {
                jsonObject.put("OrderId",OrderId);
            }
            if (!TextUtils.isEmpty(SourceId)) {
                jsonObject.put("SourceId",SourceId);
            }
            jsonObject.put("VipDispFlag", 1);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    // 同时返回权益
    public String GetPayOrderStatus(String PayOrderId,String OrderId,String SourceId,String AccessToken,String returnVipRights) {
        // Same endpoint as the three-argument overload. Its body also asks for rights, adding
        // returnVipRights, Type, UDID and AccessToken.
        String json = getPayOrderStatusRequestJson(PayOrderId,OrderId,SourceId,AccessToken,returnVipRights);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatus",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatus",json);
        }

        return result;
    }

    /**
     * Site widening here covers BESTV only, so an IQIYI site is sent as IQIYI and not IQIYI,TVBC.
     */
    private String getPayOrderStatusRequestJson(String PayOrderId,String OrderId,String SourceId,String AccessToken,String returnVipRights) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("PayOrderId",PayOrderId);
            if (!TextUtils.isEmpty(OrderId)) {
                jsonObject.put("OrderId",OrderId);
            }
            jsonObject.put("returnVipRights", returnVipRights);
            jsonObject.put("Type", Type);
            jsonObject.put("UDID", getUDID());
            jsonObject.put("AccessToken", AccessToken);
            if (site.contains(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else {
                jsonObject.put("Site", site);
            }
            if (!TextUtils.isEmpty(SourceId)) {
                jsonObject.put("SourceId",SourceId);
            }
            jsonObject.put("VipDispFlag", 1);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Redeems an activation code together with an image code. imgRandomCode is sent as ImgCode
     * next to ImgSecretCode, and the nested Info object repeats site as both Site and Provider.
     */
    public String AsyncActCodeConversionNew(String accessToken ,String ImgSecretCode ,String ActCode, String imgRandomCode){
        String json = getAsyncActCodeConversionNewRequestJson(accessToken,ImgSecretCode,ActCode,imgRandomCode);
        String result = postData(URL_Server + "/fsk_vip/ActCodeConversionNew",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/ActCodeConversionNew",json);

        }

        return result;
    }

    private String getAsyncActCodeConversionNewRequestJson(String accessToken ,String ImgSecretCode ,String ActCode, String imgRandomCode){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ImgSecretCode",ImgSecretCode);
            jsonObject.put("ActCode",ActCode);
            jsonObject.put("ImgCode",imgRandomCode);
            jsonObject.put("AccessToken",accessToken);
            JSONObject jsonInfo = new JSONObject();
            jsonInfo.put("Site",site);
            jsonInfo.put("Provider",site);
            jsonObject.put("Info",jsonInfo);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Building the body may reach the network through obtainClientID when no ClientID is cached.
     * That nested request has its own retry loop, which can advance URL_Server before this post
     * reads it.
     */
    public String SendRegisterAccount(String LocalCode) {
        String json = getSendRegisterAccountRequestJson(LocalCode);
        String result = postData(URL_Server + "/fsk_vip/SendRegisterAccount",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/SendRegisterAccount",json);

        }

        return result;
    }

    private String getSendRegisterAccountRequestJson(String LocalCode) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("ClientID",obtainClientID());
            if (usedSSO()) {
                jsonObject.put("Obtaindafu",1);
            }

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Verifies the SMS code for registration. Unlike the send step, it needs no ClientID.
     */
    public String VerifyRegisterAccount(String LocalCode, String Captcha , String SmsToken){
        String json = getVerifyRegisterAccountRequestJson(LocalCode,Captcha,SmsToken);
        String result = postData(URL_Server + "/fsk_vip/VerifyRegisterAccount",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/VerifyRegisterAccount",json);
        }
        return result;
    }

    private String getVerifyRegisterAccountRequestJson(String LocalCode, String Captcha , String SmsToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("Captcha",Captcha);
            jsonObject.put("SmsToken",SmsToken);
            if (usedSSO()) {
                jsonObject.put("Obtaindafu",1);
            }
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Like SendRegisterAccount, it looks up the ClientID while building the body, which can mean a
     * nested request.
     */
    public String SendChangePassword(String LocalCode){
        String json = getSendChangePasswordRequestJson(LocalCode);
        String result = postData(URL_Server + "/fsk_vip/SendChangePassword",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/SendChangePassword",json);
        }
        return result;
    }
    private String getSendChangePasswordRequestJson(String LocalCode){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("ClientID",obtainClientID());
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String VerifyChangePassword(String LocalCode , String Captcha, String SmsToken){
        String json = getVerifyChangePasswordRequestJson(LocalCode ,Captcha, SmsToken);
        String result = postData(URL_Server + "/fsk_vip/VerifyChangePassword",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/VerifyChangePassword",json);

        }
        return result;
    }

    private String getVerifyChangePasswordRequestJson(String LocalCode , String Captcha, String SmsToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("Captcha",Captcha);
            jsonObject.put("SmsToken",SmsToken);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Resets a password with the SecureTicket. No account or token is sent, only the ticket and
     * the new password pair.
     */
    public String ChangePasswordUseTicket(ChangePasswordDM changePasswordDM){
        String json = getChangePasswordUseTicketRequestJson(changePasswordDM);
        String result = postData(URL_Server + "/fsk_vip/ChangePasswordUseTicket",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/ChangePasswordUseTicket",json);
        }

        return result;
    }

    private String getChangePasswordUseTicketRequestJson(ChangePasswordDM changePasswordDM){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Password",changePasswordDM.getPassword());
            jsonObject.put("ConfirmPassword",changePasswordDM.getConfirmPassword());
            jsonObject.put("AccountType",AccountType);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("Fingerprint",changePasswordDM.getFingerprint());
            jsonObject1.put("ChallengeToken",changePasswordDM.getChallengeToken());
            jsonObject.put("SecureTicket",jsonObject1);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Fetched with HttpHelper.getJsonContent, which bypasses postData: no TvInfo merge and no
     * request logging. The retry loop still follows the primary chain.
     */
    public String ImgSecretCode(){
        String json = HttpHelper.getJsonContent(URL_Server + "/fsk_vip/ImgSecretCode");

        while (isTimeOutException(json)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            json = HttpHelper.getJsonContent(URL_Server + "/fsk_vip/ImgSecretCode");
        }

        return json;
    }

    /**
     * Only builds a URL from the current URL_Server. No request is made and no failover applies,
     * so it points at whichever server the last call left in place.
     */
    public String ImgRandomCode(String ImgSecretCode){
         return URL_Server + "/fsk_vip/ImgRandomCode?imgSecretCode=" + ImgSecretCode;
    }

    public String Logout(String accessToken){
        String json = getLogoutRequestJson(accessToken);
        String result = postData(URL_Server + "/fsk_vip/Logout",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/Logout",json);
        }

        return result;
    }

    private String getLogoutRequestJson(String accessToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken",accessToken);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String SendChangeAccount(String LocalCode){
        String json = getSendChangeAccountRequestJson(LocalCode);
        String result = postData(URL_Server + "/fsk_vip/SendChangeAccount",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/SendChangeAccount",json);
        }
        return result;
    }

    private String getSendChangeAccountRequestJson(String LocalCode){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("ClientID",obtainClientID());
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String VerifyChangeAccount(String LocalCode , String Captcha, String SmsToken){
        String json = getVerifyChangeAccountRequestJson(LocalCode ,Captcha, SmsToken);
        String result = postData(URL_Server + "/fsk_vip/VerifyChangeAccount",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/VerifyChangeAccount",json);
        }
        return result;
    }

    private String getVerifyChangeAccountRequestJson(String LocalCode , String Captcha, String SmsToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("Captcha",Captcha);
            jsonObject.put("SmsToken",SmsToken);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public String ChangeAccount(String accessToken , String account, String SmsToken){
        String json = getChangeAccountRequestJson(accessToken,account,SmsToken);
        String result = postData(URL_Server + "/fsk_vip/ChangeAccount",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/ChangeAccount",json);
        }

        return result;
    }

    /**
     * The SmsToken argument is sent under the Password key, and RegionCode is sent as CountryCode.
     */
    private String getChangeAccountRequestJson(String accessToken , String account, String SmsToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CountryCode",RegionCode);
            jsonObject.put("Account",account);
            jsonObject.put("Password",SmsToken);
            jsonObject.put("AccessToken",accessToken);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The old and new passwords are sent as given in ChangePasswordDM; this method applies no
     * hashing.
     */
    public String ChangePassword(ChangePasswordDM changePasswordDM){
        String json = getChangePasswordRequestJson(changePasswordDM);
        String result = postData(URL_Server + "/fsk_vip/ChangePassword",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/ChangePassword",json);
        }

        return result;
    }

    private String getChangePasswordRequestJson(ChangePasswordDM changePasswordDM){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Account",changePasswordDM.getAccount());
            jsonObject.put("OldPassword",changePasswordDM.getOldPassword());
            jsonObject.put("Password",changePasswordDM.getPassword());
            jsonObject.put("ConfirmPassword",changePasswordDM.getConfirmPassword());
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Probes the login page with OkHttpsHelper.checkServerUsable and steps down the primary chain
     * while the probe fails. Returns the page URL on the first usable server, or null when
     * ClientID is empty or no server answers. The failover persists, so later API calls use the
     * server this probe settled on.
     */
    public String getLoginUrl(String ClientID) {
        if (TextUtils.isEmpty(ClientID)) {
            return null;
        }

        boolean result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/index.html?ClientID=" + ClientID,null, null, 17);
        while (!result) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/index.html?ClientID=" + ClientID,null, null, 17);
        }

        if (result) {
            return URL_Server + "/fsk_vip/index.html?ClientID=" + ClientID;
        }
        else {
            return null;
        }
    }

    /**
     * The probe targets the WeChat host, or the test host when URL_Server is the test server.
     * Returns that URL, or null when ClientID is empty or the probe keeps failing.
     */
    public String getLoginWeChatUrl(String ClientID) {
        if (TextUtils.isEmpty(ClientID)) {
            return null;
        }
        String server;
        boolean result;
        if(URL_Server.equals(TEST_URL_Server)){
            server=TEST_URL_Server;
            result = OkHttpsHelper.checkServerUsable(server + "/wxlogin/client?ClientID=" + ClientID,null, null, 17);
        } else {
            server=WECHAT_URL_Server;
            result = OkHttpsHelper.checkServerUsable(server + "/wxlogin/client?ClientID=" + ClientID,null, null, 17);
        }
        // A failed probe still advances URL_Server while server stays fixed, so each repeat probes
        // the same host. The loop ends when the primary chain runs out, and later calls stay on
        // the last primary server.
        while (!result) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = OkHttpsHelper.checkServerUsable(server + "/wxlogin/client?ClientID=" + ClientID,null, null, 17);
        }

        if (result) {
            return server + "/wxlogin/client?ClientID=" + ClientID;
        }
        else {
            return null;
        }
    }

    /**
     * Same probe and failover as getLoginUrl, for the LoginGuideQQTV page.
     */
    public String getQQTVLoginUrl(String ClientID) {
        if (TextUtils.isEmpty(ClientID)) {
            return null;
        }

        boolean result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/LoginGuideQQTV?ClientID=" + ClientID,null, null, 17);
        while (!result) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/LoginGuideQQTV?ClientID=" + ClientID,null, null, 17);
        }

        if (result) {
            return URL_Server + "/fsk_vip/LoginGuideQQTV?ClientID=" + ClientID;
        }
        else {
            return null;
        }
    }

    public String getEditProfileUrl(String ClientID){
        if (TextUtils.isEmpty(ClientID)) {
            return null;
        }

        boolean result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/Tologinforeditinfo.action?ClientID=" + ClientID,null, null, 17);
        while (!result) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = OkHttpsHelper.checkServerUsable(URL_Server + "/fsk_vip/Tologinforeditinfo.action?ClientID=" + ClientID,null, null, 17);
        }

        if (result) {
            return URL_Server + "/fsk_vip/Tologinforeditinfo.action?ClientID=" + ClientID;
        }
        else {
            return null;
        }
    }

    /**
     * Keys here start lowercase (accountID, accessToken). Each is omitted when empty, and
     * cancelSignRemark is fixed to 1.
     */
    public String CancelRenewals(String AccountId,String accessToken){
        String json = getCancelRenewalsRequestJson(AccountId,accessToken);
        String result = postData(URL_Server + "/fsk_vip/CancelRenewals",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/CancelRenewals",json);
        }

        return result;
    }

    private String getCancelRenewalsRequestJson(String AccountId,String accessToken){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(AccountId)) {
                jsonObject.put("accountID",AccountId);
            }
            if (!TextUtils.isEmpty(accessToken)) {
                jsonObject.put("accessToken",accessToken);
            }
            jsonObject.put("cancelSignRemark","1");
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Posts to the CheckToken endpoint. The Type parameter hides the class constant, so thirdParty
     * carries the caller's value.
     */
    public String ObtainThirdpartyAT(String accessToken, String Type) {
        String json = getObtainThirdpartyATRequestJson(accessToken, Type);
        String result = postData(URL_Server + "/fsk_vip/CheckToken", json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/CheckToken", json);
        }

        return result;
    }

    private String getObtainThirdpartyATRequestJson(String accessToken, String Type) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("thirdParty", Type);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /*********************************************************爱奇艺赠送会员信息接口*********************************************************/
    public String queryIqiyiGiftVip(String Uid) {
        // Calls a fixed external endpoint directly with form parameters rather than JSON. It
        // bypasses postData, the server chains and the retry loop, and returns the raw result.
        return OkHttpsHelper.okhttpsPost("http://openapi.vip.iqiyi.com/act/queryGiftVip.action",null, getIqiyiparams(Uid), 18);
    }

    /**
     * sign is computed by FxcTools.md5ForIqy over the uid followed by a fixed suffix. It is sent
     * with partner and pUid.
     */
    private ArrayList<NameValuePair> getIqiyiparams(String uid){
        ArrayList<NameValuePair> params = new ArrayList<>();
        String sign = FxcTools.md5ForIqy(uid+"_YOUR_PARTNER_ID_YOUR_SIGN_KEY");
        params.add(new BasicNameValuePair("sign", sign));
        params.add(new BasicNameValuePair("partner", "YOUR_PARTNER_ID"));
        params.add(new BasicNameValuePair("pUid", uid));
        return params;
    }
    /*********************************************************爱奇艺赠送会员信息接口*********************************************************/

    public String QueryProtocolsBySite(){
        String json = getQueryProtocolsBySiteRequestJson();
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryProtocolsBySite",json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryProtocolsBySite",json);
        }

        return result;
    }

    /**
     * Site naming differs from the other queries: YOUKU (ALI_site) is sent as ALI, IQIYI as
     * IQIYI,TVBC, and BESTV as its plain name.
     */
    private String getQueryProtocolsBySiteRequestJson(){
        String json = "";

        try {
            JSONObject jsonObject = new JSONObject();
            if (site.contains(ALI_site)) {      // 传入优酷参数
                jsonObject.put("Site", "ALI");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }

            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The ClientID comes from the caller here, unlike SendRegisterAccount, which looks it up.
     */
    public String SendLoginMsg(String LocalCode,String ClientID){
        String json = getSmsLoginRequestJson(LocalCode,ClientID);
        String result = postData(URL_Server + "/fsk_vip/SendLoginMsg",json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/SendLoginMsg",json);
        }

        return result;
    }

    private String getSmsLoginRequestJson(String LocalCode,String ClientID) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",LocalCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("ClientID",ClientID);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 获取播放token
     * @param accessToken
     * @param AccountName
     * @param Version
     * @return
     */
    public String getPlayerToken(String accessToken, String AccountName, int Version) {
        // If the body cannot be built, it returns an empty string without posting. Version is sent
        // as a number, not a string.
        String json ="";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("PlayerAccount", AccountName);
            jsonObject.put("Site", site);
            jsonObject.put("Version", Version);
            json = jsonObject.toString();
        } catch ( Exception e) {
            e.printStackTrace();
            return "";
        }
        String result = postData(URL_Server + "/fsk_vip/GetPlayerToken", json);
        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/GetPlayerToken", json);
        }

        return result;
    }

    public String LoginWithVerificationCode(String localCode, String captcha, String smsToken, String clientID){
        String json = getLoginWithVerificationCodeRequestJson(localCode,captcha,smsToken,clientID);
        String result = postData(URL_Server + "/fsk_vip/LoginWithVerificationCode",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }

            result = postData(URL_Server + "/fsk_vip/LoginWithVerificationCode",json);
        }

        return result;
    }

    private String getLoginWithVerificationCodeRequestJson(String localCode, String captcha, String smsToken, String clientID) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RegionCode",RegionCode);
            jsonObject.put("LocalCode",localCode);
            jsonObject.put("AccountType",AccountType);
            jsonObject.put("ClientID",clientID);
            jsonObject.put("Captcha",captcha);
            jsonObject.put("SmsToken",smsToken);

            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /*********************************************************半透明超自然接口*********************************************************/
    public String checkOverduePrc(String aid) {
        // A single post with no failover, so a timeout string is returned as is. String.valueOf
        // turns a null aid into the text null.
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Aid", String.valueOf(aid));
            body = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postData(QUERY_URL_Server + "/fsk_vip_query/QuerySuperNatantData", body);
    }
    /*********************************************************半透明超自然接口*********************************************************/

    public String CheckAccountExist(String AccountName) {
        // AccountName goes into the URL path, and the post carries no body. It bypasses postData,
        // so there is no TvInfo and no logging, but it still follows the query chain on timeouts.
        String result = OkHttpsHelper.okhttpsPost(QUERY_URL_Server + "/fsk_vip_info_query/API/V2/AccountAction/validation/" + AccountName, null,null, 17);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = OkHttpsHelper.okhttpsPost(QUERY_URL_Server + "/fsk_vip_info_query/API/V2/AccountAction/validation/" + AccountName, null,null, 17);
        }

        return result;
    }

    /**
     * Identifies the buyer by ClientID rather than an access token. AliUUID handling matches
     * BuyVip and shares the same stored value.
     */
    public String BuyVip_v2(String ClientID, String PackageId, String CDId, String CDName, String Provide, String VipUUID, Integer IsAuto, String AliUUID, String payCodeInfo){
        String AliUUID1;
        if (TextUtils.isEmpty(AliUUID)) {
            SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
            AliUUID1 = spu.readSharedPreference("AliUUID");
        } else {
            AliUUID1 = AliUUID;
            SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance(context);
            spu.saveSharedPreference("AliUUID", AliUUID);
        }
        String json = getBuyVipV2RequestJson(ClientID,PackageId,CDId, CDName, Provide,VipUUID,IsAuto,AliUUID1,payCodeInfo);
        String result = postData(URL_Server + "/fsk_vip/BuyVip_v2",json);

        while (isTimeOutException(result)) {
            if (!changeToNextURL_Server()) {
                break;
            }
            result = postData(URL_Server + "/fsk_vip/BuyVip_v2",json);
        }

        return result;
    }

    /**
     * payCodeInfo goes under the Version key. For TENCENT_site, Qua and Guid are read from the
     * QQTVInfo preferences file and sent even when empty.
     */
    private String getBuyVipV2RequestJson(String ClientID, String PackageId, String CDId, String CDName, String Provide, String VipUUID , Integer IsAuto, String AliUUID, String payCodeInfo){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientID", ClientID);
            jsonObject.put("PackageId",PackageId);
            jsonObject.put("CDId",CDId);
            jsonObject.put("CDName",CDName);
            jsonObject.put("Provide",Provide);
            jsonObject.put("PayMethod","");
            jsonObject.put("VipUUID",VipUUID);
            jsonObject.put("IsAuto",IsAuto);
            if(!TextUtils.isEmpty(payCodeInfo)) {
                jsonObject.put("Version",payCodeInfo);
            }
            if(transviprights()){
                jsonObject.put("fskIdentificationCode", "TRANSFER");
            }
            if (!TextUtils.isEmpty(AliUUID)) {
                jsonObject.put("AliUUID",AliUUID);
            }

            if (site.contains(TENCENT_site)) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("QQTVInfo", 0);
                String Qua = sharedPreferences.getString("qua", "");
                String Guid = sharedPreferences.getString("guid", "");
                LogUtil.d("Qua = " + Qua);
                LogUtil.d("Guid = " + Guid);
                jsonObject.put("Qua",Qua);
                jsonObject.put("Guid",Guid);
            }
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    // 同时返回权益
    public String GetPayOrderStatusList(String OrderIdList,String SourceId,String AccessToken,String returnVipRights) {
        String json = getPayOrderStatusV2RequestJson(OrderIdList,SourceId,AccessToken,returnVipRights);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatusList", json);

        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }

            result = postData(QUERY_URL_Server + "/fsk_vip_query/GetPayOrderStatusList", json);
        }

        return result;
    }

    /**
     * OrderIdList must be JSON array text, for example ["o1","o2"]. Anything else throws, and the
     * method returns an empty body, which postData then sends unchanged.
     */
    private String getPayOrderStatusV2RequestJson(String OrderIdList,String SourceId,String AccessToken,String returnVipRights) {
        String json = "";
        try {
            JSONArray jsonOrderIdArray = new JSONArray(OrderIdList);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OrderIdList",jsonOrderIdArray);
            jsonObject.put("returnVipRights", returnVipRights);
            jsonObject.put("Type", Type);
            jsonObject.put("UDID", getUDID());
            jsonObject.put("AccessToken", AccessToken);

            if (site.contains(BESTV_site)) {      // 传入百视通参数
                jsonObject.put("Site", "BESTV,BESTV:PPTV,PPTV");
            } else if (site.equals(IQIYI_site)) {
                jsonObject.put("Site", "IQIYI,TVBC");
            } else {
                jsonObject.put("Site", site);
            }
            if (!TextUtils.isEmpty(SourceId)) {
                jsonObject.put("SourceId",SourceId);
            }
            jsonObject.put("VipDispFlag", 1);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Posts once to the same ActCodeConversionNew endpoint as AsyncActCodeConversionNew, without
     * the image fields and without failover.
     */
    public String AsyncActCodeConversionNew_v2(String accessToken, String ActCode, String ClientID, String accountName){
        String json = getAsyncActCodeConversionNew_v2RequestJson( accessToken, ActCode, ClientID,accountName);
        String result = postData(URL_Server + "/fsk_vip/ActCodeConversionNew",json);

        return result;
    }

    /**
     * Mac is the eth0 address, and ClientName is fixed to TV.
     */
    private String getAsyncActCodeConversionNew_v2RequestJson(String accessToken, String ActCode, String ClientID, String accountName){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ActCode",ActCode);
            jsonObject.put("AccessToken",accessToken);
            jsonObject.put("AccountName",accountName);
            jsonObject.put("Site",site);
            jsonObject.put("ClientName","TV");
            jsonObject.put("Mac", getEthernetMacAddress());
            jsonObject.put("ClientID",ClientID);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds the activation page URL on the current URL_Server without probing it. AccountName is
     * added only when non-empty, and every value is concatenated as given.
     */
    public String getActivationCodeUrl(String ClientID, String accountName){
        if (TextUtils.isEmpty(ClientID)) {
        }

        if (TextUtils.isEmpty(accountName)) {
            return URL_Server + "/fsk_vip/ToActCodePage?Site="+ site
                    +"&Mac=" + getEthernetMacAddress()
                    + "&ClientID=" + ClientID;
        } else {
            return URL_Server + "/fsk_vip/ToActCodePage?Site="+ site
                    + "&AccountName=" + accountName
                    + "&Mac=" + getEthernetMacAddress()
                    + "&ClientID=" + ClientID;
        }
    }

    /**
     * A single attempt with no failover; a timeout string is returned to the caller unchanged.
     */
    public String AsyncQueryActCodeStatus(String accountName){
        String json = getAsyncQueryActCodeStatusRequestJson(accountName);
        String result = postData(URL_Server + "/fsk_vip/QueryActCodeStatus",json);

        return result;
    }

    private String getAsyncQueryActCodeStatusRequestJson(String accountName){
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccountName",accountName);
            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Query-server post made once. The three values are sent under the keys vipUUID, PlayToken and
     * VideoId.
     */
    public String AsyncQueryKnowledgePurchasability(String vipUUID, String PlayToken, String videoId){
        String json = AsyncQueryKnowledgePurchasabilityRequestJson(vipUUID, PlayToken ,videoId);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryKnowledgePurchasability", json);

        return result;
    }

    private String AsyncQueryKnowledgePurchasabilityRequestJson(String vipUUID, String PlayToken ,String videoId) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vipUUID", vipUUID);
            jsonObject.put("PlayToken", PlayToken);
            jsonObject.put("VideoId", videoId);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Single post to the query server. The body holds only the AccessToken.
     */
    public String AsyncGenUserInfoQrcode(String accessToken){
        String json = AsyncGenUserInfoQrcodeRequestJson(accessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/GenUserInfoQrcode", json);

        return result;
    }

    private String AsyncGenUserInfoQrcodeRequestJson(String accessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken", accessToken);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String AsyncCheckUserInfoQrcode(String Qrcode, String accessToken){
        String json = AsyncCheckUserInfoQrcodeRequestJson(Qrcode, accessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/CheckUserInfoQrcode", json);

        return result;
    }

    private String AsyncCheckUserInfoQrcodeRequestJson(String Qrcode, String accessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Qrcode", Qrcode);
            jsonObject.put("AccessToken", accessToken);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String AsyncModifyUserInfoQrcode(String Qrcode, String accessToken){
        String json = AsyncModifyUserInfoQrcodeRequestJson(Qrcode, accessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/ModifyUserInfoQrcode", json);

        return result;
    }

    /**
     * Status is fixed to AUTH. The Qrcode and token come from the caller.
     */
    private String AsyncModifyUserInfoQrcodeRequestJson(String Qrcode, String accessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Qrcode", Qrcode);
            jsonObject.put("Status", "AUTH");
            jsonObject.put("AccessToken", accessToken);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns an empty string without posting when the body cannot be built; otherwise it retries
     * along the query chain.
     */
    public String getQueryMovieSellingWay(String AccessToken, String Aid) {
        LogUtil.v("");
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AccessToken", AccessToken);
            jsonObject.put("Aid", Aid);
            jsonObject.put("Site", site);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryMovieSellingWay", json);
        while (isTimeOutException(result)) {
            if (!changeToNextQUERY_URL_Server()) {
                break;
            }
            result = postData(QUERY_URL_Server + "/fsk_vip_query/QueryMovieSellingWay", json);
        }

        return result;
    }

    /**
     * A single attempt on the primary server. Provide carries the current site, and VcdData is
     * sent as VCDData.
     */
    public String AsyncBuyVCD(String SellingWay,String CdId, String CdName, String AccessToken, String VcdData){
        String json = AsyncBuyVCDRequestJson(SellingWay,CdId, CdName, AccessToken, VcdData);
        String result = postData(URL_Server + "/fsk_vip/BuyVCD", json);

        return result;
    }

    private String AsyncBuyVCDRequestJson(String SellingWay,String CdId, String CdName, String AccessToken, String VcdData) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Provide", site);
            jsonObject.put("SellingWay", SellingWay);
            jsonObject.put("CDId", CdId);
            jsonObject.put("CDName", CdName);
            jsonObject.put("AccessToken", AccessToken);
            jsonObject.put("VCDData", VcdData);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    public String AsyncVodCoupon(String Aid, String CdId, String CdName, String AccessToken){
        String json = AsyncVodCouponRequestJson(Aid, CdId, CdName, AccessToken);
        String result = postData(URL_Server + "/fsk_vip/VodCoupon", json);

        return result;
    }

    private String AsyncVodCouponRequestJson(String Aid, String CdId, String CdName, String AccessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Provide", site);
            jsonObject.put("Aid", Aid);
            jsonObject.put("CDId", CdId);
            jsonObject.put("CDName", CdName);
            jsonObject.put("AccessToken", AccessToken);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single attempt on the query server. Provide carries the current site.
     */
    public String AsyncPresentHistory(String AccessToken){
        String json = AsyncPresentHistoryRequestJson(AccessToken);
        String result = postData(QUERY_URL_Server + "/fsk_vip_query/PresentHistory", json);

        return result;
    }

    private String AsyncPresentHistoryRequestJson(String AccessToken) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Provide", site);
            jsonObject.put("AccessToken", AccessToken);

            json = jsonObject.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

}
