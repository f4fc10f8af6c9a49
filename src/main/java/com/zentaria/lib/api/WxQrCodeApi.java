/*
 * Obtains a QR-code URL for a uuid and scene string. It first gets an access token from a token
 * service, then posts a scene request to an external QR-code endpoint and reports the result
 * through an ImpCallback. getQrCode drives the flow: it loads the JSON cache file into mSaveData
 * and returns a still-valid cached URL if there is one. Otherwise it chains getWxToken (cached
 * token or network) into getWxQrCode, and both run postDataRunnable on mExecutorService. When
 * caching is enabled, new tokens and QR codes are written back to the file under the instance
 * lock, and callbacks come from the caller's thread on cache hits and from a pool thread after
 * network calls.
 */
package com.zentaria.lib.api;

import android.content.Context;
import android.text.TextUtils;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.receiver.ImpCallback;
import com.zentaria.lib.util.FileUtil;
import com.zentaria.lib.util.HttpsUtils;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class WxQrCodeApi {
    /**
     * Timeouts in milliseconds for postDataRunnable's OkHttp client: 40 s for reads and writes, 10
     * s to connect.
     */
    private static final int IO_OPERATIONS_TIMEOUT = 40000;
    private static final int CONNECTION_TIMEOUT = 10000;

    /**
     * Two prefixes for the token service host; getBaseUrl picks one and appends the site's base
     * domain and API_URL.
     */
    private static final String BASE_URL = "http://openapi.vip.";
    private static final String MGTV_BASE_URL = "http://openapi-vip-";
    private static final String API_URL = "/fsk_vip/";
    private static final String API_GET_WX_TOKEN = "GetWechatAccessToken";
    /**
     * getWxQrCode appends the token directly as the query value.
     */
    private static final String WX_QR_CODE_URL = "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token=";

    private static final String DEFAULT_FILE_NAME = "WxOpenData";
    private static final int DEFAULT_MAX_NUM = 10;
    /**
     * Sent as expire_seconds in every QR request unless setExpSec overrides it.
     */
    private static final int DEFAULT_EXP_SEC = 30 * 24 * 60 * 60;
    // earliest plausible clock time (seconds); anything before means the clock is not set
    private static final long VALID_TIME = 1577808000;
    /**
     * Local error codes are negative; onError also receives HTTP status codes from
     * postDataRunnable and the services' own codes, passed through unchanged.
     */
    private static final int ERROR_CODE_HTTP_EXCEPTION = -100;
    private static final int ERROR_CODE_HTTP_RESULT_NULL = -101;
    private static final int ERROR_CODE_TOKEN_EMPTY = -201;
    private static final int ERROR_CODE_JSON_SYNTAX = -203;
    private static final int ERROR_CODE_EXCEPTION = -204;
    private static final int ERROR_CODE_EMPTY_INPUT = -205;
    private Context mContext;
    /**
     * In-memory copy of the cache file, replaced on every loadData; read and written only inside
     * synchronized methods or by saveData, which they call.
     */
    private SaveData mSaveData;
    /**
     * Recreated by getQrCode after shutdown(), so the instance stays usable.
     */
    private ExecutorService mExecutorService;


    /**
     * Empty until getBaseUrl first resolves it; the resolved value is then reused for the life of
     * the instance.
     */
    private String mBaseUrl = "";
    private Config mConfig = new Config();

    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");


    public WxQrCodeApi(Context context) {
        this.mContext = context;
        mExecutorService = Executors.newCachedThreadPool();
    }

    /**
     * Config
     *
     * @param cacheQrCode
     * @param cacheAccessToken
     */
    public void setCache(boolean cacheQrCode, boolean cacheAccessToken) {
        // Each flag controls both reading and writing: token caching in getWxToken and
        // saveWxToken, QR caching in getQrCode and saveWxQrCode.
        mConfig.cacheQrCode = cacheQrCode;
        mConfig.cacheWxToken = cacheAccessToken;
    }

    /**
     * Config
     *
     * @param fileName
     */
    public void setSaveFileName(String fileName) {
        // Takes effect at the next loadData, which reads the cache from the new name.
        mConfig.fileName = fileName;
    }


    /**
     * Config
     * default 10
     *
     * @param max
     */
    public void setMaxSaveNum(int max) {
        // Checked before each insert in saveWxQrCode; when the list already holds this many
        // entries, the oldest one is dropped.
        mConfig.maxSaveNum = max;
    }

    /**
     * Config
     * default 30 * 24 * 60 * 60 (30day)
     *
     * @param second
     */
    public void setExpSec(int second) {
        // Only changes the requested lifetime; cached entries expire from the expire_seconds value
        // the server returns.
        mConfig.expSec = second;
    }

    /**
     * setDebugEnable
     *
     * @param enabled
     */
    public void setDebug(boolean enabled) {
        mConfig.debug = enabled;
    }

    /**
     * release resource
     */
    public void shutdown() {
        // Already queued tasks still run; getQrCode creates a new pool on its next call.
        if (mExecutorService != null) {
            mExecutorService.shutdown();
        }
    }

    /**
     * Results go to callback, or are only logged when it is null; network results arrive on a pool
     * thread.
     */
    public void getQrCode(final String uuid, final String sceneStr,
                          final ImpCallback callback) {
        if (mConfig.debug) LogUtil.v("uuid : " + uuid);
        if (mConfig.debug) LogUtil.v("sceneStr : " + sceneStr);
        // Both values are required: uuid keys the cache and sceneStr becomes the QR scene.
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(sceneStr)) {
            if (callback != null) {
                callback.onError(ERROR_CODE_EMPTY_INPUT, "uuid or sceneStr is empty");
            } else {
                LogUtil.v("uuid or sceneStr is empty");
            }
            return;
        }

        // Must run before getSavedWxQrCode and getSavedToken, which read mSaveData.data and
        // mSaveData.wxToken without null checks; the file is reread on every call.
        loadData();
        if (mConfig.cacheQrCode) {
            SavedQrCode savedQrCode = getSavedWxQrCode(uuid);
            if (savedQrCode != null) {
                if (callback != null) {
                    callback.onSuccess(savedQrCode.url);
                } else {
                    LogUtil.v("savedQrCode.url = " + savedQrCode.url);
                }

                return;
            }
        }

        // not cached qrCode and need request new one
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            // Needed because shutdown() leaves a terminated pool that the token and QR requests
            // would otherwise be submitted to.
            mExecutorService = Executors.newCachedThreadPool();
        }
        getWxToken(new ImpCallback() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                } else {
                    LogUtil.v("[" + code + "]" + msg);
                }
            }

            @Override
            public void onSuccess(String wxToken) {
                if (mConfig.debug) LogUtil.v("wxToken received");
                // The QR request is queued from whichever thread delivered the token, with the
                // body built from the configured expSec.
                getWxQrCode(wxToken, getReqJsonString(sceneStr), new ImpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        } else {
                            LogUtil.v("[" + code + "]" + msg);
                        }
                    }

                    @Override
                    public void onSuccess(String json) {
                        if (mConfig.debug) LogUtil.v(json);
                        try {
                            // A reply without errcode parses as 0 and counts as success; an empty
                            // reply parses to null, and the resulting exception is reported as
                            // ERROR_CODE_EXCEPTION.
                            WxQrCode wxQrCode = (new Gson()).fromJson(json, WxQrCode.class);
                            if (wxQrCode.errcode == 0) {
                                // Saved before the caller is notified, so a repeat call for the
                                // same uuid made inside the callback already hits the cache.
                                saveWxQrCode(uuid, wxQrCode);
                                if (callback != null) {
                                    callback.onSuccess(wxQrCode.url);
                                } else {
                                    LogUtil.v("wxQrCode.url = " + wxQrCode.url);
                                }
                            } else {
                                LogUtil.v("[" + wxQrCode.errcode + "]" + wxQrCode.errmsg);
                                if (callback != null) {
                                    callback.onError(wxQrCode.errcode, wxQrCode.errmsg);
                                } else {
                                    LogUtil.v("[" + wxQrCode.errcode + "]" + wxQrCode.errmsg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError(ERROR_CODE_EXCEPTION, e.toString());
                            } else {
                                LogUtil.v("[" + ERROR_CODE_EXCEPTION + "]" + e.toString());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds {"expire_seconds": expSec, "action_name": "QR_STR_SCENE", "action_info": {"scene":
     * {"scene_str": str}}}; returns null if JSONObject rejects a value.
     */
    private String getReqJsonString(String str) {
        try {

            JSONObject scene = new JSONObject();
            scene.put("scene_str", str);
            JSONObject actionInfo = new JSONObject();
            actionInfo.put("scene", scene);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("expire_seconds", mConfig.expSec);
            jsonObject.put("action_name", "QR_STR_SCENE");
            jsonObject.put("action_info", actionInfo);
            return jsonObject.toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * If parsing throws, the previous mSaveData is kept; if the file yields nothing, a fresh empty
     * cache is created and written at once, so mSaveData itself is non-null afterwards.
     */
    private synchronized void loadData() {
        String json = FileUtil.ReadFile2Json(mConfig.fileName, mContext);
        try {
            mSaveData = (new Gson()).fromJson(json, SaveData.class);
        } catch (Exception e) {
            LogUtil.v("savedData parser error");
        }

        if (mSaveData == null) {
            LogUtil.v("savedData is null");
            mSaveData = new SaveData();
            mSaveData.data = new ArrayList<>();
            saveData();
        }
    }

    /**
     * Writes the whole cache as one JSON document; every caller holds the instance lock.
     */
    private void saveData() {
        String json = (new Gson()).toJson(mSaveData);
        FileUtil.WriteJson2File(mConfig.fileName, json, mContext);
    }

    /**
     * Replaces any previous token; the stored expireTime is the server's value, later compared
     * against currentTimeMillis.
     */
    private synchronized void saveWxToken(WxAccessToken wxToken) {
        if (!mConfig.cacheWxToken) {
            LogUtil.v("disable cache WxToken");
            return;
        }

        if (mConfig.debug) LogUtil.v("saveWxToken");

        if (mSaveData == null) {
            mSaveData = new SaveData();
        }
        mSaveData.wxToken = wxToken;
        saveData();
    }

    private synchronized void saveWxQrCode(String uuid, WxQrCode wxQrCode) {
        if (!mConfig.cacheQrCode) {
            LogUtil.v("disable cache QrCode");
            return;
        }

        if (mConfig.debug) LogUtil.v("uuid = " + uuid);
        if (mConfig.debug) LogUtil.v("wxQrCode = " + wxQrCode.url);
        if (TextUtils.isEmpty(uuid)) {
            LogUtil.v("uuid is empty, don't save");
            return;
        }

        if (mSaveData == null) {
            mSaveData = new SaveData();
        }

        if (mSaveData.data == null) {
            mSaveData.data = new ArrayList<>();
        }

        // Avoid saving repeatedly
        for (SavedQrCode item : mSaveData.data) {
            // Breaking right after remove avoids a ConcurrentModificationException from the
            // for-each; this method keeps uuids unique, so one match is enough.
            if (uuid.equals(item.uuid)) {
                LogUtil.v("remove old uuid data = " + uuid);
                mSaveData.data.remove(item);
                break;
            }
        }

        // Entries are appended at the end, so index 0 is the oldest. Example: maxSaveNum 10 with
        // 10 stored and a new uuid drops the first entry and ends at 10; for a re-saved uuid the
        // old entry was removed above, so the list holds 9 and nothing is evicted.
        if (mSaveData.data.size() >= mConfig.maxSaveNum) {
            mSaveData.data.remove(0);
        }

        SavedQrCode item = new SavedQrCode();
        item.uuid = uuid;
        item.url = wxQrCode.url;
        item.expire_time = getExpTime(wxQrCode.expire_seconds);
        mSaveData.data.add(item);

        if (mConfig.debug) LogUtil.v("SavedQrCode size = " + mSaveData.data.size());
        saveData();
    }

    /**
     * Returns an absolute epoch-millisecond time at 800 ms per second of lifetime, 80% of the real
     * span, so cached entries stop matching before the server-side lifetime ends. Example:
     * expire_seconds 2592000 gives 2,073,600,000 ms, about 24 days from now.
     */
    private long getExpTime(int exp_sec) {
        long timepoint = 800 * exp_sec;
        long startTime = System.currentTimeMillis();
        return startTime + timepoint;
    }

    private synchronized SavedQrCode getSavedWxQrCode(String uuid) {
        // An unset clock would make every stored expire_time look far in the future, so the cache
        // is bypassed.
        if ((System.currentTimeMillis() / 1000) < VALID_TIME) {//invalid time
            return null;
        }

        if (TextUtils.isEmpty(uuid)) {
            return null;
        }

        SavedQrCode code = null;
        if (mConfig.debug) LogUtil.v("SavedQrCode size = " + mSaveData.data.size());
        // Only the first entry with this uuid is checked; an expired match ends the search and
        // yields null, so getQrCode requests a new code, which then replaces that entry.
        for (SavedQrCode item : mSaveData.data) {
            if (uuid.equals(item.uuid)) {
                if (item.expire_time > System.currentTimeMillis()) {
                    code = item;
                    if (mConfig.debug) LogUtil.v("match saved qrCode = " + code.url);
                }
                break;
            }
        }

        return code;
    }

    /**
     * Returns the saved token only when it is non-empty, not past expireTime, and the clock is
     * plausible; otherwise it returns "", which getWxToken treats as a miss. The do-while(false)
     * lets each failed check break out to the single return.
     */
    private synchronized String getSavedToken() {
        String token = "";
        do {
            if (mSaveData.wxToken != null) {
                if (TextUtils.isEmpty(mSaveData.wxToken.accessToken)) {
                    LogUtil.v("Saved accessToken is Empty");
                    break;
                }
                if (mSaveData.wxToken.expireTime < System.currentTimeMillis()) {
                    LogUtil.v("Saved accessToken is Expired");
                    break;
                }
                if ((System.currentTimeMillis() / 1000) < VALID_TIME) {
                    LogUtil.v("Current time is invalid");
                    break;
                }

                //all valid, use saved token
                token = mSaveData.wxToken.accessToken;
                break;
            } else {
                LogUtil.v("wxToken is Empty");
            }

        } while (false);

        return token;
    }


    /**
     * In test mode a fixed test host is used. Otherwise the sdk system property, which has a
     * default when unset, selects MGTV_BASE_URL when it contains that marker (case-insensitive)
     * and BASE_URL in every other case.
     */
    private String getBaseUrl() {
        if (!mBaseUrl.isEmpty()) {
            return mBaseUrl;
        }

        FxcDefine.getSite();
        boolean debug = FxcDefine.isTest;
        if (debug) {
            mBaseUrl = "http://test.tvservice.example" + API_URL;
        } else {
            String sdk = SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI");
            String baseDomain = FxcDefine.getBaseDomain();
            if (sdk.toUpperCase().contains("MGTV")) {
                mBaseUrl = MGTV_BASE_URL + baseDomain + API_URL;
            } else {
                mBaseUrl = BASE_URL + baseDomain + API_URL;
            }
        }

        return mBaseUrl;
    }

    /**
     * The cache path answers synchronously on the caller's thread; the network path posts an empty
     * body to the token endpoint and answers from a pool thread.
     */
    private void getWxToken(final ImpCallback callback) {
        do {
            if (!mConfig.cacheWxToken) {
                break;
            }

            String savedToken = getSavedToken();
            if (TextUtils.isEmpty(savedToken)) {
                break;
            }

            if (callback != null) {
                callback.onSuccess(savedToken);
            } else {
                LogUtil.v("Saved wxToken available");
            }
            return;

        } while (false);

        ImpCallback postCallback = new ImpCallback() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                } else {
                    LogUtil.v("[" + code + "]" + msg);
                }
            }

            @Override
            public void onSuccess(String json) {
                if (mConfig.debug) LogUtil.v("responses received");
                try {
                    WxAccessToken token = (new Gson()).fromJson(json, WxAccessToken.class);
                    // Code 0 with a non-empty access_token is the only success; a non-zero code is
                    // passed to onError with the endpoint name as the message.
                    if (token.code == 0) {
                        if (!TextUtils.isEmpty(token.accessToken)) {
                            saveWxToken(token);
                            if (callback != null) {
                                callback.onSuccess(token.accessToken);
                            } else {
                                LogUtil.v("[onSuccess] accessToken received");
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(ERROR_CODE_TOKEN_EMPTY, "AccessToken is Empty!");
                            } else {
                                LogUtil.v("[onError] accessToken is Empty");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(token.code, API_GET_WX_TOKEN);
                        } else {
                            LogUtil.v("wxToken code fail = " + token.code);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(ERROR_CODE_JSON_SYNTAX, json);
                    } else {
                        LogUtil.v("[onError] JsonSyntaxException = " + json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(ERROR_CODE_EXCEPTION, e.toString());
                    } else {
                        LogUtil.v("[onError] Exception =" + e.toString());
                    }
                }
            }
        };

        // getBaseUrl runs here, on the caller's thread, before the task is queued.
        mExecutorService.execute(new postDataRunnable(getBaseUrl() + API_GET_WX_TOKEN, "", postCallback));
    }

    private void getWxQrCode(String wxToken, String wxQrCodeReqJson, ImpCallback callback) {
        String qrCodeUrl = WX_QR_CODE_URL + wxToken;
        // Logs only the endpoint, without the token.
        if (mConfig.debug) LogUtil.v("requestUrl : " + WX_QR_CODE_URL);
        if (mConfig.debug) LogUtil.v("requestJson : " + wxQrCodeReqJson);
        mExecutorService.execute(new postDataRunnable(qrCodeUrl, wxQrCodeReqJson, callback));
    }

    /**
     * Each run makes one POST: it builds a fresh client with the class timeouts and HttpsUtils'
     * SSL factory, then maps the outcome to the callback.
     */
    private static class postDataRunnable implements Runnable {
        ImpCallback callback;
        String url;
        String requestJson;

        postDataRunnable(String inUrl, String json, ImpCallback inCallback) {
            callback = inCallback;
            url = inUrl;
            requestJson = json;
        }

        @Override
        public void run() {
            try {
                Headers headers = new Headers.Builder()
                        .add("Content-Type", "application/json")
                        .add("charset", "utf-8")
                        .build();

                HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
                OkHttpClient clientBuilder = new OkHttpClient.Builder()
                        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(IO_OPERATIONS_TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(IO_OPERATIONS_TIMEOUT, TimeUnit.MILLISECONDS)
                        .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .headers(headers)
                        .post(RequestBody.create(JSON, requestJson))
                        .build();
                // execute() blocks, so run() must stay off the UI thread; getWxToken and
                // getWxQrCode always submit it to the executor.
                Response response = clientBuilder.newCall(request).execute();
                try {
                if (callback != null) {
                    // Non-2xx statuses are reported with the HTTP status as the code; a 2xx body
                    // is read fully into a String before onSuccess.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            callback.onSuccess(response.body().string());
                        } else {
                            callback.onError(ERROR_CODE_HTTP_RESULT_NULL, "Response is Null");
                        }
                    } else {
                        callback.onError(response.code(), "HTTP Response Fail");
                    }
                } else {
                    LogUtil.v("response : " + response);
                }
                } finally {
                    // Closing in finally releases the connection even when the callback throws.
                    response.close();
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "SocketTimeoutException");
                }
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "ConnectTimeoutException");
                }
            } catch (SSLHandshakeException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "SSLHandshakeException");
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "UnknownHostException");
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "IOException");
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(ERROR_CODE_HTTP_EXCEPTION, "Exception");
                }
            }
        }
    }

    /**
     * Mutated by the public setters and read at use time, so changes apply to the next request.
     */
    private class Config {
        boolean cacheWxToken = true;
        boolean cacheQrCode = true;
        String fileName = DEFAULT_FILE_NAME;
        int maxSaveNum = DEFAULT_MAX_NUM;
        int expSec = DEFAULT_EXP_SEC;
        boolean debug = false;
    }

    /**
     * Both the token endpoint's reply and the persisted token in the cache file, so its serialized
     * names define that part of the file format.
     */
    private class WxAccessToken {
        @Expose
        @SerializedName("code")
        int code;
        @Expose
        @SerializedName("access_token")
        String accessToken;
        @Expose
        @SerializedName("expire_time")
        long expireTime;
    }

    /**
     * The QR endpoint's reply; errcode selects success, and url and expire_seconds feed the cache
     * entry.
     */
    private class WxQrCode {
        @Expose
        @SerializedName("errcode")
        int errcode;
        @Expose
        @SerializedName("errmsg")
        String errmsg;
        @Expose
        @SerializedName("url")
        String url;
        @Expose
        @SerializedName("ticket")
        String ticket;
        @Expose
        @SerializedName("expire_seconds")
        int expire_seconds;
    }

    /**
     * Cache entry; expire_time is epoch milliseconds from getExpTime.
     */
    private class SavedQrCode {
        @Expose
        @SerializedName("uuid")
        String uuid;
        @Expose
        @SerializedName("url")
        String url;
        @Expose
        @SerializedName("expire_time")
        long expire_time; // ms
    }

    /**
     * Root of the cache file: one token plus the QR list in insertion order.
     */
    private class SaveData {
        @Expose
        @SerializedName("wxToken")
        WxAccessToken wxToken;
        @Expose
        @SerializedName("data")
        List<SavedQrCode> data;
    }
}
